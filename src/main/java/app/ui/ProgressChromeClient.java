package app.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.rentalia.gc_sng_ui.WebViewFragment;
import com.rentalia.stewarts_gc.R;

/**
 * A client for WebView that updates a progress bar when progress made while loading pages changes.
 * When the progress bar hits 100%, it hides itself
 */

public final class ProgressChromeClient extends WebChromeClient {

  public final WebViewFragment fragment;

  public ProgressChromeClient(WebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgressChanged(WebView view, int progress) {
    super.onProgressChanged(view, progress);
    // When the cached lookup returns null, the update is skipped.
    ProgressBar progressBar = (ProgressBar) fragment.findCachedView(R.id.progressBar);
    if (progressBar != null) {
      progressBar.setProgress(progress);
      // The bar is hidden only at exactly 100. Nothing here shows it again, so later loads leave
      // it hidden.
      if (progress == 100) {
        progressBar.setVisibility(View.GONE);
      }
    }
  }
}
