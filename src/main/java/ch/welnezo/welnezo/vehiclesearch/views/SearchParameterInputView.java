/*
 * Editable search-form row whose text field reports typed changes to a listener but not values set
 * in code. Each constructor calls initialize, which inflates the layout and attaches a
 * TextWatcher. setValue clears mIsUserInput around its setText so that the watcher can tell the
 * two sources apart.
 */
package ch.welnezo.welnezo.vehiclesearch.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.S24EditText;

public class SearchParameterInputView extends RelativeLayout implements ISearchParameterView {

    /**
     * Filled by initialize during construction; holds the title label and the editable value
     * field.
     */
    public final SearchViewHolder views = new SearchViewHolder();
    /**
     * True except while setValue runs; the watcher notifies only while it is true.
     */
    private boolean mIsUserInput = true;
    private IOnValueChangeListener mOnValueChangeListener;

    public SearchParameterInputView(Context context) {
        super(context);
        initialize();
    }

    public SearchParameterInputView(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SearchParameterInputView(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @Override
    public void setValue(CharSequence value) {
        // Null is treated as empty text so that the comparison and the length check below work.
        if (value == null) {
            value = "";
        }

        // Skipping an identical value avoids resetting the text and moving the cursor while the
        // user types, for example when the listener sends the typed text back.
        if (TextUtils.equals(views.mTxtValue.getText(), value)) {
            // do nothing
            return;
        }

        // afterTextChanged runs inside setText, so the flag must be false before that call and
        // restored after it; this keeps programmatic values from reaching the listener.
        this.mIsUserInput = false;
        views.mTxtValue.setText(value);
        if (!TextUtils.isEmpty(value)) {
            // Puts the cursor after the last character, for example at 3 for "BMW".
            views.mTxtValue.setSelection(value.length());
        }
        this.mIsUserInput = true;
    }

    @Override
    public void setTitle(CharSequence title) {
        views.mTxtTitle.setText(title);
    }

    @Override
    public void setHint(CharSequence hint) {
        views.mTxtValue.setHint(hint);
    }

    @Override
    public void setOnValueChangeListener(IOnValueChangeListener onValueChangeListener) {
        this.mOnValueChangeListener = onValueChangeListener;
    }

    public void initialize() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated into this view, so the returned view is this one and the lookups search its new
        // children.
        View view = inflater.inflate(R.layout.search_item_input, this, true);
        views.mTxtTitle = (TextView) view.findViewById(R.id.txtTitle);
        views.mTxtValue = (S24EditText) view.findViewById(R.id.txtValue);

        views.mTxtValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only typed edits are forwarded, as the full current text; with no listener set
                // they are dropped.
                if (mIsUserInput) {
                    // notify changes
                    if (mOnValueChangeListener != null) {
                        mOnValueChangeListener.onChanged(s.toString());
                    }
                }
            }
        });
    }

    /**
     * ViewHolder
     */
    static class SearchViewHolder {
        TextView mTxtTitle;
        S24EditText mTxtValue;
    }
}
