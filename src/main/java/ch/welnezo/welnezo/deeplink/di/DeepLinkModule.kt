/*
 * Dagger module that supplies the deep-link view model and its tracking service, each held once
 * per DeepLinkComponent. Domain, LocalizationUseCase and IGtmService are not provided here, so
 * they must come from the component's app-wide dependency.
 */
package ch.welnezo.welnezo.deeplink.di

import ch.welnezo.welnezo.deeplink.DeepLinkViewModel
import ch.welnezo.welnezo.deeplink.DeepLinkViewModelImpl
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingServiceImpl
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.LocalizationUseCase
import dagger.Module
import dagger.Provides

@Module
class DeepLinkModule() {

    /**
     * The tracking service comes from providesTrackingService below, so the view model gets the
     * same scoped instance as any other injection point.
     */
    @ActivityScope
    @Provides
    fun providesViewModel(domain: Domain, trackingService: DeepLinkTrackingService, localizationUseCase: LocalizationUseCase): DeepLinkViewModel {
        return DeepLinkViewModelImpl(domain, trackingService, localizationUseCase)
    }

    @ActivityScope
    @Provides
    fun providesTrackingService(gtmService: IGtmService): DeepLinkTrackingService {
        return DeepLinkTrackingServiceImpl(gtmService)
    }
}
