/*
 * Immutable map point made of a title, coordinates, an optional address and a flag saying whether
 * the coordinates are exact, compared by value on all five fields. equals and hashCode use the
 * same fields, so a Location can serve as a map key or set element. toString prints the fields in
 * constructor order.
 */
package ch.welnezo.welnezo.domain.maps.models;

import java.util.Objects;

/**
 * A place on the map: its coordinates, a title and, when the coordinates only approximate it,
 * the address it stands for.
 */
public class Location {

    private final String title;
    private final double latitude;
    private final double longitude;
    private final String address;
    private final boolean locationExact;

    public Location(String title, double latitude, double longitude, String address, boolean locationExact) {
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.locationExact = locationExact;
    }

    public String getTitle() {
        return title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    /**
     * True when the coordinates are the place itself, false when they only approximate the
     * address.
     */
    public boolean isLocationExact() {
        return locationExact;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Location)) {
            return false;
        }
        Location other = (Location) o;
        // Double.compare matches the boxed doubles hashed below, including NaN being equal to NaN.
        // Title and address may be null, and Objects.equals handles that.
        return Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0
                && locationExact == other.locationExact
                && Objects.equals(title, other.title)
                && Objects.equals(address, other.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, latitude, longitude, address, locationExact);
    }

    @Override
    public String toString() {
        // A null title or address is printed as the word null, as in Location(Shop, 47.1, 8.5,
        // null, true).
        return "Location(" + title + ", " + latitude + ", " + longitude + ", " + address + ", " + locationExact + ")";
    }
}
