/*
 * Installs the receipt list once a receipt arrives. For each non-null PurchaseReceiptDTO it reads
 * eight string resources, runs each through the view model's localize and keys the results by
 * resource id. It then sets a new PurchaseReceiptAdapter on the recyclerView, using the barcode
 * from the fragment's arguments. A null value leaves any adapter already set in place.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO;
import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptFragment;
import com.rentalia.stewarts_gc.R;

import androidx.lifecycle.Observer;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReceiptSetupObserver<T> implements Observer<T> {
    public final PurchaseReceiptFragment fragment;

    public ReceiptSetupObserver(final PurchaseReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object value) {
        // Each non-null value builds and sets a fresh adapter, so a later receipt replaces the
        // earlier list.
        final PurchaseReceiptDTO purchaseReceipt = (PurchaseReceiptDTO) value;
        if (purchaseReceipt != null) {
            // Fragment.getString throws IllegalStateException when the fragment has no context, so
            // this must run while the fragment is attached.
            final String orderLabel = this.fragment.getString(R.string.purchase_receipt_order);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(orderLabel, "getString(R.string.purchase_receipt_order)");
            final String dateLabel = this.fragment.getString(R.string.purchase_receipt_date);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateLabel, "getString(R.string.purchase_receipt_date)");
            final String totalLabel = this.fragment.getString(R.string.purchase_receipt_total);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(totalLabel, "getString(R.string.purchase_receipt_total)");
            final String taxLabel = this.fragment.getString(R.string.purchase_receipt_tax);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(taxLabel, "getString(R.string.purchase_receipt_tax)");
            final String itemsSoldLabel = this.fragment.getString(R.string.purchase_receipt_itemsSold);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemsSoldLabel, "getString(R.string.purchase_receipt_itemsSold)");
            final String loyaltyLabel = this.fragment.getString(R.string.purchase_receipt_loyalty);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loyaltyLabel, "getString(R.string.purchase_receipt_loyalty)");
            final String thanksLabel = this.fragment.getString(R.string.purchase_receipt_thanks);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thanksLabel, "getString(R.string.purchase_receipt_thanks)");
            final String currencySymbol = this.fragment.getString(R.string.currency_symbol);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currencySymbol, "getString(R.string.currency_symbol)");

            // Resource id -> localized text, handed to the adapter.
            final Pair[] pairs = new Pair[8];
            // These eight ids are exactly the ones PurchaseReceiptAdapter looks up; dropping one
            // makes that text null in its row, and with a duplicate key only the later pair is
            // kept.
            final Integer currencyKey = R.string.currency_symbol;
            final String localizedCurrency = this.fragment.getViewModel().localize(currencySymbol);
            pairs[0] = new Pair<>(currencyKey, localizedCurrency);
            final Integer orderKey = R.string.purchase_receipt_order;
            final String localizedOrder = this.fragment.getViewModel().localize(orderLabel);
            pairs[1] = new Pair<>(orderKey, localizedOrder);
            final Integer dateKey = R.string.purchase_receipt_date;
            final String localizedDate = this.fragment.getViewModel().localize(dateLabel);
            pairs[2] = new Pair<>(dateKey, localizedDate);
            final Integer totalKey = R.string.purchase_receipt_total;
            final String localizedTotal = this.fragment.getViewModel().localize(totalLabel);
            pairs[3] = new Pair<>(totalKey, localizedTotal);
            final Integer taxKey = R.string.purchase_receipt_tax;
            final String localizedTax = this.fragment.getViewModel().localize(taxLabel);
            pairs[4] = new Pair<>(taxKey, localizedTax);
            // The itemsSold and loyalty texts must still contain "%@" after localize for the
            // adapter to show the quantity or points there.
            final Integer itemsSoldKey = R.string.purchase_receipt_itemsSold;
            final String localizedItemsSold = this.fragment.getViewModel().localize(itemsSoldLabel);
            pairs[5] = new Pair<>(itemsSoldKey, localizedItemsSold);
            final Integer loyaltyKey = R.string.purchase_receipt_loyalty;
            final String localizedLoyalty = this.fragment.getViewModel().localize(loyaltyLabel);
            pairs[6] = new Pair<>(loyaltyKey, localizedLoyalty);
            final Integer thanksKey = R.string.purchase_receipt_thanks;
            final String localizedThanks = this.fragment.getViewModel().localize(thanksLabel);
            pairs[7] = new Pair<>(thanksKey, localizedThanks);
            // The array has exactly eight slots, one per pair; adding a text means resizing it,
            // because an unfilled slot would be null when mapOf reads it.
            final Map localizedStrings = MapsKt.mapOf(pairs);

            final RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(R.id.recyclerView);
            // Throws NullPointerException when the fragment's view has no recyclerView.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // barcodeNumber comes from the fragment's arguments rather than from the receipt,
            // while the receipt and the map are handed over as they are.
            recyclerView.setAdapter(new PurchaseReceiptAdapter(this.fragment.getArgs().barcodeNumber, purchaseReceipt, localizedStrings));
        }
    }
}
