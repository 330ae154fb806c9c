/*
 * Declares the parent-facing component: it re-exposes all AutoScout24Component accessors and adds
 * the deep link service that VehicleDeepLinkDetailMainModule provides within
 * VehicleDeepLinkDetailScope.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@VehicleDeepLinkDetailScope
@Component(
    modules = VehicleDeepLinkDetailMainModule.class,
    dependencies = AutoScout24Component.class
)
public interface VehicleDeepLinkDetailMainComponent extends AutoScout24Component {
    IVehicleDeepLinkDetailService vehicleDeepLinkDetailService();
}
