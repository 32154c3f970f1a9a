/*
 * Lays out a purchase receipt as a RecyclerView list: a barcode row, an order summary row, one row
 * per product, then totals, item count and thank-you rows. resolveViewType maps each position to a
 * section numbered 1 to 6, and getItemViewType and onBindViewHolder both shift that down by one.
 * onCreateViewHolder inflates the data-binding layout and holder class for each type. Binding
 * copies the receipt, the barcode and texts looked up by string resource id into the row's
 * binding, then runs executePendingBindings so the row is filled at once.
 */
package app.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO;
import com.rentalia.gc_sng_business.entities.dto.ReceiptItemDTO;
import com.rentalia.stewarts_gc.R;

import app.databinding.ReceiptItemBinding;
import app.databinding.PurchaseReceiptItemBinding;
import app.databinding.ReceiptDetailBinding;
import app.databinding.ItemTextBindingImpl;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.PurchaseSummaryBinding;

import app.util.ErrorUtils;

import java.util.List;
import java.util.Map;

import kotlin.NotImplementedError;
import kotlin.text.StringsKt;

public final class PurchaseReceiptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Number of fixed rows before the first product row; product i sits at position headerCount +
     * i.
     */
    public final int headerCount = 2;
    public final String barcodeNumber;
    public final PurchaseReceiptDTO purchaseReceipt;
    /**
     * Localized texts keyed by string resource id; a missing key yields null, which is passed
     * straight to the binding.
     */
    public final Map<Integer, String> localizedStrings;

    /**
     * All three arguments must be non-null; the receipt's product list is read afresh on every
     * count and bind, not cached here.
     */
    public PurchaseReceiptAdapter(final String barcodeNumber, final PurchaseReceiptDTO purchaseReceipt, final Map<Integer, String> localizedStrings) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barcodeNumber, "barcodeNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseReceipt, "purchaseReceipt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localizedStrings, "localizedStrings");
        this.barcodeNumber = barcodeNumber;
        this.purchaseReceipt = purchaseReceipt;
        this.localizedStrings = localizedStrings;
    }

    @Override
    public final int getItemCount() {
        List<ReceiptItemDTO> products = this.purchaseReceipt.getProducts();
        int itemsSize = products != null ? products.size() : 0;
        // Fixed rows plus products plus the three trailing sections: with 3 products that is 2 + 3
        // + 3 = 8, and with a null list it is 5.
        return this.headerCount + itemsSize + 3;
    }

    @Override
    public final int getItemViewType(int position) {
        final int viewType = resolveViewType(position);
        // Shifts the 1-based section to the 0-based type that onCreateViewHolder switches on,
        // giving types 0 to 5.
        return viewType - 1;
    }

    // Sections are numbered from 1; f1.g turns a section number into the adapter's view type.
    public final int resolveViewType(int position) {
        List<ReceiptItemDTO> products = this.purchaseReceipt.getProducts();
        int itemsSize = products != null ? products.size() : 0;
        // bodySize is the first position after the product rows.
        int bodySize = this.headerCount + itemsSize;
        if (position == 0) {
            return 1;
        }
        if (position == 1) {
            return 2;
        }
        // Product rows fill positions from headerCount up to but not including bodySize; with no
        // products this range is empty, so positions 2, 3 and 4 become sections 4, 5 and 6.
        if (this.headerCount <= position && bodySize > position) {
            return 3;
        }
        if (position == bodySize) {
            return 4;
        }
        // Every position past bodySize + 1 maps to 6, and the count from getItemCount leaves
        // exactly one such row. With 3 products, position 5 is totals, 6 is the item count and 7
        // is the thank-you row.
        return position == bodySize + 1 ? 5 : 6;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        final RecyclerView.ViewHolder viewHolder;
        // Each branch inflates with the parent but attachToParent false, because RecyclerView
        // attaches the row itself.
        if (viewType == 0) {
            final LayoutInflater inflater = ErrorUtils.layoutInflaterOf(parent, "parent");
            final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            final PurchaseReceiptItemBinding dataBinding = (PurchaseReceiptItemBinding)DataBindingUtil.inflate(inflater, R.layout.purchase_receipt_section_barcode, parent, false, bindingComponent);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataBinding, "PurchaseReceiptSectionBa\u2026(inflater, parent, false)");
            viewHolder = new WidgetViewHolder(dataBinding, null);
        } else if (viewType == 1) {
            final LayoutInflater inflater = ErrorUtils.layoutInflaterOf(parent, "parent");
            final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            final ReceiptDetailBinding dataBinding = (ReceiptDetailBinding)DataBindingUtil.inflate(inflater, R.layout.purchase_receipt_section_order_summary, parent, false, bindingComponent);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataBinding, "PurchaseReceiptSectionOr\u2026(inflater, parent, false)");
            viewHolder = new BannerViewHolder(dataBinding, null);
        } else if (viewType == 2) {
            final LayoutInflater inflater = ErrorUtils.layoutInflaterOf(parent, "parent");
            final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            final ReceiptItemBinding dataBinding = (ReceiptItemBinding)DataBindingUtil.inflate(inflater, R.layout.purchase_receipt_section_purcahse_item, parent, false, bindingComponent);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataBinding, "PurchaseReceiptSectionPu\u2026(inflater, parent, false)");
            viewHolder = new CardViewHolder(dataBinding, null);
        } else if (viewType == 3) {
            final LayoutInflater inflater = ErrorUtils.layoutInflaterOf(parent, "parent");
            final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            final PurchaseSummaryBinding dataBinding = (PurchaseSummaryBinding)DataBindingUtil.inflate(inflater, R.layout.purchase_receipt_section_totals, parent, false, bindingComponent);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataBinding, "PurchaseReceiptSectionTo\u2026(inflater, parent, false)");
            viewHolder = new DetailViewHolder(dataBinding, null);
        } else if (viewType == 4) {
            final LayoutInflater inflater = ErrorUtils.layoutInflaterOf(parent, "parent");
            final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            final ItemTextBindingImpl dataBinding = (ItemTextBindingImpl)DataBindingUtil.inflate(inflater, R.layout.purchase_receipt_section_sold_item_count, parent, false, bindingComponent);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataBinding, "PurchaseReceiptSectionSo\u2026(inflater, parent, false)");
            viewHolder = new SummaryViewHolder(dataBinding, null);
        } else {
            // Types outside 0 to 5 throw NotImplementedError; resolveViewType yields none of them.
            if (viewType != 5) {
                throw new NotImplementedError("An operation is not implemented.");
            }
            final LayoutInflater inflater = ErrorUtils.layoutInflaterOf(parent, "parent");
            final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            final OrderDetailsBindingImpl dataBinding = (OrderDetailsBindingImpl)DataBindingUtil.inflate(inflater, R.layout.purchase_receipt_section_thank_you, parent, false, bindingComponent);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataBinding, "PurchaseReceiptSectionTh\u2026(inflater, parent, false)");
            viewHolder = new FooterViewHolder(dataBinding, null);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        List<ReceiptItemDTO> products;
        // The section is recomputed here instead of being read from the holder, so each case casts
        // the holder to the class onCreateViewHolder built for the same type; the two switches
        // must stay in step or the cast fails.
        final int viewType = resolveViewType(position);
        // Index into products, meaningful only for product rows: position 4 gives index 2.
        final int receiptItemIndex = (int)(position - this.headerCount);
        switch (viewType - 1) {
            case 0: {
                final WidgetViewHolder widgetViewHolder = (WidgetViewHolder)holder;
                // The barcode row is the only one that receives barcodeNumber.
                widgetViewHolder.binding.setPurchaseReceipt(this.purchaseReceipt);
                widgetViewHolder.binding.setBarcodeNumber(this.barcodeNumber);
                widgetViewHolder.binding.executePendingBindings();
                return;
            }
            case 1: {
                final BannerViewHolder bannerHolder = (BannerViewHolder)holder;
                bannerHolder.binding.setPurchaseReceipt(this.purchaseReceipt);
                bannerHolder.binding.setOrderLabel(this.localizedStrings.get(R.string.purchase_receipt_order));
                bannerHolder.binding.setDateLabel(this.localizedStrings.get(R.string.purchase_receipt_date));
                bannerHolder.binding.executePendingBindings();
                return;
            }
            case 2: {
                final CardViewHolder cardHolder = (CardViewHolder)holder;
                products = this.purchaseReceipt.getProducts();
                // A null list produces no product rows, so this case runs only with a list and an
                // index below its size.
                final ReceiptItemDTO currentItem = products != null ? products.get(receiptItemIndex) : null;
                cardHolder.binding.setCurrencySymbol(this.localizedStrings.get(R.string.currency_symbol));
                cardHolder.binding.setReceiptItem(currentItem);
                cardHolder.binding.executePendingBindings();
                return;
            }
            case 3: {
                final DetailViewHolder oderDetailHolder = (DetailViewHolder)holder;
                oderDetailHolder.binding.setPurchaseReceipt(this.purchaseReceipt);
                oderDetailHolder.binding.setCurrencySymbol(this.localizedStrings.get(R.string.currency_symbol));
                oderDetailHolder.binding.setTotalLabel(this.localizedStrings.get(R.string.purchase_receipt_total));
                oderDetailHolder.binding.setTaxLabel(this.localizedStrings.get(R.string.purchase_receipt_tax));
                oderDetailHolder.binding.executePendingBindings();
                return;
            }
            case 4: {
                final SummaryViewHolder totalItemsHolder = (SummaryViewHolder)holder;
                final String itemsSoldTemplate = this.localizedStrings.get(R.string.purchase_receipt_itemsSold);
                String itemsSoldText = null;
                // A missing template leaves the text null; otherwise every "%@" is replaced with
                // the receipt quantity, or 0 when it is absent, so "%@ items" with quantity 5
                // becomes "5 items".
                if (itemsSoldTemplate != null) {
                    final Integer quantity = this.purchaseReceipt.getQuantity();
                    // "%@" is the placeholder used by the localized templates.
                    itemsSoldText = StringsKt.replace(itemsSoldTemplate, "%@", String.valueOf(quantity != null ? quantity.intValue() : 0), false);
                }
                totalItemsHolder.binding.setItemsSoldText(itemsSoldText);
                totalItemsHolder.binding.executePendingBindings();
                return;
            }
            case 5: {
                final FooterViewHolder orderFooter = (FooterViewHolder)holder;
                final String loyaltyTemplate = this.localizedStrings.get(R.string.purchase_receipt_loyalty);
                String loyaltyText = null;
                // Uses the same substitution with loyalty points, and a null points value prints
                // 0.
                if (loyaltyTemplate != null) {
                    final Integer loyaltyPoints = this.purchaseReceipt.getLoyaltyPoints();
                    loyaltyText = StringsKt.replace(loyaltyTemplate, "%@", String.valueOf(loyaltyPoints != null ? loyaltyPoints.intValue() : 0), false);
                }
                orderFooter.binding.setLoyaltyText(loyaltyText);
                // This is the last case, so falling out of the switch ends the method without a
                // return.
                orderFooter.binding.setThanksText(this.localizedStrings.get(R.string.purchase_receipt_thanks));
                orderFooter.binding.executePendingBindings();
            }
        }
    }
}
