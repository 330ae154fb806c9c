// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview.PhotoViewAttacher), which no
// registry serves: zooming is done by the served PhotoView 1.2.4 attacher
// (uk.co.senab.photoview.PhotoViewAttacher).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher {

    private final uk.co.senab.photoview.PhotoViewAttacher attacher;

    public PhotoViewAttacher(ImageView imageView) {
        attacher = new uk.co.senab.photoview.PhotoViewAttacher(imageView);
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        attacher.setOnScaleChangeListener(listener == null ? null : listener::onScaleChange);
    }

    public ImageView.ScaleType getScaleType() {
        return attacher.getScaleType();
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        attacher.setScaleType(scaleType);
    }

    public void update() {
        attacher.update();
    }
}
