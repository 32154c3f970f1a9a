/*
 * Declares the abstract binding type for a coupon-list layout. The constructor takes seven views
 * but keeps only the content layout and the progress bar as final fields. viewModel is a plain
 * public field with no setter declared here, so assigning it requests no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.coupons.list.CouponListViewModel;

public abstract class CouponListBinding extends ViewDataBinding {

    public CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ProgressBar loadingProgress
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.tabs.TabItem tabItem
        , com.google.android.material.tabs.TabItem tabItem2
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
    }
    public CouponListViewModel viewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ProgressBar loadingProgress;

}
