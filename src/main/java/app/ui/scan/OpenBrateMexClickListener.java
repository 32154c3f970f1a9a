/*
 * A click listener that navigates from the scan destination with the
 * select_garden_centre_detination action, ignoring which view was clicked.
 */
package app.ui.scan;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rentalia.gc_sng_ui.scan.ScanFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpenBrateMexClickListener implements View.OnClickListener {

    public final ScanFragment fragment;

    @Override
    public final void onClick(View view) {
        ScanFragment fragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // findNavController throws if the fragment is not inside a navigation host, and the extra
        // checks throw on a null fragment or a null controller.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_scan_destination_to_select_garden_centre_detination, null, null);
    }

    public OpenBrateMexClickListener(ScanFragment fragment) {
        this.fragment = fragment;
    }
}
