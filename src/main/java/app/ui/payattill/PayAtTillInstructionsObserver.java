package app.ui.payattill;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.entity.DatabaseBrateMex;

import kotlin.text.StringsKt;

/**
 * Writes the till instructions and colours the garden centre's name inside them.
 */
public final class PayAtTillInstructionsObserver<T> implements Observer<T> {

    public final PayAtTillFragment fragment;

    public PayAtTillInstructionsObserver(PayAtTillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        DatabaseBrateMex brateMex = (DatabaseBrateMex) o;
        // Nothing changes until a garden centre is known.
        if (brateMex != null) {
            String instruction = fragment.getViewModel().getSetting(fragment.getString(R.string.payAtTill_instructions));
            ContextWrapper context = fragment.componentContext;
            int color = Color.BLACK;
            // Falls back to black if the fragment has no context yet.
            if (context != null) {
                color = ContextCompat.getColor(context, R.color.colorPrimary);
            }
            String brateMexName = brateMex.name;
            if (brateMexName == null) {
                brateMexName = "";
            }

            // Highlight the name that replaces the "%@" placeholder
            int startIndex = StringsKt.indexOf(instruction, "%@", 0, false);
            // The span starts where the first "%@" sits. For "Pay at %@ till" and
            // name "Oak", "%@" is at 7, so the span is 7..10, which covers "Oak" in "Pay at Oak
            // till". Without a placeholder no span is set.
            int endIndex = startIndex + brateMexName.length();
            String result = StringsKt.replace(instruction, "%@", brateMexName, false);
            SpannableString ss = new SpannableString(result);
            if (startIndex >= 0) {
                ss.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            TextView textViewInstructions = (TextView) fragment.findCachedView(R.id.textViewInstructions);
            textViewInstructions.setText(ss);
        }
    }
}
