/*
 * Turns a (section, payload) pair from the home screen into a navigation action on the fragment's
 * NavController. The fragment comes from the HomeFragmentScope held in outer. Each call looks up
 * the controller and bails out unless the current destination is home. It then picks an action by
 * the section's ordinal. Only the receipt section reads the payload; every other section navigates
 * with a fixed argument bundle.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;
import com.rentalia.gc_sng_ui.home.HomeFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavDestination;

import java.io.Serializable;

/**
 * Handles navigation requests from the home screen.
 *
 * 1. Obtains the NavController using NavHostFragment.D0.
 * 2. Checks if the current destination is 'home_destination'. If not,
 * the navigation request is ignored.
 * 3. Uses a switch statement to navigate to the destination
 * based on the section provided in the event:
 * - personal details, coupons, purchase history, points history, change password, switch card
 * - purchase receipt: requires a PurchaseHistory payload with an order id and barcode number.
 * 4. If the receipt payload is missing or incomplete, a not-found message is shown.
 */

public final class HomeNavigationHandler extends Lambda<Unit> implements Function1<Pair<AccountSection, Object>, Unit> {
    /**
     * Scope wrapper holding the HomeFragment whose NavController, view model and views every call
     * uses.
     */
    public final HomeFragmentScope outer;

    @Override
    public Unit invoke(Pair o) {
        int actionId;
        Bundle args;

        Pair it = (Pair) o;
        Intrinsics.checkNotNullParameter(it, "it");
        HomeFragment fragment = outer.fragment;
        // The first element is cast unconditionally; a pair whose first value is not an
        // AccountSection throws ClassCastException here.
        AccountSection section = (AccountSection) it.getFirst();
        Object payload = it.getSecond();

        Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        // Resolved here only to check the destination; each case resolves it again before
        // navigating.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");

        NavDestination destination = navController.getCurrentDestination();
        // A null destination is treated the same as a non-home one. The home action ids belong to
        // the home destination, so a second request arriving after navigation has left home is
        // dropped rather than passed to navigate.
        if (!(destination != null && destination.getId() == R.id.home_destination)) {
            // Ignore navigation if we are not actually on the Home Destination
            return Unit.INSTANCE;
        }

        // Cases follow AccountSection declaration order, so reordering or inserting constants
        // changes which screen each section opens; an ordinal above 6 matches no case and nothing
        // happens.
        switch (section.ordinal()) {
            case 0:
                // Navigate to personal details with a null userProfile argument
                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                actionId = R.id.action_home_destination_to_personal_details_destination;

                args = new Bundle();
                Object userProfile = null;
                // userProfile is always null, so the bundle gets a null "userProfile" entry when
                // UserProfileDTO is Parcelable or Serializable, and no entry otherwise.
                if (Parcelable.class.isAssignableFrom(UserProfileDTO.class)) {
                    args.putParcelable("userProfile", (Parcelable) userProfile);
                } else if (Serializable.class.isAssignableFrom(UserProfileDTO.class)) {
                    args.putSerializable("userProfile", (Serializable) userProfile);
                }
                navController.navigate(actionId, args, null);
                break;

            case 1:
                // Navigate to the coupon list (No arguments)
                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                actionId = R.id.action_home_destination_to_couponListFragment;

                args = new Bundle();
                // Cases 1 to 5 differ only in the action id; each passes an empty bundle and no
                // navigation options.
                navController.navigate(actionId, args, null);
                break;

            case 2:
                // Navigate to the purchase history (No arguments)
                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                actionId = R.id.action_home_destination_to_purchase_history_destination;

                args = new Bundle();
                navController.navigate(actionId, args, null);
                break;

            case 3:
                // Navigate to the points history (No arguments)
                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                actionId = R.id.action_home_destination_to_pointsHistoryFragment;

                args = new Bundle();
                navController.navigate(actionId, args, null);
                break;

            case 4:
                // Navigate to change password (No arguments)
                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                actionId = R.id.action_home_destination_to_change_password_destination;

                args = new Bundle();
                navController.navigate(actionId, args, null);
                break;

            case 5:
                // Navigate to switch card (No arguments)
                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                actionId = R.id.action_home_destination_to_swtichCardFragment;

                args = new Bundle();
                navController.navigate(actionId, args, null);
                break;

            case 6:
                // Handle invalid receipt data
                if (!(payload instanceof PurchaseHistory)
                        || ((PurchaseHistory) payload).getOrderId() == null
                        || ((PurchaseHistory) payload).getBarcodeNumber() == null) {

                    // An absent, non-PurchaseHistory or incomplete payload shows a snackbar
                    // instead: the string resource supplies the settings key, getSetting turns it
                    // into the displayed text, and the constraint layout anchors the snackbar.
                    // Nothing is navigated.
                    fragment.getViewModel().ealManager.showSnackbar(fragment.getViewModel().getSetting(fragment.getString(R.string.purhcase_history_receipt_notFound)), (ConstraintLayout) fragment.findViewByIdCached(R.id.constraintLayout));
                    break;
                }

                PurchaseHistory receipt = (PurchaseHistory) payload;
                // Unboxing cannot hit null because the guard above rejected a null order id; for
                // example order id 1042 and barcode "A1" become the arguments orderId=1042 and
                // barcodeNumber="A1".
                int orderId = receipt.getOrderId().intValue();
                String barcodeNumber = receipt.getBarcodeNumber();
                Intrinsics.checkNotNull(barcodeNumber);
                Intrinsics.checkNotNullParameter(barcodeNumber, "barcodeNumber");
                Intrinsics.checkNotNullParameter(barcodeNumber, "barcodeNumber");

                Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                actionId = R.id.action_home_destination_to_purchaseReceiptFragment;

                args = new Bundle();

                // These two keys are the only arguments passed to the receipt destination.
                args.putInt("orderId", orderId);
                args.putString("barcodeNumber", barcodeNumber);

                navController.navigate(actionId, args, null);
                break;
        }

        // Every path, including ignored and unmatched sections, returns Unit.
        return Unit.INSTANCE;
    }

    public HomeNavigationHandler(HomeFragmentScope outer) {
        // Arity 1, matching Function1.
        super(1);
        this.outer = outer;
    }

    public HomeNavigationHandler(HomeFragment fragment) {
        // Wraps a bare fragment in a new HomeFragmentScope so callers need not build one.
        this(new HomeFragmentScope(fragment));
    }
}
