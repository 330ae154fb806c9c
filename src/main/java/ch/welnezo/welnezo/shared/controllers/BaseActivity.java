/*
 * Hosts a screen under a shared toolbar layout and ties an injected view model to the activity
 * lifecycle. onCreate injects the model through createViewModel, sets activity_base as the real
 * content, removes or sets up the toolbar from the configuration bits, then calls attach; detach
 * follows in onDestroy. Every onResume subscribes to the model's action, alert, snackbar, progress
 * and toast streams and starts a screenshot detector, and every onPause tears all of that down
 * again, so these streams are only acted on while the screen is in front. The overridden
 * setContentView methods put subclass layouts into vgContent instead of replacing the base layout.
 */
package ch.welnezo.welnezo.shared.controllers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ch.welnezo.shared.exts.ContextExtsKt;
import ch.welnezo.welnezo.App;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.welnezo.databinding.ActivityBaseBinding;
import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity;
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.presentation.base.ActivityExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.IAlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SnackbarViewModel;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.ScreenshotDetector;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.viewmodels.IProgressDialogViewModel;
import ch.welnezo.welnezo.shared.viewmodels.IToastMessageViewModel;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the screens with an injected view model. The screen's content goes below the toolbar of
 * activity_base; the view model is attached from onCreate to onDestroy and its snackbars, alerts,
 * progress messages and toasts are shown while the screen is resumed, and each resume is a page
 * view unless the screen asked to skip it.
 */
public abstract class BaseActivity<T extends IBaseViewModel> extends AppCompatActivity {

    /**
     * Bits of the activity configurations: the toolbar of activity_base is shown, and it has the up
     * button. A screen without TOOLBAR brings its own toolbar or none. The constructor gives the
     * screen's configurations; a starter may replace them with this extra.
     */
    public static final String EXTRA_ACTIVITY_CONFIGURATIONS = "extra.activityConfigurations";
    /**
     * Values combine with |: the default constructor passes 2|4 = 6, which gives a toolbar with
     * the up button; 2 alone keeps the toolbar without up; any value without bit 2 drops the
     * toolbar, and bit 4 then has no effect.
     */
    protected static final int TOOLBAR = 2;
    protected static final int HOME_AS_UP = 4;

    /**
     * Actions of the view models that every screen carries out.
     */
    protected static final int ACTION_OPEN_PLAY_STORE = 4;
    /**
     * Compared only with onExecuteAction's argument and never with the configuration bits, so
     * sharing the value 4 with HOME_AS_UP causes no clash.
     */
    protected static final int ACTION_OPEN_FEEDBACK = 20;

    /**
     * Set by createViewModel before anything else in onCreate reads it; the lifecycle callbacks
     * below assume it is set, and only the screenshot callback and onDestroy check for null.
     */
    @Inject
    protected T mViewModel;

    /**
     * The root layout with the toolbar and the vgContent container; subclasses may use its root as
     * parent when inflating their own binding, as WebViewActivity does.
     */
    protected ActivityBaseBinding baseViewBinding;

    /**
     * Read from the application component in onCreate before createViewModel, so subclasses can
     * use it from their own onCreate on.
     */
    protected AatKitService aatKitService;

    /**
     * Default bits from the constructor, used only when the intent carries no
     * EXTRA_ACTIVITY_CONFIGURATIONS.
     */
    private final int mActivityConfigurations;
    /**
     * Set by requestSkipPageView and consumed by the next onResume, so it suppresses exactly one
     * page view.
     */
    private boolean mSkipPageView;

    /**
     * Cleared on every pause; subscriptions made in onResume are made again on the next resume.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Holds the RxJava 2 disposables from addDisposable; disposed and set back to null on every
     * pause.
     */
    private CompositeDisposable mDisposables;
    /**
     * Exists only from onResume to onPause; each resume makes a new detector.
     */
    private ScreenshotDetector mScreenshotDetector;
    /**
     * Reused across progress messages while the dialog shows; dismissProgressDialog clears it so
     * that the next message builds a fresh dialog.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Injects mViewModel; called at the start of onCreate.
     */
    protected abstract void createViewModel();

