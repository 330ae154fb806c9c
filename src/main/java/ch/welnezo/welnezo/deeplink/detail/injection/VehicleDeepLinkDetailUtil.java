/*
 * Builds the Dagger component for the vehicle deep-link detail screen on first use and keeps it in
 * a static field until releaseMainComponent clears it. While a component is cached, the parent
 * component passed to later calls is ignored.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public class VehicleDeepLinkDetailUtil {

    private static VehicleDeepLinkDetailMainComponent sComponent;

    public static VehicleDeepLinkDetailMainComponent getMainComponent(AutoScout24Component component) {
        if (sComponent == null) {
            sComponent = DaggerVehicleDeepLinkDetailMainComponent.builder()
                    .autoScout24Component(component)
                    .build();
        }

        return sComponent;
    }

    public static void releaseMainComponent() {
        sComponent = null;
    }
}
