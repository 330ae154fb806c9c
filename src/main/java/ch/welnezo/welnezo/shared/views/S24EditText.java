/*
 * A text input that shows a clear icon at its right end while it holds text, and empties itself
 * when a touch is released over that icon. init installs a touch listener for the hit test and a
 * text watcher that keeps the icon in step with the text. Separately, setError calls switch an
 * error flag that swaps the background tint to an error colour and back.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.AndroidUtil;

import com.google.android.material.textfield.TextInputEditText;

public class S24EditText extends TextInputEditText {
    private boolean mError = false;

    /**
     * Field initialisers run after the superclass constructor returns and before init, so init can
     * use the inset and icon.
     */
    private final int mInset = (int) getResources().getDimension(R.dimen.control_inset);

    private final Drawable mCloseButtonDrawable =
            AndroidUtil.getVectorDrawable(getContext(), R.drawable.ic_text_input_clear);

    private boolean mClearButtonEnabled = true;

    /**
     * Assigned only in the two-argument constructor, after init; instances built otherwise keep
     * null here, which is the tint restored when leaving the error state.
     */
    private ColorStateList defaultColorStateList;

    public S24EditText(Context context) {
        this(context, null, R.attr.editTextStyle);
    }

    public S24EditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public S24EditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
        defaultColorStateList = getBackgroundTintList();
    }

    public boolean isError() {
        return this.mError;
    }

    @Override
    public void setError(final CharSequence error) {
        super.setError(error);
        // Any non-empty message enters the error state; null or an empty string leaves it.
        this.setError(!TextUtils.isEmpty(error));
    }

    public void setError(boolean isError) {
        // Acts only on a real transition, so repeated calls do not restyle the background.
        if (isError != this.mError) {
            this.mError = isError;
            updateEditTextBackground();
        }
    }

    @Override
    public void setError(final CharSequence error, final Drawable icon) {
        super.setError(error, icon);
        this.setError(!TextUtils.isEmpty(error));
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    void init() {
        // setCompoundDrawables needs bounds set explicitly, so they are set to the icon's
        // intrinsic size.
        mCloseButtonDrawable.setBounds(0, 0, mCloseButtonDrawable.getIntrinsicWidth(), mCloseButtonDrawable.getIntrinsicHeight());
        handleClearButton();
        // This padding is also subtracted in the touch hit test below.
        setCompoundDrawablePadding(mInset);
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Index 2 is the right drawable; with no icon shown there is nothing to hit.
                if (S24EditText.this.getCompoundDrawables()[2] == null) {
                    return false;
                }

                // Only the finger release clears the text, not the press or the move.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // The hit zone is the icon plus its padding at the right; width 400, padding 16,
                // right padding 12 and icon 24 give x > 348.
                if (event.getX() > S24EditText.this.getWidth() - S24EditText.this.getCompoundDrawablePadding() - S24EditText.this.getPaddingRight() - mCloseButtonDrawable.getIntrinsicWidth()) {
                    // Clearing fires the text watcher, which then hides the icon.
                    S24EditText.this.setText("");
                }
                // Returns false even after clearing, so the normal EditText touch handling such as
                // focus and cursor still runs.
                return false;
            }
        });
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Rechecked on every change, so the icon appears with the first character and goes
                // when the text becomes empty.
                S24EditText.this.handleClearButton();
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

    }

    void handleClearButton() {
        if (!TextUtils.isEmpty(S24EditText.this.getText()) && mClearButtonEnabled) {
            // Replaces only the right drawable and keeps the other three.
            S24EditText.this.setCompoundDrawables(S24EditText.this.getCompoundDrawables()[0]
                    , S24EditText.this.getCompoundDrawables()[1]
                    , mCloseButtonDrawable
                    , S24EditText.this.getCompoundDrawables()[3]);
        } else {
            S24EditText.this.setCompoundDrawables(S24EditText.this.getCompoundDrawables()[0]
                    , S24EditText.this.getCompoundDrawables()[1]
                    , null
                    , S24EditText.this.getCompoundDrawables()[3]);
        }
    }

    private void updateEditTextBackground() {
        if (mError) {
            // The error colour is resolved against the current theme.
            setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.colorTextError,
                    getContext().getTheme()));
        } else {
            setBackgroundTintList(defaultColorStateList);
            refreshDrawableState();
        }
    }
}
