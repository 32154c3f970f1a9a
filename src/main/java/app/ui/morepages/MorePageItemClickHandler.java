/*
 * Decides what happens when a row on the more-pages screen is tapped. The checks run in a fixed
 * order. First, a row with a non-empty link or text opens the web view destination. Next, the
 * `write_review` key opens the app's store listing. Otherwise, a known key is mapped to a
 * navigation action. A row that matches none of these does nothing, and every path returns `Unit`.
 */
package app.ui.morepages;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rentalia.gc_sng_business.entities.dto.MorePageItem;
import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.Unit;

/**
 * Implemented as a Kotlin one-argument function so it can be passed where a `(MorePageItem) ->
 * Unit` is expected. The `super(1)` call declares that arity.
 */
public final class MorePageItemClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<MorePageItem, Unit> {
    public final MorePagesFragment fragment;

    public MorePageItemClickHandler(MorePagesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MorePageItem o) {
        // Because the content check comes before the key checks, a `write_review` row or a keyed
        // row that also carries a link or text goes to the web view instead. For example, link
        // `""` with text null fails both length tests and falls through to the key checks.
        MorePageItem it = (MorePageItem) o;
        MorePagesFragment fragment = this.fragment;
        // Pages with a link or HTML text open in the web view.
        if ((it.getLink() != null ? it.getLink().length() > 0 : false) || (it.getText() != null ? it.getText().length() > 0 : false)) {
            String text = it.getText();
            String url = it.getLink();
            String title = it.getTitle();
            // The fragment must be inside a navigation host, or `findNavController` throws.
            NavController controller = NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            // These three argument names are what the web view destination receives. Renaming one
            // means that argument no longer arrives under its old name. Any of the values may be
            // null, because only one of link or text had to be non-empty.
            bundle.putString("htmlStr", text);
            bundle.putString("url", url);
            bundle.putString("title", title);
            controller.navigate(R.id.action_more_pages_destination_to_webViewFragment, bundle, null);
        } else if ("write_review".equals(it.getKey())) {
            Context context = fragment.requireContext();
            String packageName = context.getPackageName();
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // `NO_HISTORY` keeps the store screen off the back stack. `NEW_DOCUMENT` together with
            // `MULTIPLE_TASK` opens it as a separate task instead of inside this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app installed, fall back to the store web page.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else {
            // A boxed `Number` is used so that null can mean no navigation action matched the key.
            Number destination = null;
            String key = it.getKey();
            if (key != null) {
                // String switch on the key. Keys are matched exactly and are case-sensitive.
                switch (key) {
                    case "change_password":
                        destination = R.id.action_more_pages_destination_to_change_password_destination;
                        break;
                    case "profile":
                        destination = R.id.action_more_pages_destination_to_personal_details_destination;
                        break;
                    case "cart":
                        destination = R.id.action_more_pages_destination_to_shopping_cart_destination;
                        break;
                    case "home":
                        destination = R.id.action_more_pages_destination_to_home_destination;
                        break;
                    case "purchase_history":
                        destination = R.id.action_more_pages_destination_to_purchase_history_destination;
                        break;
                    case "coupons":
                        destination = R.id.action_more_pages_destination_to_couponListFragment;
                        break;
                    case "contact_page":
                        destination = R.id.action_more_pages_destination_to_contact_page_destination;
                        break;
                    case "my_account":
                        destination = R.id.action_more_pages_destination_to_my_account_destination;
                        break;
                    case "points_history":
                        destination = R.id.action_more_pages_destination_to_points_history_destination;
                        break;
                    case "switch_card":
                        destination = R.id.action_more_pages_destination_to_swtichCardFragment;
                        break;
                    // Unknown keys leave `destination` null, so the tap is silently ignored.
                    default:
                        break;
                }
            }

            // Reached with null when the key is null or unmapped. No navigation happens then.
            if (destination != null) {
                int destinationId = destination.intValue();
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(destinationId, null, null);
            }
        }
        // Every branch returns `Unit`, as required by the Kotlin function signature.
        return Unit.INSTANCE;
    }
}
