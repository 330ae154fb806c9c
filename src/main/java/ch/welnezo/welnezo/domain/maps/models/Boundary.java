/*
 * Immutable latitude/longitude rectangle compared by value. The two-argument constructor makes a
 * zero-size box whose corners coincide, so Boundary(47.0, 8.0) equals Boundary(47.0, 8.0, 47.0,
 * 8.0).
 */
package ch.welnezo.welnezo.domain.maps.models;

import java.util.Objects;

/**
 * The map area to show, from its south-west to its north-east corner.
 */
public class Boundary {

    private final double minLat;
    private final double minLng;
    private final double maxLat;
    private final double maxLng;

    public Boundary(double minLat, double minLng, double maxLat, double maxLng) {
        this.minLat = minLat;
        this.minLng = minLng;
        this.maxLat = maxLat;
        this.maxLng = maxLng;
    }

    /**
     * The area of a single point.
     */
    public Boundary(double latitude, double longitude) {
        this(latitude, longitude, latitude, longitude);
    }

    public double getMinLat() {
        return minLat;
    }

    public double getMinLng() {
        return minLng;
    }

    public double getMaxLat() {
        return maxLat;
    }

    public double getMaxLng() {
        return maxLng;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Boundary)) {
            return false;
        }
        Boundary other = (Boundary) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the boxed values Objects.hash uses, so equal boundaries always hash alike.
        return Double.compare(minLat, other.minLat) == 0 && Double.compare(minLng, other.minLng) == 0
                && Double.compare(maxLat, other.maxLat) == 0 && Double.compare(maxLng, other.maxLng) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(minLat, minLng, maxLat, maxLng);
    }
}
