/*
 * Bottom sheet dialog whose collapsed (peek) height fills nearly the whole screen. setContentView
 * registers a one-shot global layout listener on the content. On the first layout pass it finds
 * the BottomSheetBehavior on the content's parent, sets the peek height to the screen height minus
 * 57dp and the action bar height, and requests a new layout. If the behavior cannot be reached,
 * the error is logged and the default peek height stays.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ch.welnezo.welnezo.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import timber.log.Timber;

public class AS24BottomSheetDialog extends BottomSheetDialog {

    public AS24BottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setContentView(final View contentView) {
        super.setContentView(contentView);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the adjustment runs only once, and not again when requestLayout
                // below triggers another layout pass.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                try {
                    // The parent must carry CoordinatorLayout.LayoutParams. Otherwise the cast
                    // throws ClassCastException, and a missing parent or layout params throws
                    // NullPointerException; both are caught below.
                    final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)
                            ((View) contentView.getParent()).getLayoutParams()).getBehavior();
                    if (behavior instanceof BottomSheetBehavior) {
                        ((BottomSheetBehavior) behavior).setPeekHeight(getPeekHeight());
                        contentView.requestLayout();
                    }
                } catch (ClassCastException | NullPointerException e) {
                    Timber.e(e, e.getLocalizedMessage());
                }
            }
        });
    }

    private int getPeekHeight() {
        // Example: on a screen 1920 px tall at density 3 with a 56dp action bar (168 px), the
        // offset is 171 + 168 = 339, so the peek height is 1581 px.
        return getContext().getResources().getDisplayMetrics().heightPixels - getOffset();
    }

    private int getOffset() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 57, getContext().getResources().getDisplayMetrics()) + getActionBarHeightInPixel();
    }

    private int getActionBarHeightInPixel() {
        final TypedValue tv = new TypedValue();
        // Uses the theme's actionBarSize. The 48dp fallback applies only when the attribute cannot
        // be resolved.
        if (getContext().getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, getContext().getResources().getDisplayMetrics());
        }

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getContext().getResources().getDisplayMetrics());
    }
}
