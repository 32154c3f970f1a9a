/*
 * Builds and holds the application's object graph: HTTP clients, the local database, repositories,
 * services, and the view model factories that screens look up by class name. App-wide singletons
 * live in volatile Object fields. Each starts as a MemoizedSentinel and is filled once by
 * double-checked locking. SwitchingProvider and ViewModelSwitchingProvider turn an integer id into
 * either one of those cached objects or a freshly built one. Two HTTP stacks are kept apart: a
 * login client with only the API-key interceptor, and an authenticated client that adds a
 * TokenAuthenticator, whose own repository talks through the login stack. Components nest in
 * order: ActivityRetainedCImpl, then ViewModelCImpl per Activity, then FragmentCImpl per Fragment.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.api.ContentApi;
import app.api.CouponApi;
import app.repository.FeatureSwitchImpl;
import app.api.AccountApi;
import app.api.LoyaltyApi;
import app.api.ProductApi;
import app.api.UserProfileApi;
import app.cache.UserProfileCache;
import app.data.source.local.AuthDataHolder;
import app.data.source.CouponLocalDataSource;
import app.data.source.local.LocalCache;
import app.data.source.local.HomeScreenRepository;
import app.data.source.local.OrderStore;
import app.data.source.local.ShoppingCartLocalDataSource;
import app.cart.db.AuthDataDao;
import app.cart.db.BrateMexDao;
import app.cart.db.ItemDao;
import app.datasource.remote.AuthenticationRemoteDataSource;
import app.datasource.remote.CouponRemoteDataSource;
import app.datasource.remote.GCAppDataRemoteDataSource;
import app.datasource.remote.OrderRemoteDataSource;
import app.datasource.remote.ProductDetailsRemoteDataSource;
import app.datasource.remote.UserInfoRemoteDataSource;
import app.auth.ApiKeyInterceptor;
import app.auth.TokenAuthenticator;
import app.prefs.PreferenceStore;
import app.repository.AppDataDataRepository;
import app.repository.AppRepository;
import app.repository.AuthenticationDataRepository;
import app.repository.CouponDataRepository;
import app.repository.OrderManagementDataRepository;
import app.repository.CartRepositoryImpl;
import app.repository.ShoppingCartDataRepository;
import app.repository.UserInfoDataRepository;
import app.cart.collect.ShoppingCartService;
import app.api.VoucherNotifier;
import app.cart.collect.AppReviewServiceImpl;
import app.changepassword.ChangePasswordViewModelFactory;
import app.checkout.ConfirmCheckoutViewModelFactory;
import app.coupon.details.CouponDetailsViewModelFactory;
import app.coupon.list.CouponListViewModelFactory;
import app.ui.navigation.NavigationViewModelFactory;
import analytics.events.FeedbackSink;
import analytics.events.FeedbackSinkImpl;
import app.bratemex.BrateMexViewModelFactory;
import app.home.HomeViewModelFactory;
import i.c.c.landing.LandingPageViewModelFactory;
import app.ui.morepages.MorePagesViewModelFactory;
import app.contact.ContactPageViewModelFactory;
import app.account.MyAccountViewModelFactory;
import app.ui.payattill.PayAtTillViewModelFactory;
import i.c.c.paymentsuccess.PaymentSuccessViewModelFactory;
import i.c.c.pointshistory.PointsHistoryViewModelFactory;
import ui.productdetails.ProductDetailsViewModelFactory;
import ui.productsearch.ProductSearchViewModelFactory;
import app.purchasehistory.PurchaseHistoryViewModelFactory;
import app.ui.holder.PurchaseReceiptViewModelFactory;
import ui.register.RegisterViewModelFactory;
import app.ui.scan.ScanViewModelFactory;
import app.cart.ui.ShoppingCartViewModelFactory;
import app.startup.StartupViewModelFactory;
import app.switchcard.SwitchCardViewModelFactory;
import i.c.c.h0.checkmail.CheckYourMailViewModelFactory;
import i.c.c.h0.checkusername.CheckUsernameViewModelFactory;
import app.userlogin.createpassword.CreatePasswordViewModelFactory;
import app.userlogin.forgotcustomernumber.ForgotCustomerNumberViewModelFactory;
import app.login.nav.LoginViewModelFactory;
import app.resetpassword.ResetPasswordViewModelFactory;
import app.userprofile.PersonalDetailsViewModelFactory;
import country.list.CountryListViewModelFactory;
import app.profile.titles.ViewModelFactory;

import com.rentalia.gc_sng_business.datasource.local.SNGDatabase;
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
import com.rentalia.stewarts_gc.SNGApplication;
import com.rentalia.stewarts_gc.StartupActivity;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;



import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponentImpl
extends AppComponentBase
{
  /**
   * Provider fields stay null until their accessor first runs, and they hold only a
   * SwitchingProvider with a fixed id. This one holds id 8 and is filled by view-model cases 6 and
   * 9; every get() builds a new CouponDataRepository.
   */
  public volatile Provider<CouponDataRepository> couponRepositoryProvider;

  /**
   * Holds SwitchingProvider(9), filled only by view-model case 14; its get() returns the single
   * VoucherNotifier kept in the featureSwitch field.
   */
  public volatile Provider<VoucherNotifier> featureSwitchProvider;

  /**
   * Holds SwitchingProvider(10); each get() calls createProductDetailsRepository() and so returns
   * a new CartRepositoryImpl.
   */
  public volatile Provider<CartRepositoryImpl> productRepositoryProvider;

  /**
   * Holds SwitchingProvider(11), filled only by view-model case 24.
   */
  public volatile Provider<FeatureSwitchImpl> configurationRepositoryProvider;

  /**
   * Holds SwitchingProvider(0), whose get() returns the memoized AppRepository, so every caller of
   * this provider sees one instance.
   */
  public volatile Provider<AppRepository> appRepositoryProvider;

  /**
   * Holds SwitchingProvider(1), which builds a new UserInfoDataRepository on each get().
   */
  public volatile Provider<UserInfoDataRepository> userInfoRepositoryProvider;

  /**
   * Holds SwitchingProvider(2), whose get() returns the one FeedbackSinkImpl kept in the
   * feedbackSink field.
   */
  public volatile Provider<FeedbackSink> feedbackSinkProvider;

  /**
   * Holds SwitchingProvider(3); each get() returns a new AuthenticationDataRepository.
   */
  public volatile Provider<AuthenticationDataRepository> authenticationRepositoryProvider;

  /**
   * Holds SwitchingProvider(4); each get() returns a new, uncached AppDataDataRepository.
   */
  public volatile Provider<AppDataDataRepository> appDataRepositoryProvider;

  /**
   * Holds SwitchingProvider(5), whose get() returns the single ShoppingCartService.
   */
  public volatile Provider<ShoppingCartService> shoppingCartServiceProvider;

  /**
   * Holds SwitchingProvider(6); each get() builds a new OrderManagementDataRepository over the
   * cached LoyaltyApi.
   */
  public volatile Provider<OrderManagementDataRepository> orderRepositoryProvider;

  /**
   * Holds SwitchingProvider(7), filled by view-model cases 5 and 16.
   */
  public volatile Provider<AppReviewServiceImpl> voucherNotifierProvider;

  /**
   * Memoized slots start as distinct MemoizedSentinel objects. That sentinel is both the "not
   * built yet" marker and the lock for its own slot, so building one binding never blocks another.
   * This one holds the single SNGDatabase.
   */
  public volatile Object database = new MemoizedSentinel();

  /**
   * Holds the one interceptor list that both HTTP clients receive.
   */
  public volatile Object interceptors = new MemoizedSentinel();

  /**
   * Filled only inside loginRetrofit() while that method holds the loginRetrofit lock.
   */
  public volatile Object loginOkHttpClient = new MemoizedSentinel();

  /**
   * The single Moshi shared by both Retrofit instances and by every local store that needs one.
   */
  public volatile Object moshi = new MemoizedSentinel();

  /**
   * Retrofit over the login client; loginService() is its only reader.
   */
  public volatile Object loginRetrofit = new MemoizedSentinel();

  /**
   * The AccountApi created once from loginRetrofit(); used by the authentication and user info
   * data sources.
   */
  public volatile Object loginService = new MemoizedSentinel();

  /**
   * The single TokenAuthenticator handed to the authenticated OkHttpClient.
   */
  public volatile Object authenticator = new MemoizedSentinel();

  /**
   * The authenticated OkHttpClient, built with the authenticator and the shared interceptors.
   */
  public volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Retrofit over the authenticated client; every API interface except AccountApi is created from
   * it.
   */
  public volatile Object retrofit = new MemoizedSentinel();

  /**
   * The ContentApi created once, inside createAppDataRepository().
   */
  public volatile Object appDataService = new MemoizedSentinel();

  /**
   * The one AppDataDataRepository returned, typed as AppRepository, by appRepository().
   */
  public volatile Object appRepository = new MemoizedSentinel();

  /**
   * The UserProfileApi created once, inside SwitchingProvider case 1.
   */
  public volatile Object userInfoService = new MemoizedSentinel();

  /**
   * The FeedbackSinkImpl built once by feedbackSink(component).
   */
  public volatile Object feedbackSink = new MemoizedSentinel();

  /**
   * The ProductApi created once, inside createProductDetailsRepository().
   */
  public volatile Object productDetailsService = new MemoizedSentinel();

  /**
   * The single ShoppingCartService built by SwitchingProvider case 5.
   */
  public volatile Object shoppingCartService = new MemoizedSentinel();

  /**
   * Despite the field name, this holds the LoyaltyApi built once by SwitchingProvider case 6.
   */
  public volatile Object orderManagementService = new MemoizedSentinel();

  /**
   * The CouponApi created once, inside SwitchingProvider case 8.
   */
  public volatile Object couponService = new MemoizedSentinel();

  /**
   * Holds the VoucherNotifier built by featureSwitch(component).
   */
  public volatile Object featureSwitch = new MemoizedSentinel();

  /**
   * The only source of Context in the graph; every binding that needs one goes through
   * ApplicationContextModule_ProvideContextFactory.provideContext with this module.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Only the context module is kept; all other fields fill themselves lazily on first use.
   */
  public AppComponentImpl(ApplicationContextModule applicationContextModule,
  AppComponentBuilder builder) {
    this.applicationContextModule = applicationContextModule;
  }

  /**
   * Read-check-assign without a lock, so two threads may each create a SwitchingProvider(3). That
   * does no harm, because a SwitchingProvider holds only its id and all caching lives in component
   * fields. The same holds for every provider accessor below.
   */
  public static Provider authenticationRepositoryProvider(AppComponentImpl component) {
    Provider provider = component.authenticationRepositoryProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(3);
      component.authenticationRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Returns the provider for id 4. Unlike appRepositoryProvider, its get() builds a fresh
   * AppDataDataRepository each time, so state in one instance is not seen through another.
   */
  public static Provider appDataRepositoryProvider(AppComponentImpl component) {
    Provider provider = component.appDataRepositoryProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(4);
      component.appDataRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Returns the provider for id 5, which always yields the one ShoppingCartService, so every
   * screen given this provider works on the same cart service.
   */
  public static Provider shoppingCartServiceProvider(AppComponentImpl component) {
    Provider provider = component.shoppingCartServiceProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(5);
      component.shoppingCartServiceProvider = provider;
    }
    return provider;
  }

  /**
   * Returns the provider for id 6; a new OrderManagementDataRepository per get(), all sharing one
   * LoyaltyApi.
   */
  public static Provider orderRepositoryProvider(AppComponentImpl component) {
    Provider provider = component.orderRepositoryProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(6);
      component.orderRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Returns the provider for id 10; a new CartRepositoryImpl per get() over the cached ProductApi.
   */
  public static Provider productRepositoryProvider(AppComponentImpl component) {
    Provider provider = component.productRepositoryProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(10);
      component.productRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Double-checked locking. The unlocked read returns at once when the field already holds the
   * sink. Otherwise the thread locks the sentinel it saw and reads again, because another thread
   * may have finished the build while this one waited. For example, with two threads racing, the
   * first builds and stores FeedbackSinkImpl, and the second re-reads and returns that same
   * object.
   */
  public static FeedbackSink feedbackSink(AppComponentImpl component) {
    Object feedbackSink = component.feedbackSink;
    if (feedbackSink instanceof MemoizedSentinel) {
      // The lock is the sentinel instance just read, not the component, so other bindings can be
      // built at the same time.
      synchronized (feedbackSink) {
        Object current = component.feedbackSink;
        if (current instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          FeedbackSinkImpl feedbackSinkImpl = new FeedbackSinkImpl(context);
          // DoubleCheck.reentrantCheck throws IllegalStateException if, during construction, the
          // field was already set to a different non-sentinel object by a recursive call;
          // otherwise the new instance is stored.
          DoubleCheck.reentrantCheck(component.feedbackSink, feedbackSinkImpl);
          component.feedbackSink = feedbackSinkImpl;
          current = feedbackSinkImpl;
        }
        feedbackSink = current;
      }
    }
    return (FeedbackSink) feedbackSink;
  }

  /**
   * Same locking scheme as feedbackSink(). The VoucherNotifier built here is the only one;
   * SwitchingProvider case 9 returns it.
   */
  public static VoucherNotifier featureSwitch(AppComponentImpl component) {
    Object featureSwitch = component.featureSwitch;
    if (featureSwitch instanceof MemoizedSentinel) {
      synchronized (featureSwitch) {
        Object current = component.featureSwitch;
        if (current instanceof MemoizedSentinel) {
          // The AppConfiguration built here stays with the VoucherNotifier for the component's
          // life, whereas most other bindings get a new AppConfiguration on every build.
          current = new VoucherNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), new AppConfiguration());
          DoubleCheck.reentrantCheck(component.featureSwitch, current);
          component.featureSwitch = current;
        }
        featureSwitch = current;
      }
    }
    return (VoucherNotifier) featureSwitch;
  }

  /**
   * Returns the provider for id 0, the route by which view model factories reach the cached
   * AppRepository.
   */
  public static Provider appRepositoryProvider(AppComponentImpl component) {
    Provider provider = component.appRepositoryProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(0);
      component.appRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Returns the provider for id 1; every get() assembles a new UserInfoDataRepository, though its
   * ApiS, Moshi and AppRepository are shared.
   */
  public static Provider userInfoRepositoryProvider(AppComponentImpl component) {
    Provider provider = component.userInfoRepositoryProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(1);
      component.userInfoRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Returns the provider for id 2, whose get() returns the single FeedbackSinkImpl.
   */
  public static Provider feedbackSinkProvider(AppComponentImpl component) {
    Provider provider = component.feedbackSinkProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(2);
      component.feedbackSinkProvider = provider;
    }
    return provider;
  }

  /**
   * This method does no caching itself. appRepository() memoizes one result, while provider 4
   * calls it directly for a new instance each time. The ContentApi inside is memoized and
   * created from retrofit(), the client with the token authenticator.
   */
  public final AppDataDataRepository createAppDataRepository() {
    // Taken before the ContentApi is built, so opening the database comes first on a cold start.
    AuthDataDao authDataDao = authDataDao();
    Object appDataService = this.appDataService;
    if (appDataService instanceof MemoizedSentinel) {
      synchronized (appDataService) {
        Object current = this.appDataService;
        if (current instanceof MemoizedSentinel) {
          // On the first call this reaches the whole authenticated stack: okHttpClient(),
          // authenticator(), then the login stack through loginService().
          Retrofit retrofit = retrofit();
          current = (ContentApi) retrofit.create(ContentApi.class);
          DoubleCheck.reentrantCheck(this.appDataService, current);
          this.appDataService = current;
        }
        appDataService = current;
      }
    }
    ContentApi service = (ContentApi) appDataService;
    GCAppDataRemoteDataSource remoteDataSource = new GCAppDataRemoteDataSource(authDataDao, service);
    Moshi moshi = moshi();
    PreferenceStore preferenceStore = createPreferenceStore();
    // Both calls return the same memoized database; the second is used only to obtain the DAO.
    SNGDatabase database = database();
    SNGDatabase database1 = database();
    BrateMexDao brateMexDao = database1.contactPageDao();
    // A null DAO stops construction here with a NullPointerException carrying this message,
    // instead of reaching HomeScreenRepository.
    Objects.requireNonNull(brateMexDao, "Cannot return null from a non-@Nullable @Provides method");
    HomeScreenRepository homeScreenRepository = new HomeScreenRepository(moshi, preferenceStore, database, brateMexDao);
    // A new AppConfiguration per call, so the cached AppRepository and each provider-4 repository
    // hold separate configuration objects.
    AppConfiguration configuration = new AppConfiguration();
    return new AppDataDataRepository(remoteDataSource, homeScreenRepository, configuration);
  }

  /**
   * Memoized list holding exactly one ApiKeyInterceptor. The same list object goes to both
   * AppModule.loginOkHttpClient and AppModule.okHttpClient, so every request through either client
   * gets the API-key interceptor.
   */
  public final ArrayList<Interceptor> interceptors() {
    Object interceptors = this.interceptors;
    if (interceptors instanceof MemoizedSentinel) {
      synchronized (interceptors) {
        Object current = this.interceptors;
        if (current instanceof MemoizedSentinel) {
          AppConfiguration configurations = new AppConfiguration();
          ArrayList list = new ArrayList<>();
          list.add(new ApiKeyInterceptor(configurations));
          DoubleCheck.reentrantCheck(this.interceptors, list);
          this.interceptors = list;
          current = list;
        }
        interceptors = current;
      }
    }
    return (ArrayList) interceptors;
  }

  /**
   * Not memoized itself: each call asks the memoized database for its DAO again. The null check
   * turns a missing DAO into an immediate NullPointerException.
   */
  public final AuthDataDao authDataDao() {
    SNGDatabase database = database();
    AuthDataDao authDataDao = database.countryDao();
    Objects.requireNonNull(authDataDao, "Cannot return null from a non-@Nullable @Provides method");
    return authDataDao;
  }

  /**
   * Unscoped. authenticator() calls this once for the TokenAuthenticator, and SwitchingProvider
   * case 3 calls it on every get(), so view models never share the authenticator's repository
   * instance. The remote side uses loginService(), never the authenticated Retrofit.
   */
  public final AuthenticationDataRepository createAuthenticationRepository() {
    return new AuthenticationDataRepository(
      new AuthenticationRemoteDataSource(loginService(), moshi()),
      new AuthDataHolder(authDataDao()));
  }

  /**
   * One TokenAuthenticator per component, wired into okHttpClient(). It is built on first use of
   * the authenticated client, not at startup.
   */
  public final Authenticator authenticator() {
    Object authenticator = this.authenticator;
    if (authenticator instanceof MemoizedSentinel) {
      synchronized (authenticator) {
        Object current = this.authenticator;
        if (current instanceof MemoizedSentinel) {
          // This path reaches loginService() and loginRetrofit() but never okHttpClient(). If it
          // went through retrofit(), okHttpClient() would depend on itself and construction could
          // not finish.
          AuthenticationDataRepository authenticationRepository = createAuthenticationRepository();
          TokenAuthenticator tokenAuthenticator = new TokenAuthenticator(authenticationRepository);
          DoubleCheck.reentrantCheck(this.authenticator, tokenAuthenticator);
          this.authenticator = tokenAuthenticator;
          current = tokenAuthenticator;
        }
        authenticator = current;
      }
    }
    return (Authenticator) authenticator;
  }

  /**
   * AccountApi is created once from the login Retrofit. Requests through it are made by a client
   * that has no token authenticator.
   */
  public final AccountApi loginService() {
    Object loginService = this.loginService;
    if (loginService instanceof MemoizedSentinel) {
      synchronized (loginService) {
        Object current = this.loginService;
        if (current instanceof MemoizedSentinel) {
          Retrofit retrofit = loginRetrofit();
          current = (AccountApi) retrofit.create(AccountApi.class);
          DoubleCheck.reentrantCheck(this.loginService, current);
          this.loginService = current;
        }
        loginService = current;
      }
    }
    return (AccountApi) loginService;
  }

  /**
   * Kotlin-aware Moshi built once. Both Retrofit instances and the JSON-backed stores
   * (UserProfileCache, OrderStore, LocalCache, HomeScreenRepository) receive this same object.
   */
  public final Moshi moshi() {
    Object moshi = this.moshi;
    if (moshi instanceof MemoizedSentinel) {
      synchronized (moshi) {
        Object current = this.moshi;
        if (current instanceof MemoizedSentinel) {
          Moshi built = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
          DoubleCheck.reentrantCheck(this.moshi, built);
          this.moshi = built;
          current = built;
        }
        moshi = current;
      }
    }
    return (Moshi) moshi;
  }

  // Retrofit for the login service, built on a client without the token authenticator.
  public final Retrofit loginRetrofit() {
    Object loginRetrofit = this.loginRetrofit;
    if (loginRetrofit instanceof MemoizedSentinel) {
      synchronized (loginRetrofit) {
        Object current = this.loginRetrofit;
        if (current instanceof MemoizedSentinel) {
          // A nested double check on the loginOkHttpClient slot, taken while the loginRetrofit
          // lock is held. The lock order is always loginRetrofit first, then loginOkHttpClient,
          // because this is the only place the login client is built.
          Object loginOkHttpClient = this.loginOkHttpClient;
          if (loginOkHttpClient instanceof MemoizedSentinel) {
            synchronized (loginOkHttpClient) {
              Object currentClient = this.loginOkHttpClient;
              if (currentClient instanceof MemoizedSentinel) {
                // Only the interceptor list is passed, no authenticator, which is what separates
                // this client from okHttpClient().
                currentClient = AppModule.loginOkHttpClient(interceptors());
                DoubleCheck.reentrantCheck(this.loginOkHttpClient, currentClient);
                this.loginOkHttpClient = currentClient;
              }
              loginOkHttpClient = currentClient;
            }
          }
          // Runs only when the login Retrofit itself was still unbuilt, so the client lookup above
          // also happens at most once.
          current = AppModule.retrofit((OkHttpClient) loginOkHttpClient, moshi());
          DoubleCheck.reentrantCheck(this.loginRetrofit, current);
          this.loginRetrofit = current;
        }
        loginRetrofit = current;
      }
    }
    return (Retrofit) loginRetrofit;
  }

  /**
   * Rebuilt on every call over the cached ProductApi. Provider 10 calls it, and so does
   * the one-time build of ShoppingCartService.
   */
  public final CartRepositoryImpl createProductDetailsRepository() {
    Object productDetailsService = this.productDetailsService;
    if (productDetailsService instanceof MemoizedSentinel) {
      synchronized (productDetailsService) {
        Object current = this.productDetailsService;
        if (current instanceof MemoizedSentinel) {
          Retrofit retrofit = retrofit();
          current = (ProductApi) retrofit.create(ProductApi.class);
          DoubleCheck.reentrantCheck(this.productDetailsService, current);
          this.productDetailsService = current;
        }
        productDetailsService = current;
      }
    }
    ProductApi service = (ProductApi) productDetailsService;
    // The ProductApi is cached, but this DAO lookup and both wrappers are made fresh on every
    // call.
    AuthDataDao authDataDao = authDataDao();
    ProductDetailsRemoteDataSource remoteDataSource = new ProductDetailsRemoteDataSource(service, authDataDao);
    return new CartRepositoryImpl(remoteDataSource);
  }

  @Override
  public void injectSNGApplication(SNGApplication application) {
  }

  /**
   * Keeps no state: each call gives a new builder, and each build() gives a new
   * ActivityRetainedCImpl backed by this same application component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(null);
  }

  /**
   * Memoized AppDataDataRepository typed as AppRepository. The cast at return requires that class
   * to implement AppRepository. The first call opens the database and builds the authenticated
   * network stack through createAppDataRepository().
   */
  public final AppRepository appRepository() {
    Object appRepository = this.appRepository;
    if (appRepository instanceof MemoizedSentinel) {
      synchronized (appRepository) {
        Object current = this.appRepository;
        if (current instanceof MemoizedSentinel) {
          current = createAppDataRepository();
          DoubleCheck.reentrantCheck(this.appRepository, current);
          this.appRepository = current;
        }
        appRepository = current;
      }
    }
    return (AppRepository) appRepository;
  }

  /**
   * Authenticated client built once. Arguments are evaluated left to right, so authenticator()
   * runs first; through the login stack it has already created the shared interceptor list.
   */
  public final OkHttpClient okHttpClient() {
    Object okHttpClient = this.okHttpClient;
    if (okHttpClient instanceof MemoizedSentinel) {
      synchronized (okHttpClient) {
        Object current = this.okHttpClient;
        if (current instanceof MemoizedSentinel) {
          current = AppModule.okHttpClient(authenticator(), interceptors());
          DoubleCheck.reentrantCheck(this.okHttpClient, current);
          this.okHttpClient = current;
        }
        okHttpClient = current;
      }
    }
    return (OkHttpClient) okHttpClient;
  }

  /**
   * Authenticated Retrofit. ContentApi, ProductApi, UserProfileApi,
   * LoyaltyApi and CouponApi are each created from it once.
   */
  public final Retrofit retrofit() {
    Object retrofit = this.retrofit;
    if (retrofit instanceof MemoizedSentinel) {
      synchronized (retrofit) {
        Object current = this.retrofit;
        if (current instanceof MemoizedSentinel) {
          // Requires okHttpClient(), which in turn builds the authenticator and the whole login
          // stack, so the first API call through this Retrofit sets up both stacks.
          current = AppModule.retrofit(okHttpClient(), moshi());
          DoubleCheck.reentrantCheck(this.retrofit, current);
          this.retrofit = current;
        }
        retrofit = current;
      }
    }
    return (Retrofit) retrofit;
  }

  /**
   * One SNGDatabase per component, opened with the application Context. Every DAO in this file
   * comes from this instance.
   */
  public final SNGDatabase database() {
    Object database = this.database;
    if (database instanceof MemoizedSentinel) {
      synchronized (database) {
        Object current = this.database;
        if (current instanceof MemoizedSentinel) {
          current = AppModule.database(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
          DoubleCheck.reentrantCheck(this.database, current);
          this.database = current;
        }
        database = current;
      }
    }
    return (SNGDatabase) database;
  }

  /**
   * Unscoped: every caller gets its own PreferenceStore over the application Context.
   * HomeScreenRepository, UserProfileCache, OrderStore, LocalCache and AppReviewServiceImpl
   * therefore never share a store object.
   */
  public final PreferenceStore createPreferenceStore() {
    return new PreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
  }

  // Creates the application-scoped bindings lazily, selected by id.
  public final class SwitchingProvider<T>
  implements Provider<T>
  {
    /**
     * Fixed at construction and chooses the case in get(). Ids 0 to 11 are handled; any other id
     * throws AssertionError only when get() is called, not when the provider is made.
     */
    public final int id;

    @Override
    public T get() {
      switch (this.id) {
        case 0:
          // Cached: every get() returns the same AppRepository.
          return (T) AppComponentImpl.this.appRepository();
        // The user info repository is rebuilt on every get(). It combines UserProfileApi from the
        // authenticated retrofit() with loginService(), which has no token authenticator, and
        // takes the cached AppRepository.
        case 1: {
          AppComponentImpl component = AppComponentImpl.this;
          // Taken before the UserProfileApi is built, matching the order of the constructor
          // arguments.
          AuthDataDao authDataDao = component.authDataDao();
          Object userInfoService = component.userInfoService;
          if (userInfoService instanceof MemoizedSentinel) {
            synchronized (userInfoService) {
              Object current = component.userInfoService;
              if (current instanceof MemoizedSentinel) {
                Retrofit retrofit = component.retrofit();
                current = (UserProfileApi) retrofit.create(UserProfileApi.class);
                DoubleCheck.reentrantCheck(component.userInfoService, current);
                component.userInfoService = current;
              }
              userInfoService = current;
            }
          }
          UserProfileApi service = (UserProfileApi) userInfoService;
          // This data source therefore talks to both HTTP stacks: the UserProfileApi goes through
          // the authenticated client, the AccountApi through the login client.
          AccountApi loginService = component.loginService();
          UserInfoRemoteDataSource remoteDataSource = new UserInfoRemoteDataSource(authDataDao, service, loginService);
          Moshi moshi = component.moshi();
          PreferenceStore preferenceStore = component.createPreferenceStore();
          UserProfileCache userProfileCache = new UserProfileCache(moshi, preferenceStore);
          // Memoized, so every UserInfoDataRepository built here shares the single AppRepository.
          AppRepository appRepository = component.appRepository();
          // A second lookup on the same memoized database, used only for the AuthDataHolder.
          AuthDataDao authDataDao1 = component.authDataDao();
          AuthDataHolder authDataHolder = new AuthDataHolder(authDataDao1);
          AppConfiguration configuration = new AppConfiguration();
          return (T) new UserInfoDataRepository(remoteDataSource, userProfileCache, appRepository, authDataHolder, configuration);
        }
        case 2:
          // Cached: every get() returns the one FeedbackSinkImpl.
          return (T) AppComponentImpl.feedbackSink(AppComponentImpl.this);
        case 3:
          // Uncached: a new repository, data source and AuthDataHolder on every get().
          return (T) AppComponentImpl.this.createAuthenticationRepository();
        case 4:
          return (T) AppComponentImpl.this.createAppDataRepository();
        // ShoppingCartService is memoized. The ShoppingCartDataRepository and
        // CartRepositoryImpl built inside it are created once and kept for the
        // component's life, separate from the repositories provider 10 hands out.
        case 5: {
          AppComponentImpl component = AppComponentImpl.this;
          Object shoppingCartService = component.shoppingCartService;
          if (shoppingCartService instanceof MemoizedSentinel) {
            synchronized (shoppingCartService) {
              Object current = component.shoppingCartService;
              if (current instanceof MemoizedSentinel) {
                // Runs inside the shoppingCartService lock, so the cart's DAO, local source and
                // repositories are made at most once per component.
                SNGDatabase database = component.database();
                ItemDao itemDao = database.paymentDao();
                Objects.requireNonNull(itemDao,
                  "Cannot return null from a non-@Nullable @Provides method");
                ShoppingCartLocalDataSource localDataSource = new ShoppingCartLocalDataSource(itemDao);
                ShoppingCartDataRepository cartRepository = new ShoppingCartDataRepository(localDataSource);
                AppRepository appRepository = component.appRepository();
                CartRepositoryImpl productRepository = component.createProductDetailsRepository();
                // The constructor takes the cart repository, the cached AppRepository and a
                // product repository, in that order.
                current = new ShoppingCartService(cartRepository, appRepository, productRepository);
                DoubleCheck.reentrantCheck(component.shoppingCartService, current);
                component.shoppingCartService = current;
              }
              shoppingCartService = current;
            }
          }
          return (T) shoppingCartService;
        }
        // The LoyaltyApi is memoized under its own lock. The data source, OrderStore and
        // repository below are built new on each get().
        case 6: {
          AppComponentImpl component = AppComponentImpl.this;
          Object orderManagementService = component.orderManagementService;
          if (orderManagementService instanceof MemoizedSentinel) {
            synchronized (orderManagementService) {
              Object current = component.orderManagementService;
              if (current instanceof MemoizedSentinel) {
                Retrofit retrofit = component.retrofit();
                current = (LoyaltyApi) retrofit.create(LoyaltyApi.class);
                DoubleCheck.reentrantCheck(component.orderManagementService, current);
                component.orderManagementService = current;
              }
              orderManagementService = current;
            }
          }
          LoyaltyApi service = (LoyaltyApi) orderManagementService;
          AuthDataDao authDataDao = component.authDataDao();
          // Each repository gets its own OrderStore over a fresh PreferenceStore, so order data
          // kept in one instance is not visible in another unless it is persisted.
          OrderRemoteDataSource remoteDataSource = new OrderRemoteDataSource(service, authDataDao);
          Moshi moshi = component.moshi();
          PreferenceStore preferenceStore = component.createPreferenceStore();
          OrderStore orderStore = new OrderStore(moshi, preferenceStore);
          return (T) new OrderManagementDataRepository(remoteDataSource, orderStore);
        }
        // AppReviewServiceImpl is not cached; every get() creates one with the Context taken from
        // applicationContextModule.
        case 7: {
          AppComponentImpl component = AppComponentImpl.this;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          PreferenceStore preferenceStore = component.createPreferenceStore();
          return (T) new AppReviewServiceImpl(context, preferenceStore);
        }
        // Like case 6, the CouponApi is memoized and the repository with its local data source
        // is rebuilt per get().
        case 8: {
          AppComponentImpl component = AppComponentImpl.this;
          AuthDataDao authDataDao = component.authDataDao();
          Object couponService = component.couponService;
          if (couponService instanceof MemoizedSentinel) {
            synchronized (couponService) {
              Object current = component.couponService;
              if (current instanceof MemoizedSentinel) {
                Retrofit retrofit = component.retrofit();
                current = (CouponApi) retrofit.create(CouponApi.class);
                DoubleCheck.reentrantCheck(component.couponService, current);
                component.couponService = current;
              }
              couponService = current;
            }
          }
          CouponApi service = (CouponApi) couponService;
          CouponRemoteDataSource remoteDataSource = new CouponRemoteDataSource(authDataDao, service);
          Moshi moshi = component.moshi();
          PreferenceStore preferenceStore = component.createPreferenceStore();
          // LocalCache is the concrete CouponLocalDataSource; a new one per get(), over a new
          // PreferenceStore.
          CouponLocalDataSource localDataSource = new LocalCache(moshi, preferenceStore);
          return (T) new CouponDataRepository(remoteDataSource, localDataSource);
        }
        case 9:
          // Cached: returns the VoucherNotifier held by the featureSwitch field.
          return (T) AppComponentImpl.featureSwitch(AppComponentImpl.this);
        case 10:
          // Uncached: each get() returns a new CartRepositoryImpl.
          return (T) AppComponentImpl.this.createProductDetailsRepository();
        case 11: {
          // Only checks that the outer component reference is non-null; the FeatureSwitchImpl
          // below depends on nothing from the component.
          Objects.requireNonNull(AppComponentImpl.this);
          AppConfiguration configuration = new AppConfiguration();
          // A new FeatureSwitchImpl, with its own new AppConfiguration, on every get().
          return (T) new FeatureSwitchImpl(configuration);
        }
        default:
          // Reached only for an id outside 0 to 11; the id is the AssertionError message.
          throw new AssertionError(this.id);
      }
    }

    public SwitchingProvider(int id) {
      this.id = id;
    }
  }

  /**
   * Holds no state. Its only job is to hand out activity-level builders, so every activity-level
   * component shares the application component's cached objects.
   */
  public final class ActivityRetainedCImpl
  extends ActivityRetainedComponentBase
  {
    public ActivityRetainedCImpl(AppComponentBuilder builder) {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; activity(...) must be set on it before build().
      return new ViewModelCBuilder(null);
    }

    /**
     * Per-activity component. It owns the view model factory providers and the name map built from
     * them.
     */
    public final class ViewModelCImpl
    extends ViewModelComponentBase
    {
      /**
       * Factory provider fields follow the same pattern as the application-level ones: null until
       * a private accessor fills them, without a lock, holding only an id.
       */
      public volatile Provider<ScanViewModelFactory> scanFactory;

      public volatile Provider<BrateMexViewModelFactory> brateMexFactory;

      public volatile Provider<ShoppingCartViewModelFactory> shoppingCartFactory;

      public volatile Provider<StartupViewModelFactory> startupFactory;

      public volatile Provider<SwitchCardViewModelFactory> switchCardFactory;

      public volatile Provider<CountryListViewModelFactory> countryListFactory;

      public volatile Provider<ViewModelFactory> userTitlesFactory;

      public volatile Provider<ChangePasswordViewModelFactory> changePasswordFactory;

      public volatile Provider<CheckUsernameViewModelFactory> checkUsernameFactory;

      public volatile Provider<CheckYourMailViewModelFactory> checkYourMailFactory;

      public volatile Provider<ConfirmCheckoutViewModelFactory> confirmCheckoutFactory;

      public volatile Provider<ContactPageViewModelFactory> contactPageFactory;

      public volatile Provider<CouponDetailsViewModelFactory> couponDetailsFactory;

      public volatile Provider<CouponListViewModelFactory> couponListFactory;

      public volatile Provider<CreatePasswordViewModelFactory> createPasswordFactory;

      public volatile Provider<ForgotCustomerNumberViewModelFactory> forgotCustomerNumberFactory;

      public volatile Provider<HomeViewModelFactory> homeFactory;

      public volatile Provider<LandingPageViewModelFactory> landingPageFactory;

      public volatile Provider<LoginViewModelFactory> loginFactory;

      public volatile Provider<MorePagesViewModelFactory> morePagesFactory;

      public volatile Provider<MyAccountViewModelFactory> myAccountFactory;

      public volatile Provider<NavigationViewModelFactory> navigationFactory;

      public volatile Provider<PayAtTillViewModelFactory> payAtTillFactory;

      public volatile Provider<PaymentSuccessViewModelFactory> paymentSuccessFactory;

      public volatile Provider<PersonalDetailsViewModelFactory> personalDetailsFactory;

      public volatile Provider<PointsHistoryViewModelFactory> pointsHistoryFactory;

      public volatile Provider<ProductDetailsViewModelFactory> productDetailsFactory;

      public volatile Provider<ProductSearchViewModelFactory> productSearchFactory;

      public volatile Provider<PurchaseHistoryViewModelFactory> purchaseHistoryFactory;

      public volatile Provider<PurchaseReceiptViewModelFactory> purchaseReceiptFactory;

      public volatile Provider<RegisterViewModelFactory> registerFactory;

      public volatile Provider<ResetPasswordViewModelFactory> resetPasswordFactory;

      /**
       * May be null when ViewModelCBuilder.build() is called without activity(...);
       * hiltViewModelFactories() would then fail on getIntent().
       */
      public final Activity activity;

      public ViewModelCImpl(Activity activity, AppComponentBuilder builder) {
        this.activity = activity;
      }

      @Override
      public void injectStartupActivity(StartupActivity startupActivity) {
        // Each injection gives the activity its own new AppConfiguration.
        startupActivity.configurations = new AppConfiguration();
      }

      @Override
      public Set<ViewModelProvider.Factory> hiltViewModelFactories() {
        // Builds one HiltViewModelFactory for this activity. HiltViewModelFactory looks up the
        // requested view model's class name in the map and uses the matching assisted factory;
        // view models not in the map fall back to the SavedStateViewModelFactory delegate.
        Activity activity = this.activity;
        // The Context is turned into the Application through getApplicationContext();
        // SavedStateViewModelFactory needs that Application.
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.this.applicationContextModule).getApplicationContext();
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        Map map = viewModelProviderMap();
        // The activity must be a ComponentActivity, or this cast throws ClassCastException.
        ComponentActivity componentActivity = (ComponentActivity) activity;
        Bundle extras;
        // An activity with no intent gets null default arguments. getExtras() can also return null
        // when the intent has no extras.
        if (activity.getIntent() != null) {
          extras = activity.getIntent().getExtras();
        } else {
          extras = null;
        }
        SavedStateViewModelFactory delegateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
        return Collections.<ViewModelProvider.Factory>singleton(
          new HiltViewModelFactory(componentActivity, extras, delegateFactory, map));
      }

      /**
       * A new map on each call, but the 32 providers in it are cached in this component's fields,
       * so repeat calls reuse the same provider objects. Keys are full view model class names, so
       * a renamed or moved view model must get a matching key here, or it falls through to the
       * default factory. The size hint 32 equals the number of entries, ids 0 to 31.
       */
      public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelProviderMap() {
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(32)
          .put("com.rentalia.gc_sng_ui.change_password.ChangePasswordViewModel", changePasswordFactory()
        ).put("com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameViewModel", checkUsernameFactory()
        ).put("com.rentalia.gc_sng_ui.userlogin.checkMail.CheckYourMailViewModel", checkYourMailFactory()
        ).put("com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutViewModel", confirmCheckoutFactory()
        ).put("com.rentalia.gc_sng_ui.more_pages.contact.ContactPageViewModel", contactPageFactory()
        ).put("com.rentalia.gc_sng_ui.coupons.details.CouponDetailsViewModel", couponDetailsFactory()
        ).put("com.rentalia.gc_sng_ui.coupons.list.CouponListViewModel", couponListFactory()
        ).put("com.rentalia.gc_sng_ui.userlogin.createpassword.CreatePasswordViewModel", createPasswordFactory()
        ).put("com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberViewModel", forgotCustomerNumberFactory()
        ).put("com.rentalia.gc_sng_ui.home.HomeViewModel", homeFactory()
        ).put("com.rentalia.gc_sng_ui.landing_page.LandingPageViewModel", landingPageFactory()
        ).put("com.rentalia.gc_sng_ui.userlogin.login.LoginViewModel", loginFactory()
        ).put("com.rentalia.gc_sng_ui.more_pages.MorePagesViewModel", morePagesFactory()
        ).put("com.rentalia.gc_sng_ui.my_account.MyAccountViewModel", myAccountFactory()
        ).put("com.rentalia.gc_sng_ui.entry_point.NavigationViewModel", navigationFactory()
        ).put("com.rentalia.gc_sng_ui.pay_at_till.PayAtTillViewModel", payAtTillFactory()
        ).put("com.rentalia.gc_sng_ui.payment_success.PaymentSuccessViewModel", paymentSuccessFactory()
        ).put("com.rentalia.gc_sng_ui.user_profile.PersonalDetailsViewModel", personalDetailsFactory()
        ).put("com.rentalia.gc_sng_ui.points_history.PointsHistoryViewModel", pointsHistoryFactory()
        ).put("com.rentalia.gc_sng_ui.product_details.ProductDetailsViewModel", productDetailsFactory()
        ).put("com.rentalia.gc_sng_ui.product_search.ProductSearchViewModel", productSearchFactory()
        ).put("com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryViewModel", purchaseHistoryFactory()
        ).put("com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptViewModel", purchaseReceiptFactory()
        ).put("com.rentalia.gc_sng_ui.register.RegisterViewModel", registerFactory()
        ).put("com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordViewModel", resetPasswordFactory()
        ).put("com.rentalia.gc_sng_ui.scan.ScanViewModel", scanFactory()
        ).put("com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexViewModel", selectBrateMexFactory()
        ).put("com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel", shoppingCartFactory()
        ).put("com.rentalia.gc_sng_ui.startup.StartupViewModel", startupFactory()
        ).put("com.rentalia.gc_sng_ui.switch_card.SwitchCardViewModel", switchCardFactory()
        ).put("com.rentalia.gc_sng_ui.user_profile.country_list.UserProfileCountryListViewModel", countryListFactory()
        ).put("com.rentalia.gc_sng_ui.user_profile.user_titles.UserProfileTitlesViewModel", userTitlesFactory()
        ).build();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder; fragment(...) must be set before build().
        return new FragmentCBuilder(null);
      }

      /**
       * Lazily creates the provider for view-model id 0 and keeps it in its field. The accessors
       * below do the same, each with its own id from 1 to 31.
       */
      private Provider changePasswordFactory() {
        Provider provider = this.changePasswordFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(0);
          this.changePasswordFactory = provider;
        }
        return provider;
      }

      private Provider checkUsernameFactory() {
        Provider provider = this.checkUsernameFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(1);
          this.checkUsernameFactory = provider;
        }
        return provider;
      }

      private Provider checkYourMailFactory() {
        Provider provider = this.checkYourMailFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(2);
          this.checkYourMailFactory = provider;
        }
        return provider;
      }

      private Provider confirmCheckoutFactory() {
        Provider provider = this.confirmCheckoutFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(3);
          this.confirmCheckoutFactory = provider;
        }
        return provider;
      }

      private Provider contactPageFactory() {
        Provider provider = this.contactPageFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(4);
          this.contactPageFactory = provider;
        }
        return provider;
      }

      private Provider couponDetailsFactory() {
        Provider provider = this.couponDetailsFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(5);
          this.couponDetailsFactory = provider;
        }
        return provider;
      }

      private Provider couponListFactory() {
        Provider provider = this.couponListFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(6);
          this.couponListFactory = provider;
        }
        return provider;
      }

      private Provider createPasswordFactory() {
        Provider provider = this.createPasswordFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(7);
          this.createPasswordFactory = provider;
        }
        return provider;
      }

      private Provider forgotCustomerNumberFactory() {
        Provider provider = this.forgotCustomerNumberFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(8);
          this.forgotCustomerNumberFactory = provider;
        }
        return provider;
      }

      /**
       * Id 9; this factory receives five providers, the most of any here besides ids 16 and 24.
       */
      private Provider homeFactory() {
        Provider provider = this.homeFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(9);
          this.homeFactory = provider;
        }
        return provider;
      }

      private Provider landingPageFactory() {
        Provider provider = this.landingPageFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(10);
          this.landingPageFactory = provider;
        }
        return provider;
      }

      private Provider loginFactory() {
        Provider provider = this.loginFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(11);
          this.loginFactory = provider;
        }
        return provider;
      }

      private Provider morePagesFactory() {
        Provider provider = this.morePagesFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(12);
          this.morePagesFactory = provider;
        }
        return provider;
      }

      private Provider myAccountFactory() {
        Provider provider = this.myAccountFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(13);
          this.myAccountFactory = provider;
        }
        return provider;
      }

      /**
       * Id 14; its map key names a package different from the factory class's own package, so the
       * key, not the import, decides which view model uses it.
       */
      private Provider navigationFactory() {
        Provider provider = this.navigationFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(14);
          this.navigationFactory = provider;
        }
        return provider;
      }

      private Provider payAtTillFactory() {
        Provider provider = this.payAtTillFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(15);
          this.payAtTillFactory = provider;
        }
        return provider;
      }

      private Provider paymentSuccessFactory() {
        Provider provider = this.paymentSuccessFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(16);
          this.paymentSuccessFactory = provider;
        }
        return provider;
      }

      private Provider personalDetailsFactory() {
        Provider provider = this.personalDetailsFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(17);
          this.personalDetailsFactory = provider;
        }
        return provider;
      }

      private Provider pointsHistoryFactory() {
        Provider provider = this.pointsHistoryFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(18);
          this.pointsHistoryFactory = provider;
        }
        return provider;
      }

      private Provider productDetailsFactory() {
        Provider provider = this.productDetailsFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(19);
          this.productDetailsFactory = provider;
        }
        return provider;
      }

      private Provider productSearchFactory() {
        Provider provider = this.productSearchFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(20);
          this.productSearchFactory = provider;
        }
        return provider;
      }

      private Provider purchaseHistoryFactory() {
        Provider provider = this.purchaseHistoryFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(21);
          this.purchaseHistoryFactory = provider;
        }
        return provider;
      }

      private Provider purchaseReceiptFactory() {
        Provider provider = this.purchaseReceiptFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(22);
          this.purchaseReceiptFactory = provider;
        }
        return provider;
      }

      private Provider registerFactory() {
        Provider provider = this.registerFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(23);
          this.registerFactory = provider;
        }
        return provider;
      }

      private Provider resetPasswordFactory() {
        Provider provider = this.resetPasswordFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(24);
          this.resetPasswordFactory = provider;
        }
        return provider;
      }

      /**
       * Id 25; product, cart, app and feedback providers.
       */
      private Provider scanFactory() {
        Provider provider = this.scanFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(25);
          this.scanFactory = provider;
        }
        return provider;
      }

      /**
       * This accessor stores into brateMexFactory and uses id 26, matching the
       * BrateMexViewModelFactory case.
       */
      private Provider selectBrateMexFactory() {
        Provider provider = this.brateMexFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(26);
          this.brateMexFactory = provider;
        }
        return provider;
      }

      private Provider shoppingCartFactory() {
        Provider provider = this.shoppingCartFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(27);
          this.shoppingCartFactory = provider;
        }
        return provider;
      }

      /**
       * Id 28; the factory for the startup view model.
       */
      private Provider startupFactory() {
        Provider provider = this.startupFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(28);
          this.startupFactory = provider;
        }
        return provider;
      }

      private Provider switchCardFactory() {
        Provider provider = this.switchCardFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(29);
          this.switchCardFactory = provider;
        }
        return provider;
      }

      private Provider countryListFactory() {
        Provider provider = this.countryListFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(30);
          this.countryListFactory = provider;
        }
        return provider;
      }

      /**
       * Id 31; the last id, matching the final map entry.
       */
      private Provider userTitlesFactory() {
        Provider provider = this.userTitlesFactory;
        if (provider == null) {
          provider = new ViewModelSwitchingProvider<>(31);
          this.userTitlesFactory = provider;
        }
        return provider;
      }

      // Creates the view model factories lazily, selected by id.
      public final class ViewModelSwitchingProvider<T>
      implements Provider<T>
      {
        /**
         * Fixed at construction; selects which factory get() builds. Ids 0 to 31 are valid; others
         * throw AssertionError on get().
         */
        public final int id;

        @Override
        public T get() {
          // No case caches its result, so every get() builds a new factory. Each factory receives
          // Providers rather than instances, and whether a provider yields a shared or a fresh
          // object depends on its SwitchingProvider case.
          switch (this.id) {
            case 0:
              // The appRepository and feedbackSink providers give cached singletons; the userInfo
              // provider builds a new UserInfoDataRepository on every get().
              return (T) new ChangePasswordViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.userInfoRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 1:
              // The authentication provider (id 3) yields a new AuthenticationDataRepository per
              // get(), never the authenticator's own.
              return (T) new CheckUsernameViewModelFactory(
                AppComponentImpl.authenticationRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 2:
              // Receives the id-4 provider, so each get() it makes yields a fresh, uncached
              // AppDataDataRepository instead of the shared AppRepository.
              return (T) new CheckYourMailViewModelFactory(
                AppComponentImpl.appDataRepositoryProvider(AppComponentImpl.this));
            case 3:
              // The cart service provider always yields the single ShoppingCartService; the order
              // provider builds a new repository per get().
              return (T) new ConfirmCheckoutViewModelFactory(
                AppComponentImpl.shoppingCartServiceProvider(AppComponentImpl.this),
                AppComponentImpl.orderRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 4:
              return (T) new ContactPageViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this));
            case 5: {
              Provider appRepositoryProvider = AppComponentImpl.appRepositoryProvider(AppComponentImpl.this);
              AppComponentImpl component = AppComponentImpl.this;
              // Shares the component field with case 16, so both use one SwitchingProvider(7);
              // each get() on it still builds a new AppReviewServiceImpl.
              Provider voucherNotifierProvider = component.voucherNotifierProvider;
              if (voucherNotifierProvider == null) {
                voucherNotifierProvider = component.new SwitchingProvider<>(7);
                component.voucherNotifierProvider = voucherNotifierProvider;
              }
              return (T) new CouponDetailsViewModelFactory(appRepositoryProvider, voucherNotifierProvider);
            }
            case 6: {
              // Here the coupon list factory takes the uncached app data provider, not
              // appRepositoryProvider.
              Provider appDataRepositoryProvider = AppComponentImpl.appDataRepositoryProvider(AppComponentImpl.this);
              AppComponentImpl component = AppComponentImpl.this;
              // Filled here or in case 9, whichever runs first; both then hold the same
              // SwitchingProvider(8), whose gets build new CouponDataRepository instances.
              Provider couponRepositoryProvider = component.couponRepositoryProvider;
              if (couponRepositoryProvider == null) {
                couponRepositoryProvider = component.new SwitchingProvider<>(8);
                component.couponRepositoryProvider = couponRepositoryProvider;
              }
              return (T) new CouponListViewModelFactory(appDataRepositoryProvider, couponRepositoryProvider);
            }
            case 7:
              return (T) new CreatePasswordViewModelFactory(
                AppComponentImpl.authenticationRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 8:
              return (T) new ForgotCustomerNumberViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.authenticationRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            // Five providers: app (cached), user info (new per get), order (new per get), coupon
            // (new per get) and feedback (cached).
            case 9: {
              Provider appRepositoryProvider = AppComponentImpl.appRepositoryProvider(AppComponentImpl.this);
              Provider userInfoRepositoryProvider = AppComponentImpl.userInfoRepositoryProvider(AppComponentImpl.this);
              Provider orderRepositoryProvider = AppComponentImpl.orderRepositoryProvider(AppComponentImpl.this);
              AppComponentImpl component = AppComponentImpl.this;
              // Same lazy fill of the shared coupon provider field as in case 6.
              Provider couponRepositoryProvider = component.couponRepositoryProvider;
              if (couponRepositoryProvider == null) {
                couponRepositoryProvider = component.new SwitchingProvider<>(8);
                component.couponRepositoryProvider = couponRepositoryProvider;
              }
              Provider feedbackSinkProvider = AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this);
              return (T) new HomeViewModelFactory(appRepositoryProvider, userInfoRepositoryProvider,
                orderRepositoryProvider, couponRepositoryProvider, feedbackSinkProvider);
            }
            case 10:
              return (T) new LandingPageViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.userInfoRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 11:
              // Both the authentication and user info providers return new repositories on every
              // get(); only the app and feedback providers are cached.
              return (T) new LoginViewModelFactory(
                AppComponentImpl.authenticationRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.userInfoRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 12:
              return (T) new MorePagesViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.userInfoRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 13:
              return (T) new MyAccountViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this));
            case 14: {
              Provider appRepositoryProvider = AppComponentImpl.appRepositoryProvider(AppComponentImpl.this);
              Provider shoppingCartServiceProvider = AppComponentImpl.shoppingCartServiceProvider(AppComponentImpl.this);
              Provider orderRepositoryProvider = AppComponentImpl.orderRepositoryProvider(AppComponentImpl.this);
              AppComponentImpl component = AppComponentImpl.this;
              // Only this case creates SwitchingProvider(9); it returns the memoized
              // VoucherNotifier.
              Provider featureSwitchProvider = component.featureSwitchProvider;
              if (featureSwitchProvider == null) {
                featureSwitchProvider = component.new SwitchingProvider<>(9);
                component.featureSwitchProvider = featureSwitchProvider;
              }
              return (T) new NavigationViewModelFactory(appRepositoryProvider, shoppingCartServiceProvider,
                orderRepositoryProvider, featureSwitchProvider);
            }
            case 15:
              // The argument order here puts orderRepositoryProvider first, unlike case 3, which
              // starts with the cart service provider.
              return (T) new PayAtTillViewModelFactory(
                AppComponentImpl.orderRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.shoppingCartServiceProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 16: {
              Provider appRepositoryProvider = AppComponentImpl.appRepositoryProvider(AppComponentImpl.this);
              Provider shoppingCartServiceProvider = AppComponentImpl.shoppingCartServiceProvider(AppComponentImpl.this);
              Provider orderRepositoryProvider = AppComponentImpl.orderRepositoryProvider(AppComponentImpl.this);
              Provider feedbackSinkProvider = AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this);
              AppComponentImpl component = AppComponentImpl.this;
              // Same lazy fill as case 5; whichever case runs first creates the provider and the
              // other reuses it.
              Provider voucherNotifierProvider = component.voucherNotifierProvider;
              if (voucherNotifierProvider == null) {
                voucherNotifierProvider = component.new SwitchingProvider<>(7);
                component.voucherNotifierProvider = voucherNotifierProvider;
              }
              return (T) new PaymentSuccessViewModelFactory(appRepositoryProvider, shoppingCartServiceProvider,
                orderRepositoryProvider, feedbackSinkProvider, voucherNotifierProvider);
            }
            case 17:
              return (T) new PersonalDetailsViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.userInfoRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 18:
              return (T) new PointsHistoryViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.orderRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 19:
              // productRepositoryProvider yields a new CartRepositoryImpl per get(), over the one
              // cached ProductApi.
              return (T) new ProductDetailsViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.productRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 20:
              // Combines the per-get product provider with the single cart service provider.
              return (T) new ProductSearchViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.productRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.shoppingCartServiceProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 21:
              return (T) new PurchaseHistoryViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.orderRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 22:
              return (T) new PurchaseReceiptViewModelFactory(
                AppComponentImpl.orderRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 23:
              return (T) new RegisterViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this));
            case 24: {
              // Besides the providers commented below, both authentication and user info come from
              // uncached cases, and appDataRepositoryProvider is the uncached id 4.
              Provider authenticationRepositoryProvider = AppComponentImpl.authenticationRepositoryProvider(AppComponentImpl.this);
              Provider userInfoRepositoryProvider = AppComponentImpl.userInfoRepositoryProvider(AppComponentImpl.this);
              AppComponentImpl component = AppComponentImpl.this;
              // Only this case creates SwitchingProvider(11); each get() yields a new
              // FeatureSwitchImpl.
              Provider configurationRepositoryProvider = component.configurationRepositoryProvider;
              if (configurationRepositoryProvider == null) {
                configurationRepositoryProvider = component.new SwitchingProvider<>(11);
                component.configurationRepositoryProvider = configurationRepositoryProvider;
              }
              Provider appDataRepositoryProvider = AppComponentImpl.appDataRepositoryProvider(AppComponentImpl.this);
              Provider feedbackSinkProvider = AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this);
              return (T) new ResetPasswordViewModelFactory(authenticationRepositoryProvider, userInfoRepositoryProvider,
                configurationRepositoryProvider, appDataRepositoryProvider, feedbackSinkProvider);
            }
            case 25:
              // Same four providers as case 20, in a different order.
              return (T) new ScanViewModelFactory(
                AppComponentImpl.productRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.shoppingCartServiceProvider(AppComponentImpl.this),
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 26:
              // Reached through selectBrateMexFactory(), which stores its provider in
              // brateMexFactory.
              return (T) new BrateMexViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.shoppingCartServiceProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 27:
              // The cart view model's factory gets the single ShoppingCartService through its
              // provider.
              return (T) new ShoppingCartViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.shoppingCartServiceProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 28:
              // Same three provider kinds as case 1 but a different factory class.
              return (T) new StartupViewModelFactory(
                AppComponentImpl.authenticationRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.feedbackSinkProvider(AppComponentImpl.this));
            case 29:
              // The only factory that receives exactly app and user info providers and no feedback
              // provider.
              return (T) new SwitchCardViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this),
                AppComponentImpl.userInfoRepositoryProvider(AppComponentImpl.this));
            case 30:
              return (T) new CountryListViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this));
            case 31:
              return (T) new ViewModelFactory(
                AppComponentImpl.appRepositoryProvider(AppComponentImpl.this));
            default:
              // Reached only for ids outside 0 to 31.
              throw new AssertionError(this.id);
          }
        }

        public ViewModelSwitchingProvider(int id) {
          this.id = id;
        }
      }

      /**
       * Per-fragment component inside one activity-level ViewModelCImpl; it reaches application
       * bindings through AppComponentImpl.this and the view model map through ViewModelCImpl.this.
       */
      public final class FragmentCImpl
      extends FragmentComponentBase
      {
        /**
         * May be null when FragmentCBuilder.build() runs without fragment(...);
         * hiltViewModelFactories() would then fail on getArguments().
         */
        public final Fragment fragment;

        public FragmentCImpl(Fragment fragment, AppComponentBuilder builder) {
          this.fragment = fragment;
        }

        @Override
        public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
          // The fragment gets the memoized AppRepository and FeedbackSinkImpl, the same objects
          // that providers 0 and 2 return, plus its own new AppConfiguration.
          onboardingFragment.appDataRepository = AppComponentImpl.this.appRepository();
          onboardingFragment.configurations = new AppConfiguration();
          onboardingFragment.ealManager = AppComponentImpl.feedbackSink(AppComponentImpl.this);
        }

        @Override
        public void injectRegisterFragment(RegisterFragment registerFragment) {
          // Each injection gives the fragment its own new AppConfiguration.
          registerFragment.configurations = new AppConfiguration();
        }

        @Override
        public void injectStartupFragment(StartupFragment startupFragment) {
          // Each injection gives the fragment its own new AppConfiguration, stored in its
          // appConfiguration field.
          startupFragment.appConfiguration = new AppConfiguration();
        }

        @Override
        public Set<ViewModelProvider.Factory> hiltViewModelFactories() {
          // Same steps as the activity version, but keyed to this fragment, with its arguments as
          // default state.
          Fragment fragment = this.fragment;
          Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.this.applicationContextModule).getApplicationContext();
          Objects.requireNonNull(application,
            "Cannot return null from a non-@Nullable @Provides method");
          // Uses the enclosing activity component's map, so view models created for a fragment
          // draw on the same cached factory providers as those created for its activity.
          Map map = ViewModelCImpl.this.viewModelProviderMap();
          // getArguments() may be null; null is then passed on as the default arguments.
          Bundle arguments = fragment.getArguments();
          SavedStateViewModelFactory delegateFactory = new SavedStateViewModelFactory(application, fragment, arguments);
          return Collections.<ViewModelProvider.Factory>singleton(
            new HiltViewModelFactory(fragment, arguments, delegateFactory, map));
        }

        @Override
        public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
        }

        @Override
        public void injectMorePagesFragment(MorePagesFragment morePagesFragment) {
        }

        @Override
        public void injectShoppingCartFragment(ShoppingCartFragment shoppingCartFragment) {
        }

        @Override
        public void injectCheckUsernameFragment(CheckUsernameFragment checkUsernameFragment) {
        }

        @Override
        public void injectCouponDetailsFragment(CouponDetailsFragment couponDetailsFragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
        }

        @Override
        public void injectUserProfileTitlesFragment(UserProfileTitlesFragment userProfileTitlesFragment) {
        }

        @Override
        public void injectContactPageFragment(ContactPageFragment contactPageFragment) {
        }

        @Override
        public void injectScanFragment(ScanFragment scanFragment) {
        }

        @Override
        public void injectProductSearchFragment(ProductSearchFragment productSearchFragment) {
        }

        @Override
        public void injectUserProfileCountryListFragment(UserProfileCountryListFragment userProfileCountryListFragment) {
        }

        @Override
        public void injectCouponListFragment(CouponListFragment couponListFragment) {
        }

        @Override
        public void injectPointsHistoryFragment(PointsHistoryFragment pointsHistoryFragment) {
        }

        @Override
        public void injectLandingPageFragment(LandingPageFragment landingPageFragment) {
        }

        @Override
        public void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment) {
        }

        @Override
        public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
        }

        @Override
        public void injectPayAtTillFragment(PayAtTillFragment payAtTillFragment) {
        }

        @Override
        public void injectPaymentSuccessFragment(PaymentSuccessFragment paymentSuccessFragment) {
        }

        @Override
        public void injectSwitchCardFragment(SwitchCardFragment switchCardFragment) {
        }

        @Override
        public void injectPurchaseReceiptFragment(PurchaseReceiptFragment purchaseReceiptFragment) {
        }

        @Override
        public void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment) {
        }

        @Override
        public void injectCheckYourMailFragment(CheckYourMailFragment checkYourMailFragment) {
        }

        @Override
        public void injectForgotCustomerNumberFragment(ForgotCustomerNumberFragment forgotCustomerNumberFragment) {
        }

        @Override
        public void injectDeepLinkFragment(DeepLinkFragment deepLinkFragment) {
        }

        @Override
        public void injectSelectBrateMexFragment(SelectBrateMexFragment selectBrateMexFragment) {
        }

        @Override
        public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
        }

        @Override
        public void injectPurchaseHistoryFragment(PurchaseHistoryFragment purchaseHistoryFragment) {
        }

        @Override
        public void injectConfirmCheckoutFragment(ConfirmCheckoutFragment confirmCheckoutFragment) {
        }

        @Override
        public void injectCreatePasswordFragment(CreatePasswordFragment createPasswordFragment) {
        }
      }

      /**
       * Collects the Fragment for one FragmentCImpl. fragment(...) must be called before build();
       * it is not checked here.
       */
      public final class FragmentCBuilder
      implements FragmentComponentBuilder
      {
        public Fragment fragment;

        public FragmentCBuilder(AppComponentBuilder builder) {
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          // Returns this builder, so calls can be chained before build().
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentCImpl build() {
          // The AppComponentBuilder argument is null, and the FragmentCImpl constructor does not
          // read it.
          return new FragmentCImpl(fragment, null);
        }
      }
    }

    /**
     * Collects the Activity for one ViewModelCImpl. activity(...) must be set before build(), or
     * the component holds null.
     */
    public final class ViewModelCBuilder
    implements ActivityComponentBuilder
    {
      public Activity activity;

      public ViewModelCBuilder(AppComponentBuilder builder) {
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public ViewModelCImpl build() {
        // Each build() creates a new ViewModelCImpl, so its factory provider fields start empty
        // for every activity.
        return new ViewModelCImpl(activity, null);
      }
    }
  }

  /**
   * Needs no inputs; each build() returns a new, stateless ActivityRetainedCImpl.
   */
  public final class ActivityRetainedCBuilder
  implements ActivityRetainedComponentBuilder
  {
    public ActivityRetainedCBuilder(AppComponentBuilder builder) {
    }

    @Override
    public ActivityRetainedCImpl build() {
      return new ActivityRetainedCImpl(null);
    }
  }
}
