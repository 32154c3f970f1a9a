/*
 * Leaves the location picker once a garden-centre record is observed. It navigates up the back
 * stack only when the value is non-null and the fragment's view model reports initialized. A null
 * value, or a view model that is not yet initialized, leaves the screen open.
 */
package app.bratemex;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;

import androidx.lifecycle.Observer;

import app.cache.entity.DatabaseBrateMex;

public final class BrateMexNavigateBackObserver implements Observer {
    public final SelectBrateMexFragment fragment;

    public BrateMexNavigateBackObserver(SelectBrateMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        DatabaseBrateMex brateMex = (DatabaseBrateMex) value;
        if (brateMex != null && fragment.getViewModel().initialized) {
            SelectBrateMexFragment selectBrateMex = fragment;
            NavController navController = NavHostFragment.findNavController(selectBrateMex);
            navController.navigateUp();
        }
    }
}
