// Stand-in for LoopingViewPager (com.kenilt.loopingviewpager.widget), which no registry serves.
// The app uses it only as a ViewPager, so this is a plain ViewPager: it pages without wrapping
// around from the last page to the first.
package com.kenilt.loopingviewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