    /**
     * Screens that pass no bits get the toolbar with the up button.
     */
    protected BaseActivity() {
        this(TOOLBAR | HOME_AS_UP);
    }

    protected BaseActivity(int activityConfigurations) {
        mActivityConfigurations = activityConfigurations;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made first, before anything in this class or in a subclass's onCreate can call
        // addSubscription.
        mSubscriptions = new CompositeSubscription();
        aatKitService = ((App) getApplication()).getAS24Component().aatKitService();
        // Must run before attach below and before any subclass code reads mViewModel.
        createViewModel();
        baseViewBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        // Calls the superclass directly, because this class's own setContentView overloads put
        // views into vgContent, which only exists once this layout is set.
        super.setContentView(baseViewBinding.getRoot());
        int configurations = getIntent().getIntExtra(EXTRA_ACTIVITY_CONFIGURATIONS, mActivityConfigurations);
        if ((configurations & TOOLBAR) == 0) {
            // Removed, not hidden, so that R.id.toolbar finds the screen's own toolbar.
            ((ViewGroup) baseViewBinding.toolbar.getParent()).removeView(baseViewBinding.toolbar);
        } else {
            setSupportActionBar(baseViewBinding.toolbar);
            // The up button is offered only when another activity sits below this one in the task;
            // for the task root there is no screen to go back to.
            if ((configurations & HOME_AS_UP) != 0 && !isTaskRoot()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        // Runs last, so the model is attached only after injection and the base layout are in
        // place; detach in onDestroy is its pair.
        mViewModel.attach();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with vgContent as parent but does not attach, then hands the view to
        // setContentView(View), which adds it with MATCH_PARENT params, so the layout root's own
        // width and height are replaced.
        setContentView(getLayoutInflater().inflate(layoutResID, baseViewBinding.vgContent, false));
    }

    /**
     * Puts the view below the toolbar, in place of any earlier content.
     */
    @Override
    public void setContentView(View view) {
        // Clearing first makes a second call replace the content instead of stacking it.
        baseViewBinding.vgContent.removeAllViews();
        baseViewBinding.vgContent.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Same replacement, but the caller's layout params are kept.
        baseViewBinding.vgContent.removeAllViews();
        baseViewBinding.vgContent.addView(view, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All registrations below are repeated on every resume because onPause clears
        // mSubscriptions; registering them once in onCreate would lose them after the first pause.
        registerSubscriptionViewModel(mViewModel);
        addSubscription(mViewModel.onAction(), new OnNextSubscriber<>(this::onExecuteAction));
        registerSnackBarAction(baseViewBinding.getRoot(), mViewModel.onSnackbar());
        addSubscription(mViewModel.onProgressMessage(), new OnNextSubscriber<>(this::showProgressMessage));
        addSubscription(mViewModel.onToastMessage(), new OnNextSubscriber<>(this::showToastMessage));

        // The detector's report is posted to the UI thread, where the view model is called only if
        // it is set.
        mScreenshotDetector = new ScreenshotDetector(this, path -> runOnUiThread(() -> {
            if (mViewModel != null) {
                mViewModel.onScreenshotTaken(path);
            }
        }));
        mScreenshotDetector.subscribe();

        // The model's onResume comes before onPageView, so a page view always finds the model
        // already resumed.
        mViewModel.onResume();
        // Example: a screen calls requestSkipPageView before opening a picker; on return this
        // branch clears the flag and skips the page view, and the resume after that counts again.
        if (mSkipPageView) {
            mSkipPageView = false;
        } else {
            mViewModel.onPageView();
        }
    }

    /**
     * Ids other than the two handled here are ignored, so a subclass override that does not call
     * through loses these two shared actions.
     */
    protected void onExecuteAction(int actionId) {
        if (actionId == ACTION_OPEN_PLAY_STORE) {
            ActivityExtKt.openGooglePlay(this);
        } else if (actionId == ACTION_OPEN_FEEDBACK) {
            startActivity(new Intent(this, FeedbackActivity.class));
        }
    }

    /**
     * The next resume is not counted as a page view, e.g. when coming back from a picker.
     */
    public void requestSkipPageView() {
        mSkipPageView = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear(), unlike unsubscribe(), leaves the RxJava 1 composite usable, so the next
        // onResume can add to it again.
        mSubscriptions.clear();
        // RxJava 2 work held by addDisposable, including a pending language change from
        // changeLanguage, is disposed here; the field is then set to null before any later
        // additions.
        RxUtil.safetyDispose(mDisposables);
        mDisposables = null;
        // Stops screenshot reporting while the screen is not in front.
        if (mScreenshotDetector != null) {
            mScreenshotDetector.dispose();
            mScreenshotDetector = null;
        }
        // The model's onPause follows the teardown, so this screen no longer handles the model's
        // stream events while paused.
        mViewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog that is still showing does not outlive its activity.
        dismissProgressDialog();
        // unsubscribe() makes the composite unusable for good, which is only acceptable here at
        // the end of the lifecycle; the check avoids doing it twice.
        if (!mSubscriptions.isUnsubscribed()) {
            mSubscriptions.unsubscribe();
        }
        if (mViewModel != null) {
            mViewModel.detach();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button, enabled in onCreate, acts as back instead of navigating to a
        // parent screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the alert dialogs the view model asks for until the next pause.
     */
    public void registerSubscriptionViewModel(ISubscriptionViewModel viewModel) {
        // Public so a screen can also show alerts from a second view model; like every
        // subscription here it ends at the next pause, so it has to be made again in onResume.
        addSubscription(viewModel.onAlertDialog(), new OnNextSubscriber<>(this::showAlertDialog));
    }

    /**
     * Shows the snackbars of the stream in the container until the next pause.
     */
    public void registerSnackBarAction(View container, Observable<SnackbarViewModel> snackbars) {
        // The container is the view the snackbar is made on; the subscription ends at the next
        // pause.
        addSubscription(snackbars, new OnNextSubscriber<>(model -> showSnackbar(container, model)));
    }

    public Typefaces getTypefaces() {
        return ((App) getApplication()).typefaces;
    }

    /**
     * English name of the screen for tracking; null when the screen has none.
     */
    protected String englishScreenName() {
        return null;
    }

    /**
     * The permissions that are not granted yet.
     */
    protected String[] getPendingPermissions(String... permissions) {
        // Example: asking for CAMERA and ACCESS_FINE_LOCATION with only CAMERA granted returns
        // just ACCESS_FINE_LOCATION; the result keeps the input order and is empty when everything
        // is granted or nothing is asked.
        List<String> pending = new ArrayList<>();
        for (String permission : permissions) {
            if (!ContextExtsKt.isPermissionGranted(this, permission)) {
                pending.add(permission);
            }
        }
        return pending.toArray(new String[0]);
    }

    /**
     * Lets the user pick the app's language; the app then starts again on the main screen in it.
     */
    public void changeLanguage() {
        // The dialog's row index serves both as the checked item from getCurrentLanguage and as
        // the argument of setCurrentLanguage, so the language numbers must follow the order of
        // getSupportedLanguageName.
        ILocalizationService localizationService = ((App) getApplication()).getAS24Component().localizationService();
        new AlertDialog.Builder(this)
                .setTitle(localizationService.localize("contextmenu.language.selection"))
                .setSingleChoiceItems(localizationService.getSupportedLanguageName().toArray(new String[0]),
                        localizationService.getCurrentLanguage(), (dialog, which) -> {
                            // The dialog closes at once; the choice is applied on an io thread and
                            // the restart happens back on the main thread.
                            dialog.dismiss();
                            // Held through addDisposable, so it is disposed on the next pause;
                            // NEW_TASK with CLEAR_TASK drops every open screen and starts
                            // MainActivity alone, so all screens are built again in the new
                            // language.
                            addDisposable(localizationService.setCurrentLanguage(which)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(() -> startActivity(new Intent(this, MainActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))));
                        })
                .show();
    }

    /**
     * subscribe on io thread and observe on main thread
     */
    protected <M> void addIoSubscription(Observable<M> observable, Subscriber<M> subscriber) {
        // The source's work and its emissions run off the main thread, and only delivery comes
        // back to it; the subscription ends at the next pause.
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    protected <M> void addSubscription(Observable<M> observable, Subscriber<M> subscriber) {
        // Only delivery moves to the main thread; the source runs on the subscribing thread, which
        // is the caller's unless the observable sets its own scheduler.
        mSubscriptions.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    protected void addSubscription(Subscription subscription) {
        // For subscriptions made elsewhere; these are also unsubscribed on the next pause.
        mSubscriptions.add(subscription);
    }

    /**
     * Disposed on the next pause.
     */
    protected void addDisposable(Disposable disposable) {
        mDisposables = RxUtil.addDisposable(mDisposables, disposable);
    }

    private void showSnackbar(View container, SnackbarViewModel model) {
        // Nothing is shown for a null model, an empty message or an activity that is finishing.
        if (model == null || TextUtils.isEmpty(model.getMessage()) || isFinishing()) {
            return;
        }
        Snackbar snackbar = Snackbar.make(container, model.getMessage(), model.getDuration());
        if (model.hasAction()) {
            snackbar.setAction(model.getActionText(), v -> model.getAction().onAction());
        }
        if (model.getDismissListener() != null) {
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar bar, int event) {
                    // Pressing the action also dismisses the bar; skipping that event keeps the
                    // action and the dismiss listener from both firing for one tap.
                    if (event != DISMISS_EVENT_ACTION) {
                        model.getDismissListener().onDismiss();
                    }
                }
            });
        }
        snackbar.show();
    }

    private void showAlertDialog(IAlertDialogViewModel model) {
        if (model == null || isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(model.getTitle())
                .setMessage(model.getMessage())
                .setCancelable(model.isCancelable());
        // A button is added only when its text is set; its listener may still be null, and a tap
        // closes the dialog either way.
        if (model.getPositiveButtonText() != null) {
            builder.setPositiveButton(model.getPositiveButtonText(), (dialog, which) -> {
                if (model.getPositiveButtonListener() != null) {
                    model.getPositiveButtonListener().onClick();
                }
            });
        }
        if (model.getNegativeButtonText() != null) {
            builder.setNegativeButton(model.getNegativeButtonText(), (dialog, which) -> {
                if (model.getNegativeButtonListener() != null) {
                    model.getNegativeButtonListener().onClick();
                }
            });
        }
        AlertDialog dialog = builder.create();
        if (model.getShowListener() != null) {
            dialog.setOnShowListener(d -> model.getShowListener().onShow());
        }
        dialog.show();
    }

    /**
     * A null message hides the progress dialog.
     */
    @SuppressWarnings("deprecation")
    private void showProgressMessage(IProgressDialogViewModel model) {
        // A null model or null message dismisses the dialog; this runs before the isFinishing
        // check so that a dialog can still be closed while the activity finishes.
        if (model == null || model.getMessage() == null) {
            dismissProgressDialog();
            return;
        }
        if (isFinishing()) {
            return;
        }
        // Created once and reused; later messages only change the text and the cancelability of
        // the dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
        }
        mProgressDialog.setMessage(model.getMessage());
        mProgressDialog.setCancelable(model.isCancelable());
        // Example: two messages in a row show the dialog once, and the second only swaps its text.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Set to null even if the dialog was not showing, so the next message creates a new one.
        mProgressDialog = null;
    }

    private void showToastMessage(IToastMessageViewModel model) {
        if (model == null || TextUtils.isEmpty(model.getMessage())) {
            return;
        }
        // Any duration other than the model's LENGTH_LONG maps to a short toast.
        int duration = model.getDuration() == IToastMessageViewModel.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(this, model.getMessage(), duration).show();
    }
}
