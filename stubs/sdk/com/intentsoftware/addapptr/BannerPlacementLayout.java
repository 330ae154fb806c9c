// Stand-in for the AATKit ad SDK's BannerPlacementLayout (com.intentsoftware.addapptr), which no
// registry serves; an empty layout.
package com.intentsoftware.addapptr;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerPlacementLayout extends FrameLayout {
    public BannerPlacementLayout(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
