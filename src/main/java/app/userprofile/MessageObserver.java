/*
 * LiveData observer that takes a one-shot error from the personal-details view model and shows it
 * as a snackbar anchored to the fragment's constraint layout.
 */
package app.userprofile;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class MessageObserver implements Observer {
  public final PersonalDetailsFragment fragment;

  public MessageObserver(PersonalDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override // h.t.Observer
  public void onChanged(Object oneTimeValue) {
    // take() yields the wrapped Result.Error; when it returns null nothing is shown, and any other
    // payload type fails the cast.
    Result.Error failure = (Result.Error) ((OneTimeValue) oneTimeValue).take();
    if (failure != null) {
      FeedbackSink feedbackSink = fragment.getViewModel().ealManager;
      // The error is first turned into text by DateUtils.errorMessageOf, then the view model's
      // getMessage produces the final snackbar string.
      String message = fragment.getViewModel().getMessage(DateUtils.errorMessageOf(fragment, failure));
      ConstraintLayout constraintLayout = (ConstraintLayout) fragment.findCachedViewById(R.id.constraintLayout);
      Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
      feedbackSink.showSnackbar(message, constraintLayout);
    }
  }
}
