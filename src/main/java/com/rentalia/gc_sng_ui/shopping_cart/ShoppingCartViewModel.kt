/*
 * Exposes cart and settings data to the cart screen, mostly by delegating to CartStore and the
 * repository, and holds the event LiveData fields the fragment observes.
 */
package com.rentalia.gc_sng_ui.shopping_cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.cache.OneTimeValue
import app.cache.entity.DatabaseBrateMex
import app.cache.entity.ShoppingCartItem
import app.cart.collect.CartStore
import app.repository.AppRepository
import app.ui.AppDataViewModel
import analytics.events.FeedbackSink

class ShoppingCartViewModel(
    val appDataRepository: AppRepository,
    val shoppingCartService: CartStore,
    @JvmField val ealManager: FeedbackSink,
) :AppDataViewModel(appDataRepository){

    /**
     * The block runs when the LiveData first has an active observer and emits the repository
     * settings once.
     */
    var brateMex: LiveData<DatabaseBrateMex?> = liveData {
        val data = appDataRepository.getSettings()
        emit(data)
    }
    /**
     * Nothing in this class sets these four fields; the fragment only observes them.
     */
    val cartItems = MutableLiveData<OneTimeValue<ShoppingCartItem>>()
    val cartEmptyState = MutableLiveData<OneTimeValue<ShoppingCartItem>>()
    val scanButtonState = MutableLiveData<OneTimeValue<Boolean>>()
    val checkoutState = MutableLiveData<OneTimeValue<Boolean>>()




    /**
     * Both getters pass CartStore streams through unchanged.
     */
    fun getCartState() = shoppingCartService.observeState()

    fun getCartEmpty() = shoppingCartService.observeLoading()

    /**
     * Uses the same getSetting lookup the fragment calls directly.
     */
    fun translate(key: String) = getSetting(key)




}
