/*
 * Navigates one step up the back stack when the view model emits a true one-time value.
 */
package ui.productdetails;

import androidx.lifecycle.Observer;

import app.cache.OneTimeValue;

import com.rentalia.gc_sng_ui.product_details.ProductDetailsFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsNavigateUpObserver implements Observer<OneTimeValue<Boolean>> {
    public final ProductDetailsFragment fragment;

    @Override
    public void onChanged(OneTimeValue<Boolean> it) {
        // Only an exact TRUE navigates. A false or null result from take leaves the screen as it
        // is.
        if (Intrinsics.areEqual(it.take(), Boolean.TRUE)) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }

    public ProductDetailsNavigateUpObserver(ProductDetailsFragment productDetailsFragment) {
        fragment = productDetailsFragment;
    }
}
