/*
 * Hosts the app's navigation graph behind a toolbar and a bottom navigation bar that share one
 * NavController. onCreate wires both bars to that controller and adds listeners for the bar's
 * visibility, for reselecting an item and for selecting an item. The first onResume after each
 * onCreate adds the shopping-cart badge, the voucher observer and the refresh call. Every onResume
 * then rewrites the four bottom menu titles from view-model settings. The two private extensions
 * only rename VoucherSource's getVouchers() and refresh() for the calls in onResume.
 */
package com.rentalia.gc_sng_ui.entry_point

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import app.api.VoucherSource
import app.di.AppConfiguration
import app.ui.navigation.BadgeCountObserver
import app.ui.navigation.BottomNavSelectionListener
import app.ui.navigation.BottomNavVisibilityListener
import app.ui.navigation.CouponNavObserver
import app.ui.navigation.LandingPageReselectListener
import com.rentalia.stewarts_gc.R
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The push service's names for VoucherSource's getVouchers() and refresh(). */
private fun VoucherSource.notificationEvents() = getVouchers()

private fun VoucherSource.handleNotificationSettings() = refresh()

open class NavigationActivity : AppCompatActivity() {

    val viewModel: NavigationViewModel by viewModels()
    // Set in onCreate and cleared in the first onResume, so the badge and push observers are added
    // once per activity instance. Without it, each resume would stack another observer on the same
    // LiveData.
    private var pendingSetup = false
        lateinit var configurations: AppConfiguration

    companion object {
        const val DEFAULT_FLAG: Int = 0

        /**
         * Builds NavOptions with fade animations for fragment transitions
         * @return the NavOptions
         */
        @JvmStatic
        fun buildNavOptions(activity: NavigationActivity): NavOptions =
            NavOptions.Builder()
                .setEnterAnim(R.anim.fade_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
                .build()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingSetup = true
        setContentView(R.layout.activity_navigation)
        val toolbar: Toolbar = findViewById(R.id.topAppBar)

        setSupportActionBar(toolbar)

        /* Set up navigation controller */
        val navController = findNavController(R.id.nav_host_fragment)

        // Destinations in this set count as top level, so the action bar shows no Up arrow on
        // them. The null means there is no drawer.
        val appBarConfiguration =
            AppBarConfiguration(
                topLevelDestinationIds = setOf(
                    R.id.startup_destination,
                    R.id.my_account_destination,
                    R.id.scan_destination,
                    R.id.shopping_cart_destination,
                    R.id.more_pages_destination,
                    R.id.landing_page_destination,
                    R.id.onboarding_destination1,
                    R.id.create_password_destination,
                    R.id.paymentSuccessFragment,
                    R.id.payAtTill_destination,
                    R.id.home_destination
                ),
                null
            ) {
               // Fallback used when the controller cannot navigate up itself; false reports that
               // nothing handled it.
               false
            }
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            appBarConfiguration
        )

        /* Bottom navigation view */
        val navController2 = findNavController(R.id.nav_host_fragment)
        // The menu is inflated here before setupWithNavController, so the items exist when they
        // are matched to destinations. The selection listener is set after that call and takes the
        // place of the one setupWithNavController installed.
        val navView: BottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavView).apply {
            inflateMenu(R.menu.bottom_nav_menu_default)
        }

        //Connects the bottom navigation with the navigation controller
        navView.setupWithNavController(navController2)

        //Updates the bottom navigation on destination change
        navController2.addOnDestinationChangedListener(BottomNavVisibilityListener(navView))

        //Handles reselection of a bottom navigation item
        navView.setOnNavigationItemReselectedListener(LandingPageReselectListener(navController2))

        //Handles selection of a bottom navigation item
        navView.setOnNavigationItemSelectedListener(
            BottomNavSelectionListener(
                this,
                navController2
            )
        )
    }

    override fun onResume() {
        super.onResume()

        if (pendingSetup) {
            // Cleared first, so a later resume of this same instance skips the block.
            pendingSetup = false
            /* Set up menu badges */
            val navView: BottomNavigationView =
                findViewById<BottomNavigationView>(R.id.bottomNavView)

            /* Get the badge of the shoppingCart menu item */
            lateinit var shoppingCartBottomMenuView: BadgeDrawable

            // Gets the badge for the cart item, creating it on first use. BadgeCountObserver then
            // shows the cart's itemCount on it for as long as this activity's lifecycle is active.
            shoppingCartBottomMenuView = navView.getOrCreateBadge(R.id.shopping_cart_destination)

            /* Display shoppingCart badge */
            viewModel.shoppingCartService.itemCount.observe(this,
                BadgeCountObserver(shoppingCartBottomMenuView)
            )

            /* Observe push notifications */
            viewModel.pushNotificationService.notificationEvents().observe(this, CouponNavObserver(this))

            /* Handle notification settings */
           viewModel.pushNotificationService.handleNotificationSettings()
        }

        /* Set menu titles */
        updateMenuTitles()
    }


    // Up is routed through the back dispatcher, so enabled back callbacks run first, such as the
    // garden-centre picker's check. The method always reports the event as handled.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    // Titles are set by position, 0 to 3, so they follow the order of items in the inflated menu.
    // getItem throws if the menu has fewer than four items. Each title is the setting keyed by the
    // matching string resource.
    fun updateMenuTitles() {
        val navView: BottomNavigationView = findViewById(R.id.bottomNavView)
        val myAccount = navView.menu.getItem(0)
        myAccount.title = viewModel.getSetting(getString(R.string.my_account))
        val scan = navView.menu.getItem(1)
        scan.title = viewModel.getSetting(getString(R.string.Scan))
        val basket = navView.menu.getItem(2)
        basket.title = viewModel.getSetting(getString(R.string.Cart))
        val more = navView.menu.getItem(3)
        more.title = viewModel.getSetting(getString(R.string.More))
    }
}
