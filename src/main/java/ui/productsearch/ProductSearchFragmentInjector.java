/*
 * Lets the Hilt component inject the product search fragment. The base class calls it on the first
 * attach.
 */
package ui.productsearch;

import com.rentalia.gc_sng_ui.product_search.ProductSearchFragment;

public interface ProductSearchFragmentInjector {
    void inject(ProductSearchFragment productSearchFragment);
}
