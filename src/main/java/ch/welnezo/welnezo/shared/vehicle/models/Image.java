/*
 * Serializable image set: a host, a list of relative paths, a business image path and an optional
 * 360 image. Equality compares all four fields with null-safe Objects.equals, so two images with
 * null hosts and equal paths are equal.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Image implements Serializable {

    public String host;
    public List<String> relativePaths;
    public String businessImageRelativePath;
    public ThreeSixtyImage threeSixtyImage;

    /**
     * Hashes the same four fields that equals compares, so equal images always share a hash code;
     * the different argument order does not affect that.
     */
    @Override
    public int hashCode() {
        return Objects.hash(host, businessImageRelativePath, threeSixtyImage, relativePaths);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Image)) {
            return false;
        }
        final Image image = (Image) obj;

        return Objects.equals(relativePaths, image.relativePaths)
                && Objects.equals(host, image.host)
                && Objects.equals(businessImageRelativePath, image.businessImageRelativePath)
                && Objects.equals(threeSixtyImage, image.threeSixtyImage);
    }
}
