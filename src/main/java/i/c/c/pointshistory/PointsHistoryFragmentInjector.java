/*
 * Declares the component method that fills in a PointsHistoryFragment's injected members.
 */
package i.c.c.pointshistory;

import com.rentalia.gc_sng_ui.points_history.PointsHistoryFragment;

public interface PointsHistoryFragmentInjector {
  void injectPointsHistoryFragment(PointsHistoryFragment fragment);
}
