// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview.PhotoView), which no registry
// serves: the served PhotoView 1.2.4 (uk.co.senab.photoview) does the work.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
