/*
 * Adds listener registration to Checkable. The callback receives the view that changed, so one
 * listener can serve every child of a group.
 */
package ch.welnezo.feature.insertion.views;

import android.view.View;
import android.widget.Checkable;

/**
 * A checkable child of a ProductRadioGroup that reports its check changes to listeners.
 */
public interface RadioCheckable extends Checkable {

    void addOnCheckChangeListener(OnCheckedChangeListener onCheckedChangeListener);

    void removeOnCheckChangeListener(OnCheckedChangeListener onCheckedChangeListener);

    interface OnCheckedChangeListener {
        void onCheckedChanged(View buttonView, boolean isChecked);
    }
}
