/*
 * Text field widget made of an EditText, a caption, an error message and a clear button, all
 * inflated from its layout. Every text change clears the error and shows the clear button only
 * while there is text. While the button is shown, the input's right padding grows by the button's
 * width. A layout listener tracks the widest width the button has been measured at and reapplies
 * the padding. setError animates the error message in or out only when the error state flips.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.LayoutInputViewBinding;
import ch.welnezo.welnezo.shared.services.AnimationUtil;

public class InputView extends RelativeLayout {

    /**
     * True while an error is shown. setError compares against it, so calling again with the same
     * state does not rerun the animations.
     */
    private boolean mError;
    /**
     * Largest measured width of the clear button. It starts at 0, so no extra padding is added
     * before the first layout.
     */
    private int mClearButtonWidth;

    private final LayoutInputViewBinding viewBinding;

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Any edit removes a shown error, including setText and the clear button, so calling
            // setText after setError clears the error.
            setError(null);
            // Runs only when the button's visibility and the presence of text disagree. isShown is
            // also false while an ancestor is hidden, and then this block runs again.
            if (viewBinding.textInputClear.isShown() != (s.length() > 0)) {
                viewBinding.textInputClear.setVisibility(s.length() > 0
                        ? VISIBLE
                        : GONE);

                if (viewBinding.textInputClear.isShown()) {
                    // Right padding becomes the start padding plus the button width, e.g. 16 + 48
                    // = 64 px; the else branch sets it back to the start padding.
                    viewBinding.textInput.setPadding(viewBinding.textInput.getPaddingStart(),
                                                     viewBinding.textInput.getPaddingTop(),
                                                     viewBinding.textInput.getPaddingStart() + mClearButtonWidth,
                                                     viewBinding.textInput.getPaddingBottom());
                } else {
                    viewBinding.textInput.setPadding(viewBinding.textInput.getPaddingStart(),
                                                     viewBinding.textInput.getPaddingTop(),
                                                     viewBinding.textInput.getPaddingStart(),
                                                     viewBinding.textInput.getPaddingBottom());
                }
            }
        }
    };

    public InputView(Context context) {
        this(context, null, 0);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // inflate with attachToRoot true adds the layout's views to this view before initialize
        // wires them.
        viewBinding = LayoutInputViewBinding.inflate(inflater, this, true);

        initialize(attrs);
    }

    public Editable getText() {
        return viewBinding.textInput.getText();
    }

    public void setText(CharSequence pText) {
        viewBinding.textInput.setText(pText);
        // Puts the cursor at the end of the new text.
        viewBinding.textInput.setSelection(viewBinding.textInput.length());
    }

    public boolean isError() {
        return mError;
    }

    public void setError(CharSequence pText) {
        // Null or empty text means no error.
        boolean error = !TextUtils.isEmpty(pText);

        if (error != mError) {
            mError = error;

            if (mError) {
                viewBinding.textInputErrorMessage.setText(pText);
                AnimationUtil.showView(viewBinding.textInputErrorMessage);
            } else {
                AnimationUtil.hideView(viewBinding.textInputErrorMessage);
            }
        }
    }

    public void setHint(CharSequence pText) {
        // An empty hint hides the caption entirely.
        viewBinding.textInputCaption.setVisibility(TextUtils.isEmpty(pText)
                ? GONE
                : VISIBLE);
        viewBinding.textInputCaption.setText(pText);
    }

    public void addTextChangedListener(TextWatcher pTextWatcher) {
        viewBinding.textInput.addTextChangedListener(pTextWatcher);
    }

    public int length() {
        return viewBinding.textInput.length();
    }

    private void initialize(AttributeSet attrs) {
        viewBinding.textInputClear.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only growth is recorded, so the padding never shrinks if the button later measures
            // smaller.
            if (viewBinding.textInputClear.getMeasuredWidth() > mClearButtonWidth) {
                mClearButtonWidth = viewBinding.textInputClear.getMeasuredWidth();

                if (viewBinding.textInputClear.isShown()) {
                    viewBinding.textInput.setPadding(viewBinding.textInput.getPaddingStart(),
                                                     viewBinding.textInput.getPaddingTop(),
                                                     viewBinding.textInput.getPaddingStart() + mClearButtonWidth,
                                                     viewBinding.textInput.getPaddingBottom());
                } else {
                    viewBinding.textInput.setPadding(viewBinding.textInput.getPaddingStart(),
                                                     viewBinding.textInput.getPaddingTop(),
                                                     viewBinding.textInput.getPaddingStart(),
                                                     viewBinding.textInput.getPaddingBottom());
                }
            }
        });

        // Watchers added through addTextChangedListener run in addition to this one.
        viewBinding.textInput.addTextChangedListener(mTextWatcher);

        if (attrs != null) {
            // Index 0 is the first attribute of the InputView styleable; the layout's own input
            // type is kept when it is absent.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);

            if (typedArray != null) {
                // Sets the EditText's input type from the InputView styleable.
                viewBinding.textInput.setInputType(typedArray.getInt(0, viewBinding.textInput.getInputType()));
                typedArray.recycle();
            }
        }

        // Clearing sets empty text, which through the watcher hides the button, resets the padding
        // and removes any error.
        viewBinding.textInputClear.setOnClickListener(v -> viewBinding.textInput.setText(""));
    }
}
