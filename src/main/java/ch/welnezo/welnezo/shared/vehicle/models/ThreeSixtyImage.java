/*
 * Serializable reference to a 360 image: a relative path and an image count. Two instances are
 * equal when the paths match, with TextUtils.equals treating two nulls as equal, and the counts
 * match; hashCode uses the same two fields.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class ThreeSixtyImage implements Serializable {

    public String relativePath;
    public int numberOfImages;


    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ThreeSixtyImage)) {
            return false;
        }
        final ThreeSixtyImage image = (ThreeSixtyImage) obj;

        return TextUtils.equals(relativePath, image.relativePath) && numberOfImages == image.numberOfImages;
    }

    @Override
    public int hashCode() {
        return Objects.hash(relativePath, numberOfImages);
    }
}
