/*
 * Lists product search results as rows showing SKU, details, price and currency symbol, each with
 * an add-to-cart button. The adapter keeps the click handler and localized strings given by its
 * creator. onBindViewHolder fills a row's binding and gives its button a
 * ProductSearchClickListener carrying that row's item, which forwards to the handler.
 * ProductSearchDiffCallback decides which rows are redrawn when a new list is submitted.
 */
package ui.productsearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.ItemDetailBindingBase;
import app.changepassword.util.ClickHandler;

import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult;
import com.rentalia.stewarts_gc.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchAdapter extends ListAdapter<OpSuiteResult, ProductSearchViewHolder> {

    /**
     * Both arguments are required, and every row shares them.
     */
    public ProductSearchAdapter(ClickHandler<OpSuiteResult> clickListener, Map<Integer, String> localizedStrings) {
        super(new ProductSearchDiffCallback());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(localizedStrings, "localizedStrings");
        this.clickListener = clickListener;
        this.localizedStrings = localizedStrings;
    }

    @Override
    public void onBindViewHolder(ProductSearchViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OpSuiteResult item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ClickHandler<OpSuiteResult> clickListener = this.clickListener;
        Map<Integer, String> localizedStrings = this.localizedStrings;

        Intrinsics.checkNotNullParameter(item, "result");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(localizedStrings, "localizedStrings");
        // SKU and details are written straight to their text views, while the title and price go
        // through data-binding variables.
        TextView textViewSKU = holder.binding.textViewSKU;
        Intrinsics.checkNotNullExpressionValue(textViewSKU, "binding.textViewSKU");
        textViewSKU.setText(item.getSku());
        TextView textViewDescription = holder.binding.textViewDescription;
        Intrinsics.checkNotNullExpressionValue(textViewDescription, "binding.textViewDescription");
        textViewDescription.setText(item.getDetails());
        // The title is the currency symbol, found in the map under the currency_symbol string
        // resource id. A map without that key yields a null title.
        holder.binding.setTitle(localizedStrings.get(Integer.valueOf(R.string.currency_symbol)));
        // The price including tax is boxed to Double for the binding variable.
        holder.binding.setPrice(Double.valueOf(item.getPriceIncTax()));
        // A new listener is made on every bind and captures the current item, so a recycled row's
        // button acts on the item it now shows.
        holder.binding.addToCartButton.setOnClickListener(new ProductSearchClickListener(clickListener, item));
    }

    @Override
    public ProductSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The generated binding inflates with attachToParent false, because RecyclerView attaches
        // the row itself.
        ItemDetailBindingBase binding = ItemDetailBindingBase.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "RecyclerviewProductSearc\u2026(inflater, parent, false)");
        return new ProductSearchViewHolder(binding);
    }


    /**
     * Set once in the constructor and read on every bind.
     */
    public final ClickHandler<OpSuiteResult> clickListener;
    public final Map<Integer, String> localizedStrings;

}
