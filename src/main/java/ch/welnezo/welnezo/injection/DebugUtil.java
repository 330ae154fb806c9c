/*
 * Holds one static method that takes a context and does nothing with it.
 */
package ch.welnezo.welnezo.injection;

import android.content.Context;

@SuppressWarnings("UnusedParameters")
public class DebugUtil {
    public static void openSetting(final Context context) {
    }
}
