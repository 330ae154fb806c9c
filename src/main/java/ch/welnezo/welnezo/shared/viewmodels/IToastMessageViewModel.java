/*
 * Read-only contract for a toast: its message and a duration that the IntDef annotation limits to
 * the two constants declared here.
 */
package ch.welnezo.welnezo.shared.viewmodels;

import androidx.annotation.IntDef;

public interface IToastMessageViewModel {

    String getMessage();

    @Duration
    int getDuration();

    @IntDef({LENGTH_SHORT, LENGTH_LONG})
    @interface Duration {}

    int LENGTH_SHORT = 0;
    int LENGTH_LONG = 1;
}
