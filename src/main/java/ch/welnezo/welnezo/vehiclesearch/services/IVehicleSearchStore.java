/*
 * Holds a displayed count and a coach mark flag; the getter returns a boxed Boolean, while the
 * setter takes a primitive.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

public interface IVehicleSearchStore {

    int getDisplayedNumber();

    void setDisplayedNumber(int displayedNumber);

    Boolean isDisplayedCoachMark();

    void setDisplayedCoachMark(boolean displayedCoachMark);

}
