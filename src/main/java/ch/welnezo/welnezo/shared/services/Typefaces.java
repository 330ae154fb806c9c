/*
 * Holds three fixed typefaces, plain sans-serif, the default bold and a medium-weight sans-serif
 * family, set once per instance.
 */
package ch.welnezo.welnezo.shared.services;

import android.graphics.Typeface;

public class Typefaces {

    public final Typeface regular;
    public final Typeface bold;
    public final Typeface medium;

    public Typefaces(){
        regular = Typeface.SANS_SERIF;
        bold = Typeface.DEFAULT_BOLD;
        medium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }
}
