/*
 * Bridges fragment injection: each fragment's injector-interface method lands on one abstract
 * injectX method that the generated component implements. The same component supplies the
 * fragment's view model factories to Hilt. Callers reach it by casting a fragment's
 * generatedComponent(), as BaseFragment does for DeepLinkFragment, then calling either the
 * interface name (inject or injectFragment) or injectX directly. The overrides hold no state and
 * only forward, so every route sets the same members. hiltViewModelFactories() is the only source
 * of factories; getHiltInternalFactoryFactory() wraps it for Hilt's default factory lookup, with
 * only that argument carrying content.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.rentalia.gc_sng_ui.change_password.ChangePasswordFragment;
import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutFragment;
import com.rentalia.gc_sng_ui.coupons.details.CouponDetailsFragment;
import com.rentalia.gc_sng_ui.coupons.list.CouponListFragment;
import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;
import com.rentalia.gc_sng_ui.home.HomeFragment;
import com.rentalia.gc_sng_ui.landing_page.LandingPageFragment;
import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.gc_sng_ui.more_pages.contact.ContactPageFragment;
import com.rentalia.gc_sng_ui.my_account.MyAccountFragment;
import com.rentalia.gc_sng_ui.onboarding.OnboardingFragment;
import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillFragment;
import com.rentalia.gc_sng_ui.payment_success.PaymentSuccessFragment;
import com.rentalia.gc_sng_ui.points_history.PointsHistoryFragment;
import com.rentalia.gc_sng_ui.product_details.ProductDetailsFragment;
import com.rentalia.gc_sng_ui.product_search.ProductSearchFragment;
import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryFragment;
import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptFragment;
import com.rentalia.gc_sng_ui.register.RegisterFragment;
import com.rentalia.gc_sng_ui.scan.ScanFragment;
import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;
import com.rentalia.gc_sng_ui.startup.StartupFragment;
import com.rentalia.gc_sng_ui.switch_card.SwitchCardFragment;
import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment;
import com.rentalia.gc_sng_ui.user_profile.country_list.UserProfileCountryListFragment;
import com.rentalia.gc_sng_ui.user_profile.user_titles.UserProfileTitlesFragment;
import com.rentalia.gc_sng_ui.userlogin.checkMail.CheckYourMailFragment;
import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameFragment;
import com.rentalia.gc_sng_ui.userlogin.createpassword.CreatePasswordFragment;
import com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberFragment;
import com.rentalia.gc_sng_ui.userlogin.login.LoginFragment;
import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordFragment;
import com.rentalia.stewarts_gc.DeepLinkFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

/**
 * The fragment component: injects each fragment, as the fragments' own injector interfaces name
 * it, and gives the view model factories for the fragment's view models.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.account.MyAccountInjector,
        app.bratemex.BrateMexFragmentInjector,
        app.cart.ui.ShoppingCartFragmentInjector,
        app.changepassword.ChangePasswordInjector,
        app.checkout.ConfirmCheckoutInjector,
        app.contact.ContactPageInjector,
        app.coupon.details.CouponDetailsEntryPoint,
        app.coupon.list.CouponListEntryPoint,
        app.home.HomeFragmentInjector,
        app.login.nav.LoginFragmentInjector,
        app.profile.titles.FragmentInjector,
        app.purchasehistory.FragmentInjector,
        app.resetpassword.ResetPasswordFragmentInjector,
        app.startup.StartupFragmentInjector,
        app.switchcard.SwitchCardFragmentInjector,
        app.ui.holder.ReceiptFragmentInjector,
        app.ui.morepages.MorePagesInjector,
        app.ui.payattill.PayAtTillFragmentInjector,
        app.ui.scan.ScanFragmentInjector,
        app.userlogin.createpassword.CreatePasswordInjector,
        app.userlogin.forgotcustomernumber.ForgotCustomerNumberInjector,
        app.userprofile.FragmentInjector,
        country.list.CountryListFragmentInjector,
        i.c.c.h0.checkmail.CheckYourMailFragmentInjector,
        i.c.c.h0.checkusername.CheckUsernameFragmentInjector,
        i.c.c.landing.LandingPageInjector,
        i.c.c.onboarding.OnboardingFragmentInjector,
        i.c.c.paymentsuccess.PaymentSuccessFragmentInjector,
        i.c.c.pointshistory.PointsHistoryFragmentInjector,
        ui.productdetails.ProductDetailsFragmentInjector,
        ui.productsearch.ProductSearchFragmentInjector,
        ui.register.RegisterFragmentInjector {
    // Filled by the generated component with the fragment's view model factories;
    // getHiltInternalFactoryFactory() calls it each time, so each call wraps the set anew.
    public abstract Set<ViewModelProvider.Factory> hiltViewModelFactories();

    /** Hilt's factory of factories, delegating to this component's view model factory. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The application is only needed when no factory is given.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                null, Collections.emptySet(), null, Collections.emptySet(), hiltViewModelFactories());
    }

    // Reached through inject(ChangePasswordFragment) below; the generated component sets the
    // fragment's injected members.
    public abstract void injectChangePasswordFragment(ChangePasswordFragment fragment);
    // Reached through injectFragment(CheckUsernameFragment) below.
    public abstract void injectCheckUsernameFragment(CheckUsernameFragment fragment);
    // Reached through injectFragment(CheckYourMailFragment) below.
    public abstract void injectCheckYourMailFragment(CheckYourMailFragment fragment);
    // Reached through inject(ConfirmCheckoutFragment) below.
    public abstract void injectConfirmCheckoutFragment(ConfirmCheckoutFragment fragment);
    // Reached through inject(ContactPageFragment) below.
    public abstract void injectContactPageFragment(ContactPageFragment fragment);
    // Reached through injectFragment(CouponDetailsFragment) below.
    public abstract void injectCouponDetailsFragment(CouponDetailsFragment fragment);
    // Reached through injectFragment(CouponListFragment) below.
    public abstract void injectCouponListFragment(CouponListFragment fragment);
    // Reached through injectFragment(CreatePasswordFragment) below.
    public abstract void injectCreatePasswordFragment(CreatePasswordFragment fragment);
    // Called directly by BaseFragment.injectIfNeeded on the fragment's first attach, after its
    // context wrapper has been set.
    public abstract void injectDeepLinkFragment(DeepLinkFragment fragment);
    // Reached through injectFragment(ForgotCustomerNumberFragment) below.
    public abstract void injectForgotCustomerNumberFragment(ForgotCustomerNumberFragment fragment);
    // Reached through inject(HomeFragment) below.
    public abstract void injectHomeFragment(HomeFragment fragment);
    // Reached through inject(LandingPageFragment) below.
    public abstract void injectLandingPageFragment(LandingPageFragment fragment);
    public abstract void injectLoginFragment(LoginFragment fragment);
    // Reached through inject(MorePagesFragment) below.
    public abstract void injectMorePagesFragment(MorePagesFragment fragment);
    // Reached through inject(MyAccountFragment) below.
    public abstract void injectMyAccountFragment(MyAccountFragment fragment);
    // Reached through inject(OnboardingFragment) below.
    public abstract void injectOnboardingFragment(OnboardingFragment fragment);
    // Reached through inject(PayAtTillFragment) below.
    public abstract void injectPayAtTillFragment(PayAtTillFragment fragment);
    public abstract void injectPaymentSuccessFragment(PaymentSuccessFragment fragment);
    // Reached through injectFragment(PersonalDetailsFragment) below.
    public abstract void injectPersonalDetailsFragment(PersonalDetailsFragment fragment);
    public abstract void injectPointsHistoryFragment(PointsHistoryFragment fragment);
    // Reached through inject(ProductDetailsFragment) below.
    public abstract void injectProductDetailsFragment(ProductDetailsFragment fragment);
    // Reached through inject(ProductSearchFragment) below.
    public abstract void injectProductSearchFragment(ProductSearchFragment fragment);
    // Reached through inject(PurchaseHistoryFragment) below.
    public abstract void injectPurchaseHistoryFragment(PurchaseHistoryFragment fragment);
    // Reached through inject(PurchaseReceiptFragment) below.
    public abstract void injectPurchaseReceiptFragment(PurchaseReceiptFragment fragment);
    public abstract void injectRegisterFragment(RegisterFragment fragment);
    public abstract void injectResetPasswordFragment(ResetPasswordFragment fragment);
    public abstract void injectScanFragment(ScanFragment fragment);
    // Reached through injectFragment(SelectBrateMexFragment) below.
    public abstract void injectSelectBrateMexFragment(SelectBrateMexFragment fragment);
    // Reached through inject(ShoppingCartFragment) below.
    public abstract void injectShoppingCartFragment(ShoppingCartFragment fragment);
    // Reached through inject(StartupFragment) below.
    public abstract void injectStartupFragment(StartupFragment fragment);
    // Reached through inject(SwitchCardFragment) below.
    public abstract void injectSwitchCardFragment(SwitchCardFragment fragment);
    // Reached through injectFragment(UserProfileCountryListFragment) below.
    public abstract void injectUserProfileCountryListFragment(UserProfileCountryListFragment fragment);
    // Reached through inject(UserProfileTitlesFragment) below.
    public abstract void injectUserProfileTitlesFragment(UserProfileTitlesFragment fragment);

    // An injector interface's inject method, forwarded to injectMyAccountFragment so that the
    // interface and the component set the same members.
    @Override
    public void inject(MyAccountFragment fragment) {
        injectMyAccountFragment(fragment);
    }

    // Named injectFragment by its interface; it only forwards to injectSelectBrateMexFragment.
    @Override
    public void injectFragment(SelectBrateMexFragment fragment) {
        injectSelectBrateMexFragment(fragment);
    }

    // One of the inject overloads, chosen by the ShoppingCartFragment parameter type; it forwards
    // the same fragment unchanged.
    @Override
    public void inject(ShoppingCartFragment fragment) {
        injectShoppingCartFragment(fragment);
    }

    // Overload picked for ChangePasswordFragment; it only forwards to the abstract method.
    @Override
    public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
    }

    // Overload picked for ConfirmCheckoutFragment; it only forwards to the abstract method.
    @Override
    public void inject(ConfirmCheckoutFragment fragment) {
        injectConfirmCheckoutFragment(fragment);
    }

    // Overload picked for ContactPageFragment; it only forwards to the abstract method.
    @Override
    public void inject(ContactPageFragment fragment) {
        injectContactPageFragment(fragment);
    }

    // The injectFragment form, picked for CouponDetailsFragment; it only forwards.
    @Override
    public void injectFragment(CouponDetailsFragment fragment) {
        injectCouponDetailsFragment(fragment);
    }

    // The injectFragment form, picked for CouponListFragment; it only forwards.
    @Override
    public void injectFragment(CouponListFragment fragment) {
        injectCouponListFragment(fragment);
    }

    // Overload picked for HomeFragment; it only forwards to the abstract method.
    @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    // Overload picked for UserProfileTitlesFragment; it only forwards to the abstract method.
    @Override
    public void inject(UserProfileTitlesFragment fragment) {
        injectUserProfileTitlesFragment(fragment);
    }

    // Overload picked for StartupFragment; it only forwards to the abstract method.
    @Override
    public void inject(StartupFragment fragment) {
        injectStartupFragment(fragment);
    }

    // Overload picked for SwitchCardFragment; it only forwards to the abstract method.
    @Override
    public void inject(SwitchCardFragment fragment) {
        injectSwitchCardFragment(fragment);
    }

    // Overload picked for PurchaseReceiptFragment; it only forwards to the abstract method.
    @Override
    public void inject(PurchaseReceiptFragment fragment) {
        injectPurchaseReceiptFragment(fragment);
    }

    // Overload picked for MorePagesFragment; it only forwards to the abstract method.
    @Override
    public void inject(MorePagesFragment fragment) {
        injectMorePagesFragment(fragment);
    }

    // Overload picked for PayAtTillFragment; it only forwards to the abstract method.
    @Override
    public void inject(PayAtTillFragment fragment) {
        injectPayAtTillFragment(fragment);
    }

    // The injectFragment form, picked for CreatePasswordFragment; it only forwards.
    @Override
    public void injectFragment(CreatePasswordFragment fragment) {
        injectCreatePasswordFragment(fragment);
    }

    // The injectFragment form, picked for ForgotCustomerNumberFragment; it only forwards.
    @Override
    public void injectFragment(ForgotCustomerNumberFragment fragment) {
        injectForgotCustomerNumberFragment(fragment);
    }

    // The injectFragment form, picked for PersonalDetailsFragment; it only forwards.
    @Override
    public void injectFragment(PersonalDetailsFragment fragment) {
        injectPersonalDetailsFragment(fragment);
    }

    // The injectFragment form, picked for UserProfileCountryListFragment; it only forwards.
    @Override
    public void injectFragment(UserProfileCountryListFragment fragment) {
        injectUserProfileCountryListFragment(fragment);
    }

    // The injectFragment form, picked for CheckYourMailFragment; it only forwards.
    @Override
    public void injectFragment(CheckYourMailFragment fragment) {
        injectCheckYourMailFragment(fragment);
    }

    // The injectFragment form, picked for CheckUsernameFragment; it only forwards.
    @Override
    public void injectFragment(CheckUsernameFragment fragment) {
        injectCheckUsernameFragment(fragment);
    }

    // Overload picked for LandingPageFragment; it only forwards to the abstract method.
    @Override
    public void inject(LandingPageFragment fragment) {
        injectLandingPageFragment(fragment);
    }

    // Overload picked for OnboardingFragment; it only forwards to the abstract method.
    @Override
    public void inject(OnboardingFragment fragment) {
        injectOnboardingFragment(fragment);
    }

    // Overload picked for ProductDetailsFragment; it only forwards to the abstract method.
    @Override
    public void inject(ProductDetailsFragment fragment) {
        injectProductDetailsFragment(fragment);
    }

    // Overload picked for ProductSearchFragment; it only forwards to the abstract method.
    @Override
    public void inject(ProductSearchFragment fragment) {
        injectProductSearchFragment(fragment);
    }

    // Overload picked for PurchaseHistoryFragment; it only forwards to the abstract method.
    @Override
    public void inject(PurchaseHistoryFragment fragment) {
        injectPurchaseHistoryFragment(fragment);
    }
}
