/*
 * Web checkout screen. createViewModel builds the checkout component and injects the view model,
 * and onCreate sets up a JavaScript-enabled WebView. The view model turns the URL from the intent
 * into the final checkout URL before it is loaded. The WebViewClient watches every navigation, and
 * reaching the back-to-app address tracks completion, sets RESULT_OK and finishes. onResume tracks
 * the screen each time it comes back.
 */
package ch.welnezo.welnezo.presentation.insertion.checkout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.databinding.InsertionCheckoutActivityBinding;
import ch.welnezo.welnezo.injection.insertion.checkout.DaggerCheckOutComponent;
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

/**
 * Shows the web checkout of a listing (URL in "extra.url"); when the checkout sends the user back
 * to the app, the screen closes with RESULT_OK.
 */
public class CheckOutPageActivity extends BaseActivity<CheckoutViewModel> {

    public static final String EXTRA_URL = "extra.url";

    private InsertionCheckoutActivityBinding mViewBinding;

    @Override
    protected void createViewModel() {
        DaggerCheckOutComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = InsertionCheckoutActivityBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // Needs mViewModel to be injected by this point.
        setTitle(mViewModel.getTitle());

        // JavaScript stays on for every page loaded in this view, including pages the checkout
        // navigates to.
        mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the back-to-app address; any other
                // URL returns false and loads in this WebView.
                if (mViewModel.isBackToAppUrl(url)) {
                    mViewModel.trackCheckoutCompleted();
                    setResult(Activity.RESULT_OK);
                    finish();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress bar shows from each page start to its finish, redirects included.
                mViewBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mViewBinding.progressBar.setVisibility(View.GONE);
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without the extra nothing is loaded and the WebView stays empty.
        if (url != null) {
            // Only the URL the view model emits is loaded, never the template from the intent
            // itself.
            addIoSubscription(mViewModel.getCheckoutUrl(url),
                    new OnNextSubscriber<>(checkoutUrl -> mViewBinding.webView.loadUrl(checkoutUrl)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.trackScreen();
    }
}
