/*
 * Relative layout that inflates the external button layout into itself and offers setText for its
 * message view. The first setText call made while the application context is App applies App's
 * medium typeface and records this in mInitialized; later calls only change the text.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.LayoutExternalButtonBinding;

public class ExternalFlatButton extends RelativeLayout {

    private boolean mInitialized = false;

    private final LayoutExternalButtonBinding viewBinding;

    public ExternalFlatButton(Context context) {
        this(context, null, 0);
    }

    public ExternalFlatButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExternalFlatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_external_button, this, true);
        // bind looks the child views up inside this view, so inflating with attachToRoot true must
        // come first.
        viewBinding = LayoutExternalButtonBinding.bind(this);
    }

    public void setText(CharSequence pText) {
        if (!mInitialized) {
            // If the application context is not App, the flag stays false, the check repeats on
            // every call, and the default typeface remains.
            if (getContext().getApplicationContext() instanceof App) {
                mInitialized = true;
                viewBinding.externalFlatButtonMessage.setTypeface(((App) getContext().getApplicationContext()).typefaces.medium);
            }
        }

        viewBinding.externalFlatButtonMessage.setText(pText);
    }
}
