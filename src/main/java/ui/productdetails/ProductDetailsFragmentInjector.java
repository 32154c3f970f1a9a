/*
 * Lets the Hilt component inject the product details fragment. The base class calls it on the
 * first attach.
 */
package ui.productdetails;

import com.rentalia.gc_sng_ui.product_details.ProductDetailsFragment;

public interface ProductDetailsFragmentInjector {
    void inject(ProductDetailsFragment productDetailsFragment);
}
