/*
 * Holds the plumbing shared by feature activities. Injection runs before super.onCreate. A
 * screenshot detector listens only between onResume and onPause. Subscriptions handed out by
 * observeUiEvents are collected into one composite, and a single non-cancelable progress dialog is
 * reused for every progress message.
 */
package ch.welnezo.shared;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import ch.welnezo.shared.exts.ContextExtsKt;
import ch.welnezo.shared.exts.ViewComponentExtKt;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;

/**
 * Base of the feature screens: the subclass injects itself and sets viewModel in
 * injectDependencies, before onCreate runs. The view model's toast, snackbar, alert and progress
 * events are shown here, screenshots taken while the screen is in front are reported through
 * trackScreenshotTaken, and the view model is cleaned up when the screen is destroyed.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity
        implements ScreenshotDetector.Listener {

    /**
     * Set by the subclass in injectDependencies; it stays null if the subclass never sets it,
     * which onDestroy tolerates.
     */
    public VM viewModel;

    private final CompositeDisposable uiEventDisposables = new CompositeDisposable();
    /**
     * Created in onCreate. subscribe and dispose are paired with onResume and onPause, so
     * screenshots taken while another screen is in front are not reported.
     */
    private ScreenshotDetector screenshotDetector;
    /**
     * Created on first use, then reused and updated for every later progress message.
     */
    private ProgressDialog progressDialog;

    protected abstract void injectDependencies();

    public abstract String getEnglishScreenName();

    /**
     * Id of the view that snackbars attach to; without such a view they go to the content view.
     */
    public int getSnackbarContainer() {
        return R.id.snackbarContainer;
    }

    public void trackScreenshotTaken() {
        trackScreenshotTaken(getEnglishScreenName());
    }

    /**
     * The base body is empty; a subclass overrides it to report the screenshot under the given
     * screen name.
     */
    public void trackScreenshotTaken(String screenName) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        // The storage permission is read once, when the screen is created. Granting it later does
        // not change what this detector was given.
        screenshotDetector = new ScreenshotDetector(getContentResolver(), this,
                ContextExtsKt.isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE));
        // observeUiEvents hands each subscription to this lambda, which keeps it so onDestroy can
        // clear it. The lambda returns Unit.INSTANCE because the callback is a Kotlin function
        // returning Unit.
        ViewComponentExtKt.observeUiEvents(this, disposable -> {
            uiEventDisposables.add(disposable);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        screenshotDetector.subscribe();
    }

    @Override
    protected void onPause() {
        // The detector stops before super.onPause, so no screenshot is reported once the screen is
        // leaving the foreground.
        screenshotDetector.dispose();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        uiEventDisposables.clear();
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        dismissProgressDialog();
        if (viewModel != null) {
            viewModel.cleanUp();
        }
        super.onDestroy();
    }

    @Override
    public void onScreenShotTaken(String path) {
        // The file path is ignored; only the event counts.
        trackScreenshotTaken();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Repeated calls change the message of the same dialog. It is shown only when not yet visible
     * and the activity is not finishing, so no new window opens on a screen that is closing.
     */
    public void showOrUpdateProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog was ever created or the dialog is already hidden.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
