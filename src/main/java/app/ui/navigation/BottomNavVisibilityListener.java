/*
 * Hides the bottom navigation bar on the startup, sign-in, registration, password, onboarding and
 * account-recovery destinations, and shows it everywhere else. The check runs again on every
 * destination change.
 */
package app.ui.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.rentalia.stewarts_gc.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavDestination;

/**
 * Nav listener to set the visibility of the bottom navigation bar.
 */
public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final BottomNavigationView bottomNavigationView;

    public BottomNavVisibilityListener(BottomNavigationView bottomNavigationView) {
        this.bottomNavigationView = bottomNavigationView;
    }

        @Override
        public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
            BottomNavigationView bottomNavigationView = this.bottomNavigationView;
            // 8 is View.GONE, which also frees the bar's layout space, and 0 is View.VISIBLE. A
            // new screen in these flows has to be added to this list, or the bar will appear on
            // it.
            bottomNavigationView.setVisibility((destination.getId() == R.id.login_destination || destination.getId() == R.id.create_password_destination || destination.getId() == R.id.startup_destination || destination.getId() == R.id.reset_password_destination || destination.getId() == R.id.check_mail_destination || destination.getId() == R.id.onboarding_destination1 || destination.getId() == R.id.onboarding_destination2 || destination.getId() == R.id.onboarding_destination3 || destination.getId() == R.id.onboarding_destination4 || destination.getId() == R.id.register_destination || destination.getId() == R.id.checkUsernameFragment || destination.getId() == R.id.forgotCustomerNumberFragment) ? 8 : 0);
        }
}
