/*
 * Shows a full-screen, untitled dialog with a coach-mark message over a see-through window. show()
 * fades the mark in and starts a 10 s timer. Both the timer and a tap on the mark go through the
 * overridden dismiss(), which fades the mark out and closes the dialog only when that animation
 * ends. The mDismissing flag is shared between dismiss() and the animation callbacks. It ensures
 * that only one fade-out runs at a time.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.FragmentVehicleSearchCoachmarkBinding;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.AnimationUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

class VehicleSearchCoachMaskDialog extends Dialog {
    /**
     * Delay in milliseconds before the dialog closes itself: 10000 ms is 10 s after show().
     */
    private static final int TIME_AUTO_HIDE = 10000;
    private final FragmentVehicleSearchCoachmarkBinding viewBinding;

    /**
     * True from the moment a fade-out starts until it ends or is cancelled; while it is set,
     * further dismiss() calls do nothing.
     */
    private boolean mDismissing;


    VehicleSearchCoachMaskDialog(Context context, String message) {
        super(context, R.style.AppTheme_Dialog_FullScreen);

        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        viewBinding = FragmentVehicleSearchCoachmarkBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());

        Window window = getWindow();
        if (window != null) {
            // fully transparent white
            window.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        }

        viewBinding.txtCoachMaskMessage.setText(message);

        // Routes taps through the overridden dismiss(), so closing by tap also fades out instead
        // of closing at once.
        viewBinding.vgCoachMark.setOnClickListener(view -> dismiss());
    }


    @Override
    public void show() {
        super.show();

        // Starting from alpha 0 means the fade-in does not begin from a fully visible mark.
        viewBinding.vgCoachMark.setAlpha(0);
        AnimationUtil.playFadeInAnimate(viewBinding.vgCoachMark, 300, 300, null);

        // Reset so that a dialog shown again after an earlier dismissal can start a new fade-out.
        mDismissing = false;

        // Emits once after TIME_AUTO_HIDE on an io thread, then switches to the main thread
        // because dismiss() touches views. If the dialog was already closed by then, the
        // isShowing() check in dismiss() turns the call into a no-op.
        Observable.fromCallable(System::currentTimeMillis).delay(TIME_AUTO_HIDE, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OnNextSubscriber<>(time -> dismiss()));
    }


    @Override
    public void dismiss() {
        // Blocks a second fade-out, for example a tap and the timer firing together, and ignores
        // calls on a dialog that is not showing.
        if (!mDismissing && isShowing()) {
            mDismissing = true;
            AnimationUtil.playFadeOutAnimate(viewBinding.vgCoachMark, 0, 300,
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(final Animator animation) {
                    }


                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        try {
                            // The dialog may have closed during the 300 ms fade, so showing is
                            // checked again. Calling super.dismiss() avoids re-entering this
                            // override, which would start another fade.
                            if (isShowing()) {
                                VehicleSearchCoachMaskDialog.super.dismiss();
                            }
                        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                            // Closing a window whose host is already gone can throw these
                            // exceptions; they are logged and the flag is still cleared below.
                            Timber.e(e, e.getLocalizedMessage());
                        }

                        mDismissing = false;
                    }


                    @Override
                    public void onAnimationCancel(final Animator animation) {
                        // The dialog stays open after a cancelled fade, so clearing the flag lets
                        // a later dismiss() try again.
                        mDismissing = false;
                    }


                    @Override
                    public void onAnimationRepeat(final Animator animation) {
                    }
                });
        }
    }
}
