/*
 * The injection entry point that ScanFragmentBase casts its component to.
 */
package app.ui.scan;

import com.rentalia.gc_sng_ui.scan.ScanFragment;

public interface ScanFragmentInjector {
  void injectScanFragment(ScanFragment fragment);
}
