/*
 * Read-only search-form row that shows a title and a value, with a clear button. setValue shows
 * the clear button only for optional rows with a non-empty value. The button empties the value and
 * tells the listener that the value is now null.
 */
package ch.welnezo.welnezo.vehiclesearch.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.welnezo.welnezo.R;

public class SearchParameterView extends RelativeLayout implements ISearchParameterView {

    private final SearchViewHolder mViewHolder = new SearchViewHolder();
    private IOnValueChangeListener mOnValueListener;
    /**
     * Decides whether the clear button may appear; only setValue reads it.
     */
    private boolean mIsRequired = false;

    public SearchParameterView(Context context) {
        super(context);
        initialize();
    }

    public SearchParameterView(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SearchParameterView(Context context,
                               AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Does not refresh the clear button, so call it before setValue for the new rule to take
     * effect.
     */
    public void setRequire(boolean require) {
        this.mIsRequired = require;
    }

    @Override
    public void setValue(CharSequence value) {
        mViewHolder.mTxtValue.setText(value);
        // For example, an optional row set to "Diesel" shows the button, while a required row or
        // an empty or null value hides it with GONE, so it takes no layout space.
        if (!this.mIsRequired && !TextUtils.isEmpty(value)) {
            mViewHolder.mBtnClear.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mBtnClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        mViewHolder.mTxtTitle.setText(title);
    }

    @Override
    public void setHint(CharSequence hint) {
        mViewHolder.mTxtValue.setHint(hint);
    }

    @Override
    public void setOnValueChangeListener(IOnValueChangeListener onValueListener) {
        this.mOnValueListener = onValueListener;
    }

    public void initialize() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated into this view; the fields are looked up in the new layout before any setter
        // can use them.
        View view = inflater.inflate(R.layout.search_item, this, true);
        mViewHolder.mTxtTitle = (TextView) view.findViewById(R.id.txtTitle);
        mViewHolder.mTxtValue = (TextView) view.findViewById(R.id.txtValue);
        mViewHolder.mBtnClear = view.findViewById(R.id.btnClear);

        // Clears the text directly instead of going through setValue, and reports null rather than
        // an empty string, so listeners must treat null as a removed value.
        mViewHolder.mBtnClear.setOnClickListener(vw -> {
            mViewHolder.mTxtValue.setText(null);
            if (mOnValueListener != null) {
                mOnValueListener.onChanged(null);
            }
        });
    }

    /**
     * Holder
     */
    static class SearchViewHolder {
        public TextView mTxtTitle;
        public TextView mTxtValue;
        public View mBtnClear;
    }
}
