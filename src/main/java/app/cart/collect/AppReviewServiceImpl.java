/*
 * Counts review-worthy actions in a preference store and, once enough have built up and the
 * installed version name differs from the last recorded one, starts the Play Core in-app review
 * flow. maybeRequestReview checks those two stored values and then calls requestReview.
 * requestReview fetches review info asynchronously and launches the flow on the given Activity.
 * Both paths record the current version under lastReviewedAppVersion.
 */
package app.cart.collect;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.prefs.PreferenceStore;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;


public final class AppReviewServiceImpl implements AppReviewService {
   public final Context context;
   public final PreferenceStore storage;

   @Override
   public void maybeRequestReview(Activity activity) {
      this.incrementActionCount();
      // The count already includes the increment above. Starting from no stored value, the fifth
      // call is the first to get past this check: 4 stored becomes 5, which is not below 5.
      if (this.getWorthyActionCount() < 5) {
         return;
      }
      // If the current version name matches the one recorded after an earlier prompt, no prompt is
      // made.
      if (Intrinsics.areEqual(this.getAppVersion(), this.storage.getString("lastReviewedAppVersion"))) {
         return;
      }
      this.requestReview(activity);
      // The reset happens right after the asynchronous flow is started, not when it finishes. It
      // also wipes the increment made inside requestReview.
      this.storage.remove("reviewWorthyActionCount");
      String version = this.getAppVersion();
      // getAppVersion returns null when the package lookup fails; then nothing is recorded here.
      if (version != null) {
         this.storage.putString("lastReviewedAppVersion", version);
      }
   }

   @Override
   public void requestReview(final Activity activity) {
      // The counter is bumped even on a direct call, so direct calls also move maybeRequestReview
      // toward its threshold.
      this.incrementActionCount();
      Context context = this.context;
      Context applicationContext = context.getApplicationContext();
      Context reviewContext = applicationContext != null ? applicationContext : context;
      final ReviewManager manager = ReviewManagerFactory.create(reviewContext);
      Task<ReviewInfo> request = manager.requestReviewFlow();
      OnCompleteListener<ReviewInfo> onRequestComplete = new OnCompleteListener<ReviewInfo>() {
         @Override
         public final void onComplete(Task<ReviewInfo> task) {
            // Only a successful request gives ReviewInfo to launch with. A failure is logged only
            // when both the exception and its localized message are non-null.
            if (task.isSuccessful()) {
               ReviewInfo reviewInfo = task.getResult();
               Task<Void> launch = manager.launchReviewFlow(activity, reviewInfo);
               OnCompleteListener<Void> onLaunchComplete = new OnCompleteListener<Void>() {
                  @Override
                  public final void onComplete(Task<Void> ignored) {
                     AppReviewServiceImpl impl = AppReviewServiceImpl.this;
                     String version = impl.getAppVersion();
                     if (version != null) {
                        impl.storage.putString("lastReviewedAppVersion", version);
                     }
                  }
               };
               launch.addOnCompleteListener(onLaunchComplete);
            } else {
               Exception exception = task.getException();
               if (exception != null) {
                  String localizedMessage = exception.getLocalizedMessage();
                  if (localizedMessage != null) {
                     Log.e("AcmeAppReviewService", localizedMessage);
                  }
               }
            }
         }
      };
      request.addOnCompleteListener(onRequestComplete);
   }

   public final int getWorthyActionCount() {
      PreferenceStore store = this.storage;
      // -1 marks a missing value, so both it and an absent key read as 0. For example, no key
      // gives -1, then null, then 0.
      int stored = store.preferences.getInt("reviewWorthyActionCount", -1);
      Integer count;
      if (stored != -1) {
         count = stored;
      } else {
         count = null;
      }
      return count != null ? count.intValue() : 0;
   }

   public final void incrementActionCount() {
      int count = this.getWorthyActionCount() + 1;
      // apply updates the in-memory preferences at once and writes to disk in the background, so
      // the next read sees the new count.
      SharedPreferences.Editor editor = this.storage.preferences.edit();
      editor.putInt("reviewWorthyActionCount", count);
      editor.apply();
   }

   public final String getAppVersion() {
      String versionName;
      try {
         versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
      } catch (Exception exception) {
         Log.e("AcmeAppReviewService", exception.getLocalizedMessage());
         versionName = null;
      }

      return versionName;
   }

   public AppReviewServiceImpl(Context context, PreferenceStore storage) {
      super();
      this.context = context;
      this.storage = storage;
   }
}
