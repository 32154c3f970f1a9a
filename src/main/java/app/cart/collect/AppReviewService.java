/*
 * Contract for asking the user for an in-app store review.
 */
package app.cart.collect;

import android.app.Activity;

public interface AppReviewService {
   void maybeRequestReview(Activity activity);

   void requestReview(Activity activity);
}
