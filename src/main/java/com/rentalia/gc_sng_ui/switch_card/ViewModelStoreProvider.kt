/*
 * Casts the producer's result to ViewModelStoreOwner on each call and returns that owner's store.
 */
package com.rentalia.gc_sng_ui.switch_card

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(val ownerProducer: () -> Any) : Function0<ViewModelStore> by ({ (ownerProducer() as ViewModelStoreOwner).viewModelStore }) {}
