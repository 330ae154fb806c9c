/*
 * Declares the activity-scoped component that injects VehicleDeepLinkDetailActivity, using
 * VehicleDeepLinkDetailModule and objects exposed by VehicleDeepLinkDetailMainComponent.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    modules = VehicleDeepLinkDetailModule.class,
    dependencies = VehicleDeepLinkDetailMainComponent.class
)
public interface VehicleDeepLinkDetailComponent {
    void inject(VehicleDeepLinkDetailActivity activityDetail);
}
