/*
 * Shows a web page inside the app. onCreate takes the title and URL from the intent extras, turns
 * on JavaScript and loads the URL into the WebView. The WebView's client shows the progress bar
 * from page start to page finish. The view model is injected from the application's component in
 * createViewModel, which BaseActivity calls before this class inflates anything.
 */
package ch.welnezo.welnezo.presentation.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.databinding.WebviewActivityBinding
import ch.welnezo.welnezo.injection.webview.DaggerWebViewComponent
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.services.AppUtil

/**
 * Shows the page of the extra AppUtil.EXTRA_URL inside the app, titled AppUtil.EXTRA_TITLE when given.
 */
class WebViewActivity : BaseActivity<WebViewViewModel>() {

    private lateinit var viewBinding: WebviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with the base root only to get layout params, and not attached; setContentView
        // then places it in vgContent under the toolbar, at full size.
        viewBinding = WebviewActivityBinding.inflate(layoutInflater, baseViewBinding.root as ViewGroup, false)
        setContentView(viewBinding.root)

        intent.getStringExtra(AppUtil.EXTRA_TITLE)?.let { title = it }

        viewBinding.webView.settings.javaScriptEnabled = true
        // Setting any WebViewClient keeps link navigation inside this WebView, so every later page
        // also drives the progress bar.
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewBinding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewBinding.progressBar.visibility = View.GONE
            }
        }
        // Without a URL extra nothing is loaded.
        intent.getStringExtra(AppUtil.EXTRA_URL)?.let { viewBinding.webView.loadUrl(it) }
    }

    override fun createViewModel() {
        DaggerWebViewComponent
            .builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }
}
