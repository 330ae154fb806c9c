/*
 * Static helpers for camera photos. getImageOrientation reads the EXIF tag to find how far an
 * image is turned, and rotateBitmap turns a bitmap by such an angle. The angle from the first
 * suits the second, so passing one into the other stands an image upright.
 */
package ch.welnezo.welnezo.data.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Orientation handling of photos taken with a camera.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Degrees (0, 90, 180 or 270) the image must be turned clockwise to stand upright, from its
     * EXIF orientation; 0 when it has none.
     */
    public static int getImageOrientation(File image) {
        try {
            ExifInterface exif = new ExifInterface(image.getAbsolutePath());
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Mirrored and transposed orientations also land here and yield 0, because
                    // only the pure rotations are mapped.
                    return 0;
            }
        } catch (IOException e) {
            Timber.e(e, "getImageOrientation: %s", e.getLocalizedMessage());
            return 0;
        }
    }

    /**
     * The bitmap turned clockwise by the degrees; the source is recycled when a new one is made.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filter flag smooths the turned pixels. At 0 degrees createBitmap can return the same
        // object, which is why the source is recycled only when a new bitmap came back.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
