/*
 * Dagger module that supplies the deep link screen's tracking service, built on the IGtmService,
 * and its view model, built on that tracking service and the localization service.
 */
package ch.welnezo.welnezo.deeplink;

import ch.welnezo.welnezo.deeplink.models.DeepLinkViewModel;
import ch.welnezo.welnezo.deeplink.models.IDeepLinkViewModel;
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService;
import ch.welnezo.welnezo.deeplink.services.IDeepLinkTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.Provides;

@dagger.Module
public class DeepLinkModule {

    @ActivityScope
    @Provides
    public IDeepLinkViewModel providesViewModel(IDeepLinkTrackingService deepLinkTrackingService,
                                                ILocalizationService localizationService) {
        return new DeepLinkViewModel(deepLinkTrackingService, localizationService);
    }

    @ActivityScope
    @Provides
    public IDeepLinkTrackingService providesTrackingService(IGtmService gtmService) {
        return new DeepLinkTrackingService(gtmService);
    }
}
