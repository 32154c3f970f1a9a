package app.cart.collect;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.prefs.PreferenceStore;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;

import i.d.a.f.a.h.n_2;
import i.d.a.f.a.h.r;

import java.util.concurrent.Executor;

public final class AppReviewServiceImpl implements AppReviewService {
   public final Context context;
   public final PreferenceStore storage;

   @Override
   public void maybeRequestReview(Activity activity) {
      this.incrementActionCount();
      // The count is bumped first, so the fifth call is the first to reach the prompt.
      if (this.getWorthyActionCount() < 5) {
         return;
      }
      // Show at most one prompt per app version. A version already stored blocks further prompts.
      if (Intrinsics.areEqual(this.getAppVersion(), this.storage.getString("lastReviewedAppVersion"))) {
         return;
      }
      this.requestReview(activity);
      // The reset comes after requestReview because requestReview also bumps the counter.
      this.storage.remove("reviewWorthyActionCount");
      String version = this.getAppVersion();
      if (version != null) {
         // The version is stored before the prompt finishes, so the gate holds even if the flow
         // never completes.
         this.storage.putString("lastReviewedAppVersion", version);
      }
   }

   @Override
   public void requestReview(final Activity activity) {
      // A direct call also counts toward the threshold used by maybeRequestReview.
      this.incrementActionCount();
      Context context = this.context;
      // Reading the static field initialises the wrapper activity class.
      int wrapperActivityField = PlayCoreDialogWrapperActivity.o;
      i.d.a.e.a.F(context.getPackageManager(),
              new ComponentName(context.getPackageName(),
              "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
      Context applicationContext = context.getApplicationContext();
      // Falls back to the given context when no application context is returned.
      Context reviewContext = applicationContext != null ? applicationContext : context;
      final i.d.a.f.a.f.c manager = new i.d.a.f.a.f.c(new i.d.a.f.a.f.h_2(reviewContext));
      i.d.a.f.a.f.h_2 reviewService = manager.a;
      i.d.a.f.a.d.f_2 logger = i.d.a.f.a.f.h_2.a;
      logger.b(4, "requestInAppReview (%s)", new Object[]{reviewService.c});
      r request;
      // Both branches produce a request, and the same completion listener is attached to either.
      if (reviewService.b == null) {
         logger.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
         i.d.a.f.a.f.e error = new i.d.a.f.a.f.e();
         request = new r<>();
         request.b(error);
      } else {
         n_2 completion = new n_2<>();
         reviewService.b.a(new i.d.a.f.a.f.f_2(reviewService, completion, completion));
         request = completion.a;
      }
      i.d.a.f.a.h.a onRequestComplete = new i.d.a.f.a.h.a<ReviewInfo>() {
         @Override
         public final void a(r<ReviewInfo> task) {
            if (task.f()) {
               Object result = task.e();
               ReviewInfo reviewInfo = (ReviewInfo) result;
               Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
               intent.putExtra("confirmation_intent", reviewInfo.a());
               // Passes the caller's system UI visibility to the wrapper activity.
               intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
               n_2 launchCompletion = new n_2<>();
               intent.putExtra("result_receiver", new i.d.a.f.a.f.b(manager.b, launchCompletion));
               activity.startActivity(intent);
               r launch = launchCompletion.a;
               i.d.a.f.a.h.a onLaunchComplete = new i.d.a.f.a.h.a<Void>() {
                  @Override
                  public final void a(r<Void> ignored) {
                     AppReviewServiceImpl impl = AppReviewServiceImpl.this;
                     // The version is stored again once the launch completes. A null version name
                     // stores nothing.
                     String version = impl.getAppVersion();
                     if (version != null) {
                        impl.storage.putString("lastReviewedAppVersion", version);
                     }
                  }
               };
               Executor launchExecutor = i.d.a.f.a.h.e.a;
               launch.b.a(new i.d.a.f.a.h.g_2<>(launchExecutor, onLaunchComplete));
               launch.c();
            } else {
               // On failure the error is only logged, and only when it has a message.
               Exception exception = task.d();
               if (exception != null) {
                  String localizedMessage = exception.getLocalizedMessage();
                  if (localizedMessage != null) {
                     Log.e("AcmeAppReviewService", localizedMessage);
                  }
               }
            }
         }
      };
      Executor requestExecutor = i.d.a.f.a.h.e.a;
      request.b.a(new i.d.a.f.a.h.g_2<>(requestExecutor, onRequestComplete));
      request.c();
   }

   public final int getWorthyActionCount() {
      PreferenceStore store = this.storage;
      // -1 means the key is absent and reads as 0. A stored -1 also reads as 0.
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
      // apply writes asynchronously, but SharedPreferences updates its in-memory copy at once, so
      // the next read sees the new count.
      int count = this.getWorthyActionCount() + 1;
      SharedPreferences.Editor editor = this.storage.preferences.edit();
      editor.putInt("reviewWorthyActionCount", count);
      editor.apply();
   }

   /**
    * Returns null on any failure, such as the package not being found. Callers then skip storing a
    * version.
    */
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
