/*
 * A NestedScrollView with no behaviour of its own. Its three constructors only pass their
 * arguments to the parent, so layouts can declare it by this name and style it through the usual
 * attributes.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling container of the detail and editing screens; it scrolls together with nested
 * scrolling children such as lists and galleries.
 */
public class DetailScrollView extends NestedScrollView {

    public DetailScrollView(Context context) {
        super(context);
    }

    public DetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three-argument form lets a default style attribute apply.
     */
    public DetailScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
