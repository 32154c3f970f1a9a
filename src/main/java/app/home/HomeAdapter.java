/*
 * Drives the home screen's RecyclerView as a ListAdapter of HomeItem rows: a loyalty card, menu
 * buttons, a purchase-history header, purchase rows, a footer and a switch-card button. Each
 * item's viewType is returned by getItemViewType and picks the layout in onCreateViewHolder.
 * onBindViewHolder then picks its branch by the item's class and casts the holder, so an item's
 * viewType must match its class or the cast fails. Taps are wrapped in small listener objects that
 * send an AccountSection plus optional payload to the one shared clickListener. HomeDiffCallback
 * decides which rows count as changed when a new list is submitted.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DateUtils;
import app.changepassword.util.ClickHandler;
import com.bumptech.glide.Glide;
import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton;
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;
import com.rentalia.stewarts_gc.R;
import com.google.android.flexbox.FlexboxLayout;

import app.util.ErrorUtils;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class HomeAdapter extends ListAdapter<HomeAdapter.HomeItem, RecyclerView.ViewHolder> {
    /**
     * Shared by every bound row; each listener created during binding forwards its AccountSection
     * and payload pair to this handler's clickListener function.
     */
    public final ClickHandler<Pair<AccountSection, Object>> clickListener;

    /**
     * The adapter keeps no list of its own: submitted lists go through the diff callback passed to
     * super, and rows are read back with getCurrentList.
     */
    public HomeAdapter(ClickHandler<Pair<AccountSection, Object>> clickListener) {
        super(new HomeDiffCallback());
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the viewType stored on the item, not one derived from its class; e.g. a
        // HeaderItem built with viewType 3 would get the purchase-row layout and then fail the
        // HeaderViewHolder cast on bind.
        return getCurrentList().get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Stays null for any viewType outside 0..5, which then reaches the NotImplementedError at
        // the end.
        RecyclerView.ViewHolder viewHolder = null;
        // View types 0..5 match the default view types of the item classes below.
        if (viewType == 0) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false so RecyclerView attaches the row itself, while passing the
            // parent lets the layout's params be resolved against it.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_home_loyaltycard, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = new LoyaltyCardViewHolder(view);
        } else if (viewType == 1) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_home_button, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view2, "view");
            viewHolder = new ButtonViewHolder(view2);
        } else if (viewType == 2) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            View view3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_home_purchase_history_header, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view3, "view");
            viewHolder = new HeaderViewHolder(view3);
        } else if (viewType == 3) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            View view4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_purchase_history, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view4, "view");
            viewHolder = new PurchaseViewHolder(view4);
        } else if (viewType == 4) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            View view5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_home_purchase_history_footer, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view5, "view");
            viewHolder = new FooterViewHolder(view5);
        } else if (viewType == 5) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            View view6 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_home_switch_card, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view6, "view");
            viewHolder = new SwitchCardViewHolder(view6);
        }
        if (viewHolder != null) {
            return viewHolder;
        }
        throw new NotImplementedError(ErrorUtils.buildMessage("An operation is not implemented: ", "case not handled"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder given here was created for this position's viewType, so each cast below holds
        // only while the item's viewType and class agree.
        HomeItem item = getCurrentList().get(position);
        // 8 is View.GONE and 0 is View.VISIBLE; only the button branch uses this value, for its
        // count badge.
        int visibility = 8;
        if (item instanceof LoyaltyCardItem) {
            LoyaltyCardViewHolder loyaltyCardViewHolder = (LoyaltyCardViewHolder) holder;
            LoyaltyCardItem loyaltyCardItem = (LoyaltyCardItem) item;
            String welcomeText = loyaltyCardItem.welcomeText;
            String customerNumberLabel = loyaltyCardItem.customerNumberLabel;
            String customerNumber = loyaltyCardItem.customerNumber;
            String postCode = loyaltyCardItem.postCode;
            String barcode = loyaltyCardItem.barcode;
            String loyaltyPoints = loyaltyCardItem.loyaltyPoints;
            boolean hidePoints = loyaltyCardItem.hidePoints;
            ((TextView) loyaltyCardViewHolder.view.findViewById(R.id.textViewWelcome)).setText(welcomeText);
            ((TextView) ((FlexboxLayout) loyaltyCardViewHolder.view.findViewById(R.id.linearLayoutCustomerNumber)).findViewById(R.id.textViewCustomerNumLabel)).setText(customerNumberLabel);
            ((TextView) ((FlexboxLayout) loyaltyCardViewHolder.view.findViewById(R.id.linearLayoutCustomerNumber)).findViewById(R.id.textViewCustomerNumber)).setText(customerNumber);
            ((TextView) ((FlexboxLayout) loyaltyCardViewHolder.view.findViewById(R.id.linearLayoutCustomerNumber)).findViewById(R.id.textViewPostCode)).setText(postCode);
            // Customer number label, number and post code are looked up inside the FlexboxLayout
            // container above, while the points view is looked up from the row root.
            TextView textView = (TextView) loyaltyCardViewHolder.view.findViewById(R.id.textViewLoyaltyPoints);
            Intrinsics.checkNotNullExpressionValue(textView, "view.textViewLoyaltyPoints");
            // When hidePoints is set, the points view is set GONE; otherwise only its text is set
            // from loyaltyPoints.
            if (hidePoints) {
                textView.setVisibility(8);
            } else {
                textView.setText(loyaltyPoints);
            }
            // For a non-null barcode the container is made visible, DateUtils.displayBarcode draws
            // it into the image view, and the raw value is also written as text; for a null
            // barcode this block does nothing.
            if (barcode != null) {
                LinearLayout linearLayout = (LinearLayout) loyaltyCardViewHolder.view.findViewById(R.id.barcodeViewLayout);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "view.barcodeViewLayout");
                linearLayout.setVisibility(0);
                ImageView imageView = (ImageView) ((LinearLayout) loyaltyCardViewHolder.view.findViewById(R.id.barcodeViewLayout)).findViewById(R.id.imageViewLoyaltyCardBarcode);
                Intrinsics.checkNotNullExpressionValue(imageView, "view.barcodeViewLayout.imageViewLoyaltyCardBarcode");
                DateUtils.displayBarcode(imageView, barcode);
                ((TextView) ((LinearLayout) loyaltyCardViewHolder.view.findViewById(R.id.barcodeViewLayout)).findViewById(R.id.textViewLoyaltyBarcode)).setText(barcode);
            }
        } else if (item instanceof ButtonItem) {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            ButtonItem buttonItem = (ButtonItem) item;
            // component1 is the button's HomeScreenButton and component2 its optional badge count;
            // the click listener set at the end of this branch captures component1 so the tap can
            // later resolve its key.
            HomeScreenButton component1 = buttonItem.data;
            ClickHandler<Pair<AccountSection, Object>> listener = this.clickListener;
            Integer component2 = buttonItem.count;
            Intrinsics.checkNotNullParameter(component1, "data");
            Intrinsics.checkNotNullParameter(listener, "clickListener");
            TextView textView2 = (TextView) buttonViewHolder.view.findViewById(R.id.textViewBtnLabel);
            Intrinsics.checkNotNullExpressionValue(textView2, "view.textViewBtnLabel");
            textView2.setText(component1.getTitle());
            // Glide loads the icon from getIcon into the button image, with the request scoped to
            // the row view.
            Glide.with(buttonViewHolder.view).load(component1.getIcon()).into((ImageView) buttonViewHolder.view.findViewById(R.id.imageViewHomeBtn));
            TextView textView3 = (TextView) buttonViewHolder.view.findViewById(R.id.textViewCount);
            // A null or zero count keeps the badge GONE; e.g. a count of 3 writes "3" and switches
            // it to VISIBLE. Visibility is set on every bind, so a recycled badge is hidden again
            // when the new count is 0.
            if (component2 == null || component2.intValue() == 0) {
                Intrinsics.checkNotNullExpressionValue(textView3, "countTextView");
            } else {
                Intrinsics.checkNotNullExpressionValue(textView3, "countTextView");
                textView3.setText(String.valueOf(component2.intValue()));
                visibility = 0;
            }
            textView3.setVisibility(visibility);
            ((ConstraintLayout) buttonViewHolder.view.findViewById(R.id.homeConstraintLayout)).setOnClickListener(new HomeButtonClickListener(listener, component1));
        } else if (item instanceof HeaderItem) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Only the title is bound; the header's id matters only to the diff callback.
            String title = ((HeaderItem) item).title;
            Intrinsics.checkNotNullParameter(title, "title");
            TextView textView4 = (TextView) headerViewHolder.view.findViewById(R.id.textViewPurchaseHistoryHeader);
            Intrinsics.checkNotNullExpressionValue(textView4, "view.textViewPurchaseHistoryHeader");
            textView4.setText(title);
        } else if (item instanceof PurchaseItem) {
            PurchaseViewHolder purchaseViewHolder = (PurchaseViewHolder) holder;
            PurchaseItem purchaseItem = (PurchaseItem) item;
            String currency = purchaseItem.currency;
            PurchaseHistory purchaseHistory = purchaseItem.purchaseHistory;
            ClickHandler<Pair<AccountSection, Object>> listener = this.clickListener;
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(listener, "clickListener");
            // A row with a null purchaseHistory gets no text and no click listener in this bind.
            if (purchaseHistory != null) {
                ((TextView) purchaseViewHolder.view.findViewById(R.id.textViewReceiptNumber)).setText(purchaseHistory.getReceiptNumber());
                TextView textView5 = (TextView) purchaseViewHolder.view.findViewById(R.id.textViewReceiptVal);
                Intrinsics.checkNotNullExpressionValue(textView5, "view.textViewReceiptVal");
                // The format pattern is the currency string followed by %.2f; e.g. currency "£"
                // gives the pattern "£%.2f" with the transaction total as its single argument.
                ErrorUtils.setFormattedText(new Object[]{purchaseHistory.getTransactionTotal()}, 1, currency + "%.2f", "java.lang.String.format(format, *args)", textView5);
                TextView textView6 = (TextView) purchaseViewHolder.view.findViewById(R.id.textViewReceiptDate);
                Intrinsics.checkNotNullExpressionValue(textView6, "view.textViewReceiptDate");
                String receiptDateTime = purchaseHistory.getReceiptDateTime();
                Date parseDate;
                String str = null;
                // The date text is set to null when receiptDateTime is null or DateUtils.parseDate
                // returns null; otherwise it shows an abbreviated month, two-digit day, year and
                // 12-hour time with an AM/PM marker. Locale.US fixes English month names and
                // markers.
                if (receiptDateTime != null && (parseDate = DateUtils.parseDate(receiptDateTime)) != null) {
                    Intrinsics.checkNotNullParameter(parseDate, "$this$formattedPurchaseHistoryDateString");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US);
                    str = simpleDateFormat.format(parseDate);
                }
                textView6.setText(str);
                // The listener captures this row's purchaseHistory, so a tap sends that exact
                // record as the payload of a PURCHASE_RECEIPT event.
                purchaseViewHolder.view.setOnClickListener(new PurchaseReceiptClickListener(purchaseViewHolder, currency, listener, purchaseHistory));
            }
        } else if (item instanceof FooterItem) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String title2 = ((FooterItem) item).title;
            ClickHandler<Pair<AccountSection, Object>> listener = this.clickListener;
            Intrinsics.checkNotNullParameter(title2, "title");
            Intrinsics.checkNotNullParameter(listener, "clickListener");
            Button button = (Button) footerViewHolder.view.findViewById(R.id.btnSeeMore);
            Intrinsics.checkNotNullExpressionValue(button, "view.btnSeeMore");
            // Only the button text comes from the item; its tap always sends PURCHASE_HISTORY,
            // whatever the title.
            button.setText(title2);
            ((Button) footerViewHolder.view.findViewById(R.id.btnSeeMore)).setOnClickListener(new PurchaseHistoryClickListener(listener));
        } else if (item instanceof SwitchCardItem) {
            SwitchCardViewHolder switchCardViewHolder = (SwitchCardViewHolder) holder;
            String title3 = ((SwitchCardItem) item).title;
            ClickHandler<Pair<AccountSection, Object>> listener = this.clickListener;
            Intrinsics.checkNotNullParameter(title3, "title");
            Intrinsics.checkNotNullParameter(listener, "clickListener");
            Button button2 = (Button) switchCardViewHolder.view.findViewById(R.id.btnSwitchCard);
            Intrinsics.checkNotNullExpressionValue(button2, "view.btnSwitchCard");
            // The text comes from the item title; the tap always sends SWITCH_CARD with no
            // payload.
            button2.setText(title3);
            ((Button) switchCardViewHolder.view.findViewById(R.id.btnSwitchCard)).setOnClickListener(new SwitchCardClickListener(listener));
        }
    }

    /**
     * Base row model: id is final and read by some diff checks, while viewType is not final so
     * each subclass constructor can replace the value it passed to super.
     */
    public static class HomeItem {
        public final String id;
        public int viewType;

        public HomeItem(String id, int viewType) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.viewType = viewType;
        }
    }

    /**
     * Extends the raw ItemCallback, so both methods receive Object and cast to HomeItem
     * themselves.
     */
    public static final class HomeDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            // Casting oldItem to newItem's subclass relies on DiffUtil calling this only after
            // areItemsTheSame returned true. That means both items share a viewType, and so the
            // same class while viewType and class agree.
            HomeItem oldItem = (HomeItem) obj;
            HomeItem newItem = (HomeItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if (newItem instanceof LoyaltyCardItem) {
                LoyaltyCardItem loyaltyCardItem = (LoyaltyCardItem) oldItem;
                LoyaltyCardItem loyaltyCardItem2 = (LoyaltyCardItem) newItem;
                // welcomeText, barcode, points and hidePoints are compared. A change to customer
                // number or post code alone does not count as a change.
                if (Intrinsics.areEqual(loyaltyCardItem2.welcomeText, loyaltyCardItem.welcomeText) && Intrinsics.areEqual(loyaltyCardItem2.barcode, loyaltyCardItem.barcode)
                        && Intrinsics.areEqual(loyaltyCardItem2.loyaltyPoints, loyaltyCardItem.loyaltyPoints) && loyaltyCardItem2.hidePoints == loyaltyCardItem.hidePoints) {
                    return true;
                }
                return false;
            } else if (newItem instanceof ButtonItem) {
                ButtonItem buttonItem = (ButtonItem) oldItem;
                ButtonItem buttonItem2 = (ButtonItem) newItem;
                // Buttons compare title, icon and count through HomeScreenButton getters; the key
                // and any other fields are not compared.
                if (Intrinsics.areEqual(buttonItem2.data.getTitle(), buttonItem.data.getTitle()) && Intrinsics.areEqual(buttonItem2.data.getIcon(), buttonItem.data.getIcon()) && Intrinsics.areEqual(buttonItem2.count, buttonItem.count)) {
                    return true;
                }
                return false;
            } else if (newItem instanceof HeaderItem) {
                // Headers compare ids only, so a new title under the same id is not reported as a
                // change.
                return Intrinsics.areEqual(newItem.id, oldItem.id);
            } else {
                if (newItem instanceof PurchaseItem) {
                    PurchaseItem purchaseItem = (PurchaseItem) oldItem;
                    PurchaseHistory purchaseHistory = ((PurchaseItem) newItem).purchaseHistory;
                    String str = null;
                    // Purchase rows compare receipt numbers null-safely. Two rows whose record or
                    // receipt number is null count as equal, and a changed total or date alone is
                    // not reported.
                    String receiptNumber = purchaseHistory == null ? null : purchaseHistory.getReceiptNumber();
                    PurchaseHistory purchaseHistory2 = purchaseItem.purchaseHistory;
                    if (purchaseHistory2 != null) {
                        str = purchaseHistory2.getReceiptNumber();
                    }
                    return Intrinsics.areEqual(receiptNumber, str);
                } else if ((newItem instanceof FooterItem) || (newItem instanceof SwitchCardItem)) {
                    // Footer and switch-card rows also compare ids only, so title changes under
                    // the same id are not reported.
                    return Intrinsics.areEqual(newItem.id, oldItem.id);
                } else {
                    // Any other HomeItem subclass ends here with NotImplementedError.
                    throw new NotImplementedError(ErrorUtils.buildMessage("An operation is not implemented: ", "not implemented"));
                }
            }
        }

        // Items count as the same while their view type does not change.
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            HomeItem oldItem = (HomeItem) obj;
            HomeItem newItem = (HomeItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Ids are not consulted, so any two items of one type match; reordering same-type rows
            // is therefore reported as content changes rather than moves.
            if (oldItem.viewType == newItem.viewType) {
                return true;
            }
            return false;
        }
    }

    public static final class HeaderItem extends HomeItem {
        public final String title;

        public HeaderItem(String id, String title, int viewType, int defaults) {
            super(id, viewType);
            // Bit 4 of defaults replaces the given viewType with 2, the header layout; e.g.
            // defaults 4 with viewType 0 yields 2, while defaults 0 keeps the given viewType.
            viewType = (defaults & 4) != 0 ? 2 : viewType;
            this.viewType = viewType;
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
        }
    }

    /**
     * Each holder keeps only the inflated root, so bind looks up child views by id each time; the
     * distinct holder classes are what bind's casts check against.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public HeaderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }
    }

    public static final class ButtonItem extends HomeItem {
        public final HomeScreenButton data;
        public final Integer count;

        public ButtonItem(String id, HomeScreenButton homeScreenButton, Integer num, int viewType, int defaults) {
            super(id, viewType);
            // Bit 4 drops the count to null and bit 8 forces viewType 1. E.g. defaults 12 with
            // count 5 and viewType 0 yields a null count and viewType 1, so no badge is shown.
            num = (defaults & 4) != 0 ? null : num;
            viewType = (defaults & 8) != 0 ? 1 : viewType;
            this.viewType = viewType;
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(homeScreenButton, "data");
            this.data = homeScreenButton;
            this.count = num;
        }
    }

    public static final class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public PurchaseViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public FooterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }
    }

    public static final class FooterItem extends HomeItem {
        public final String title;

        public FooterItem(String id, String title, int viewType, int defaults) {
            super(id, viewType);
            // Bit 4 of defaults forces viewType 4, the footer layout; otherwise the given viewType
            // stays.
            viewType = (defaults & 4) != 0 ? 4 : viewType;
            this.viewType = viewType;
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
        }
    }

    public static final class ButtonViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public ButtonViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }
    }

    public static final class PurchaseItem extends HomeItem {
        public final String currency;
        public final PurchaseHistory purchaseHistory;

        public PurchaseItem(String id, String currency, PurchaseHistory purchaseHistory, int viewType, int defaults) {
            super(id, viewType);
            // Bit 8 of defaults forces viewType 3, the purchase-row layout. purchaseHistory is not
            // null-checked; a null record leaves the row unbound.
            viewType = (defaults & 8) != 0 ? 3 : viewType;
            this.viewType = viewType;
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.currency = currency;
            this.purchaseHistory = purchaseHistory;
        }
    }

    public static final class SwitchCardViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public SwitchCardViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }
    }

    public static final class SwitchCardItem extends HomeItem {
        public final String title;

        public SwitchCardItem(String id, String title, int viewType, int defaults) {
            super(id, viewType);
            // Bit 4 of defaults forces viewType 5, the switch-card layout; otherwise the given
            // viewType stays.
            viewType = (defaults & 4) != 0 ? 5 : viewType;
            this.viewType = viewType;
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
        }
    }

    public static final class LoyaltyCardViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public LoyaltyCardViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }
    }

    public static final class LoyaltyCardItem extends HomeItem {
        public final String barcode;
        public final String customerNumber;
        public final String customerNumberLabel;
        public final boolean hidePoints;
        public final String loyaltyPoints;
        public final String postCode;
        public final String welcomeText;

        public LoyaltyCardItem(String id, String welcomeText, String customerNumberLabel, String customerNumber, String postCode, String barcode, String loyaltyPoints, boolean hidePoints, int viewType, int defaults) {
            super(id, viewType);
            // Bit 256 of defaults forces viewType 0, the loyalty-card layout; the text fields
            // before it take no part in this mask.
            viewType = (defaults & 256) != 0 ? 0 : viewType;
            this.viewType = viewType;
            // Only id is null-checked; every text field, including barcode, may be null, and a
            // null barcode leaves the barcode area untouched on bind.
            Intrinsics.checkNotNullParameter(id, "id");
            this.welcomeText = welcomeText;
            this.customerNumberLabel = customerNumberLabel;
            this.customerNumber = customerNumber;
            this.postCode = postCode;
            this.barcode = barcode;
            this.loyaltyPoints = loyaltyPoints;
            this.hidePoints = hidePoints;
        }
    }
}
