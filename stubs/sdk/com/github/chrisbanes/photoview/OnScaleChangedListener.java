// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview.OnScaleChangedListener), which no
// registry serves.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
