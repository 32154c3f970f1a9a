/*
 * Connects an add-to-cart button to the adapter's click handler and passes it the result bound
 * when the listener was made.
 */
package ui.productsearch;

import android.view.View;

import app.changepassword.util.ClickHandler;

import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult;

public final class ProductSearchClickListener implements View.OnClickListener {
    public final OpSuiteResult item;
    public final ClickHandler<OpSuiteResult> clickHandler;

    @Override
    public final void onClick(View view) {
        // Calls the function held by the handler with the stored item.
        clickHandler.clickListener.invoke(item);
    }

    public ProductSearchClickListener(ClickHandler<OpSuiteResult> clickHandler, OpSuiteResult result) {
        this.clickHandler = clickHandler;
        this.item = result;
    }
}
