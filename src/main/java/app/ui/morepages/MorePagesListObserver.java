/*
 * Builds the list shown on the more-pages screen from the pages the fragment observes, then
 * submits it to the adapter. A `my_account` row is appended when no page carries a non-empty key.
 * A `write_review` row is always appended last. For example, two pages with null keys give the
 * rows a, b, `my_account`, `write_review`. A single page keyed `cart` gives `cart`,
 * `write_review`.
 */
package app.ui.morepages;

import com.rentalia.gc_sng_business.entities.dto.MorePageItem;
import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.stewarts_gc.R;

import app.ui.AppDataViewModel;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MorePagesListObserver implements Observer {
    public final MorePagesFragment fragment;

    public MorePagesListObserver(MorePagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        List pages = (List) o;
        // A mutable copy is made so extra rows can be appended without changing the observed list.
        List fixedPages = CollectionsKt.toMutableList((Iterable) pages);
        // Collected only to test whether any page has a key. Its contents are not used afterwards.
        ArrayList keyedPages = new ArrayList<>();
        Iterator iterator = pages.iterator();

        while (iterator.hasNext()) {
            Object page = iterator.next();
            String key = ((MorePageItem) page).getKey();
            // Null and empty keys both count as no key.
            if (key != null && key.length() > 0) {
                keyedPages.add(page);
            }
        }

        // Add the account entry when none of the pages has a key.
        if (keyedPages.isEmpty()) {
            AppDataViewModel viewModel = this.fragment.getViewModel();
            String myAccount = this.fragment.getString(R.string.more_actions_myaccount);
            String myAccountTitle = viewModel.getSetting(myAccount);
            // Titles for the added rows come from `getSetting` with the resource string as the
            // key.
            MorePageItem item = new MorePageItem("my_account", myAccountTitle, null, null);
            fixedPages.add(item);
        }

        AppDataViewModel viewModel = this.fragment.getViewModel();
        String writeReview = this.fragment.getString(R.string.more_actions_write_review);
        String writeReviewTitle = viewModel.getSetting(writeReview);
        MorePageItem writeReviewItem = new MorePageItem("write_review", writeReviewTitle, null, null);
        // Appended on every update, so the review row is always the final row.
        fixedPages.add(writeReviewItem);
        MorePagesAdapter adapter = this.fragment.getMoreAdapter();
        // An immutable copy is submitted, so later changes to `fixedPages` cannot affect the
        // adapter's list.
        adapter.submitList(CollectionsKt.toList(fixedPages));
    }
}
