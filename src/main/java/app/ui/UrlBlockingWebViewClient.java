package app.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client that overrides every URL load, so the WebView never navigates away.
 */

public final class UrlBlockingWebViewClient extends WebViewClient {

  public UrlBlockingWebViewClient() {
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Returning true cancels every navigation request, so links and redirects never load.
    return true;
  }
}
