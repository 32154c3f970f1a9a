/*
 * Binds a list of customer coupons to recycler rows. Updates are diffed by barcode, and rows are
 * compared on the fields they show. onCreateViewHolder inflates one row layout per holder.
 * onBindViewHolder fills the title, the from and until dates, the status badge and the image, and
 * attaches a CouponClickListener that hands the row's coupon to the shared ClickHandler. Date
 * labels come from the localizations map, keyed by string resource id, with the formatted date put
 * in place of the %@ placeholder.
 */
package app.coupon.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.changepassword.util.ClickHandler;
import app.ui.DateUtils;

import com.bumptech.glide.Glide;
import com.rentalia.gc_sng_business.entities.dto.CustomerCouponDTO;
import com.rentalia.stewarts_gc.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Map;

public final class CouponListAdapter extends ListAdapter<CustomerCouponDTO, CouponViewHolder> {
    public final Map<Integer, String> localizations;
    public final ClickHandler<CustomerCouponDTO> clickListener;

    /**
     * Lets ListAdapter work out row moves and changes when a new list is submitted: it checks
     * identity first, then contents.
     */
    public static final class CouponDiffCallback extends DiffUtil.ItemCallback<CustomerCouponDTO> {
        @Override
        public boolean areContentsTheSame(CustomerCouponDTO oldItem, CustomerCouponDTO newItem) {
            // Rows are redrawn when type or any bound field (title, dates, status, image) differs.
            return Intrinsics.areEqual(oldItem.getType(), newItem.getType())
                    && Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle())
                    && Intrinsics.areEqual(oldItem.getValidDate(), newItem.getValidDate())
                    && Intrinsics.areEqual(oldItem.getValidUntil(), newItem.getValidUntil())
                    && Intrinsics.areEqual(oldItem.getStatus(), newItem.getStatus())
                    && Intrinsics.areEqual(oldItem.getImage(), newItem.getImage());
        }

        @Override
        public boolean areItemsTheSame(CustomerCouponDTO oldItem, CustomerCouponDTO newItem) {
            // Two coupons are the same row when their human-readable barcodes match. Two null
            // barcodes also count as a match, because areEqual treats null and null as equal.
            return Intrinsics.areEqual(oldItem.getBarcodeHuman(), newItem.getBarcodeHuman());
        }
    }

    public CouponListAdapter(Map<Integer, String> localizations, ClickHandler<CustomerCouponDTO> clickListener) {
        super(new CouponDiffCallback());
        this.localizations = localizations;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(CouponViewHolder couponViewHolder, int position) {
        Date parseDate;
        String formatDate;
        Date parseUntilDate;
        String formatUntilDate;
        CouponViewHolder viewHolder = couponViewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        CustomerCouponDTO coupon = (CustomerCouponDTO) item;
        ClickHandler<CustomerCouponDTO> clickListener = this.clickListener;
        Map<Integer, String> localizations = this.localizations;

        Intrinsics.checkNotNullParameter(coupon, "coupon");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(localizations, "localizations");
        // The listener is replaced on every bind because holders are recycled and the listener
        // must carry the coupon now at this position.
        viewHolder.rootView.setOnClickListener(new CouponClickListener(clickListener, coupon));
        TextView textView = (TextView) viewHolder.rootView.findViewById(R.id.textViewTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "view.textViewTitle");
        textView.setText(coupon.getTitle());
        String validDate = coupon.getValidDate();
        String untilText = null;
        // A missing, unparseable or unformattable valid date ends up as null here, and null later
        // becomes an empty string.
        if (validDate == null || (parseDate = DateUtils.parseDate(validDate)) == null || (formatDate = DateUtils.formatDate(parseDate)) == null) {
            formatDate = null;
        }
        String validUntil = coupon.getValidUntil();
        if (validUntil != null && (parseUntilDate = DateUtils.parseDate(validUntil)) != null && (formatUntilDate = DateUtils.formatDate(parseUntilDate)) != null) {
            untilText = formatUntilDate;
        }
        TextView fromView = (TextView) viewHolder.rootView.findViewById(R.id.textViewFrom);
        Intrinsics.checkNotNullExpressionValue(fromView, "view.textViewFrom");
        // Example: a template such as "From %@" with a formatted date D becomes "From D", and with
        // no date it becomes "From ". If the map has no entry for this resource id, the view's
        // text is set to null.
        String fromTemplate = localizations.get(Integer.valueOf((int) R.string.coupon_list_from));
        if (formatDate == null) {
            formatDate = "";
        }
        fromView.setText(fromTemplate != null ? StringsKt.replace(fromTemplate, "%@", formatDate, false) : null);
        TextView untilView = (TextView) viewHolder.rootView.findViewById(R.id.textViewUntil);
        Intrinsics.checkNotNullExpressionValue(untilView, "view.textViewUntil");
        String untilTemplate = localizations.get(Integer.valueOf((int) R.string.coupon_list_until));
        if (untilText == null) {
            untilText = "";
        }
        untilView.setText(untilTemplate != null ? StringsKt.replace(untilTemplate, "%@", untilText, false) : null);
        TextView statusView = (TextView) viewHolder.rootView.findViewById(R.id.textViewStatus);
        Intrinsics.checkNotNullExpressionValue(statusView, "view.textViewStatus");
        statusView.setText(coupon.getStatus());
        // Visibility is set in both branches so that a recycled row which showed a status does not
        // keep it for a coupon without one.
        if (coupon.getStatus() != null) {
            String status = coupon.getStatus();
            Intrinsics.checkNotNull(status);
            Intrinsics.checkNotNullParameter(status, "status");
            // Only the exact string "valid" gets the success background; any other non-null status
            // gets the error background.
            int backgroundRes = Intrinsics.areEqual(status, "valid") ? R.color.sngPaymentSuccess : R.color.colorError;
            TextView statusBackgroundView = (TextView) viewHolder.rootView.findViewById(R.id.textViewStatus);
            Intrinsics.checkNotNullExpressionValue(statusBackgroundView, "view.textViewStatus");
            Drawable drawable = viewHolder.rootView.getContext().getDrawable(backgroundRes);
            statusBackgroundView.setBackground(drawable);
            TextView statusShownView = (TextView) viewHolder.rootView.findViewById(R.id.textViewStatus);
            Intrinsics.checkNotNullExpressionValue(statusShownView, "view.textViewStatus");
            statusShownView.setVisibility(View.VISIBLE);
        } else {
            TextView statusHiddenView = (TextView) viewHolder.rootView.findViewById(R.id.textViewStatus);
            Intrinsics.checkNotNullExpressionValue(statusHiddenView, "view.textViewStatus");
            statusHiddenView.setVisibility(View.GONE);
        }
        // Glide loads whatever getImage returns into the row's ImageView, tying the request to the
        // row view.
        Glide.with(viewHolder.rootView).load(coupon.getImage()).into((ImageView) viewHolder.rootView.findViewById(R.id.imageView));
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_customer_coupon, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new CouponViewHolder(inflate);
    }
}
