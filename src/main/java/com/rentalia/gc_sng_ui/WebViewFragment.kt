package com.rentalia.gc_sng_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.ProgressChromeClient
import app.ui.UrlBlockingWebViewClient
import app.ui.WebViewFragmentArgs
import app.ui.setToolbarTitle
import com.rentalia.stewarts_gc.R

class WebViewFragment : Fragment() {
    /**
     * Navigation arguments, read lazily from the fragment's arguments on first access.
     */
    val viewModel: WebViewFragmentArgs by navArgs()

    /** Finds a view of this fragment's view by id (null before the view exists). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    /**
     * Clients and settings are applied here, before onResume loads content, so the first load
     * already uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Show progress bar
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        // Override ChromeClient
        requireView().findViewById<WebView>(R.id.webView).webChromeClient = ProgressChromeClient(this)

        // Override Webview client
        requireView().findViewById<WebView>(R.id.webView).webViewClient = UrlBlockingWebViewClient()

        // Enable zoom ability
        requireView().findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true

        // Enable javascript
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true

        // Fit content to view
        requireView().findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
        // Together with overview mode, a wide viewport lets pages open zoomed out to the view's
        // width.
        requireView().findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
    }

    /**
     * Content loads on every resume, so returning to this screen reloads the page.
     */
    override fun onResume() {
        super.onResume()
        // Set title
        setToolbarTitle(viewModel.title ?: "")

        // A non-empty url wins over htmlStr. An empty url falls back to htmlStr, and with neither,
        // nothing loads.
        if (viewModel.url?.isNotEmpty() == true)
            // Load url (if url is provided)
            requireView().findViewById<WebView>(R.id.webView).loadUrl(viewModel.url!!)
        else if (viewModel.htmlStr != null)
            // Load HTML String (if HTML String is provided)
            requireView().findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, viewModel.htmlStr!!,"text/html","UTF-8", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
