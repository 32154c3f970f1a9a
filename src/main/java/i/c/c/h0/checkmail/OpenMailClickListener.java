/*
 * Click handler that asks the system for an app able to view message/rfc822 content and, if one
 * exists, starts it from the held CheckYourMailFragment.
 */
package i.c.c.h0.checkmail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rentalia.gc_sng_ui.userlogin.checkMail.CheckYourMailFragment;

import kotlin.jvm.internal.Intrinsics;

// Opens an e-mail app, if one can handle the intent.
public final class OpenMailClickListener implements View.OnClickListener {
    public final CheckYourMailFragment fragment;

    public OpenMailClickListener(CheckYourMailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setType("message/rfc822");
        // setFlags replaces any flags already on the intent instead of adding to them.
        intent.setFlags(268435456);
        Activity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // resolveActivity returns null when no installed app handles the intent. The click then
        // does nothing instead of calling startActivity, which would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity.getPackageManager()) != null) {
            this.fragment.startActivity(intent);
        }
    }
}
