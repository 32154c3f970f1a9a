/*
 * Declares the component method that injects a MyAccountFragment's dependencies.
 */
package app.account;

import com.rentalia.gc_sng_ui.my_account.MyAccountFragment;

public interface MyAccountInjector {
    void inject(MyAccountFragment myAccountFragment);
}
