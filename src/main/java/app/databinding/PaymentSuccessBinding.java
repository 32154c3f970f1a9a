/*
 * Abstract binding base for the payment-success screen: the constructor keeps the root layout, two
 * buttons and two text views, and subclasses implement setViewModel to store the view model and
 * schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.payment_success.PaymentSuccessViewModel;

public abstract class PaymentSuccessBinding extends ViewDataBinding {
    public final Button firstButton;
    public final TextView detailText;
    public final TextView summaryText;
    public final ConstraintLayout rootLayout;
    public final Button secondButton;
    /**
     * Set only through the subclass's setViewModel, and read by getViewModel and by the subclass's
     * click handling.
     */
    public PaymentSuccessViewModel mViewModel;

    /**
     * The guidelines, image view, linear layout and last two text views are accepted but not
     * stored.
     */
    public PaymentSuccessBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, ImageView imageView, LinearLayout linearLayout, Button button, Button button2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.summaryText = textView;
        this.detailText = textView2;
    }

    public PaymentSuccessViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PaymentSuccessViewModel paymentSuccessViewModel);
}
