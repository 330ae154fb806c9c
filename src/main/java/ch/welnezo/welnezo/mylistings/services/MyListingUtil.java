/*
 * Builds this feature's Dagger component once, from the first component passed in, and returns
 * that instance on every later call until releaseMyListingComponent clears the static field.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public final class MyListingUtil {
    private static MyListingComponent sMyListingComponent;

    public static MyListingComponent getMyListingComponent(AutoScout24Component component) {
        if (sMyListingComponent == null) {
            sMyListingComponent = DaggerMyListingComponent.builder().autoScout24Component(component).build();
        }
        return sMyListingComponent;
    }

    public static void releaseMyListingComponent() {
        sMyListingComponent = null;
    }
}
