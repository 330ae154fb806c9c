/*
 * Loads images into ImageViews, into bitmaps and into callbacks. Results and failures come back
 * through ICallback, and getBitmap is the only blocking call.
 */
package ch.welnezo.welnezo.shared.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.concurrent.ExecutionException;

/**
 * Loads remote images (and bundled logos) into views.
 */
public interface IImageLoader {

    Context application();

    /**
     * The callback may be null, in which case the image is only shown.
     */
    void displayImage(ImageView imageView, String imageUrl, ICallback callback);

    void displayImageWithoutAnimation(ImageView imageView, String imageUrl, ICallback callback);

    /**
     * Shows an image from the app's assets; the name is the file name under assets/.
     */
    void displayImageFromAsset(ImageView imageView, String assetName, ICallback callback);

    void clear(ImageView imageView);

    /**
     * Loads the image on the calling thread, which must not be the main thread.
     */
    Bitmap getBitmap(Context context, String imageUrl, int width, int height) throws InterruptedException, ExecutionException;

    Bitmap loadFromVectorDrawable(Context context, int drawableId);

    /**
     * Loads the image without a view; the callback gets the drawable.
     */
    void processImage(Context context, String imageUrl, ICallback callback);

    /**
     * Receives either the loaded drawable or the failure for one load; onSuccess carries the
     * image, and onError carries the cause, which is never null.
     */
    interface ICallback {
        void onSuccess(Drawable drawable);

        void onError(Exception e);
    }
}
