/*
 * Handles a tap on the tab that is already selected. Only while the current destination is the
 * landing page does it navigate to the account destination, with no NavOptions. On any other
 * destination, or before the controller has a current destination, it does nothing.
 */
package app.ui.navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.rentalia.stewarts_gc.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavDestination;

/**
 * When a tab is reselected while the landing page is shown, opens the account page.
 */
public final class LandingPageReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final NavController navController;

    public LandingPageReselectListener(NavController navController) {
        this.navController = navController;
    }
    @Override
        public final void onNavigationItemReselected(MenuItem it) {
            // getCurrentDestination is null until the controller has a graph, hence the null
            // check.
            NavDestination currentDestination = this.navController.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.landing_page_destination) {
                NavController navController = this.navController;
                navController.navigate(R.id.my_account_destination, null, null);
            }
        }
}
