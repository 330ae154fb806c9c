/*
 * Adapts SuggestLocationModule.providesSearchLocationViewModel to a Provider. It holds the module
 * and four dependency providers, resolves all four on each get(), and passes them to the module in
 * a fixed order, rejecting a null result. Because each held provider is itself a cached component
 * provider, the first get() triggers creation of the suggestion service, API service, store, GPS
 * tracker and tracking service. Later calls reuse them.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestLocationModule_ProvidesSearchLocationViewModelFactory implements Factory<ISuggestLocationViewModel> {
    private final SuggestLocationModule module;
    private final Provider<ISuggestLocationService> suggestLocationServiceProvider;
    private final Provider<ILocalizationService> localizationServiceProvider;
    private final Provider<GpsTracker> gpsTrackerProvider;
    private final Provider<ISuggestLocationTrackingService> trackingServiceProvider;

    public SuggestLocationModule_ProvidesSearchLocationViewModelFactory(
            SuggestLocationModule module,
            Provider<ISuggestLocationService> suggestLocationServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<GpsTracker> gpsTrackerProvider,
            Provider<ISuggestLocationTrackingService> trackingServiceProvider) {
        this.module = module;
        this.suggestLocationServiceProvider = suggestLocationServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.gpsTrackerProvider = gpsTrackerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public ISuggestLocationViewModel get() {
        // Arguments are evaluated left to right, so the suggestion service, and with it the API
        // service and store, is created before localization, the GPS tracker and tracking. A
        // failure in any provider stops the call before the module method runs.
        return providesSearchLocationViewModel(
                module, suggestLocationServiceProvider.get(),
                localizationServiceProvider.get(),
                gpsTrackerProvider.get(),
                trackingServiceProvider.get());
    }

    /**
     * Captures the providers without calling them; the component can therefore build this factory
     * before any dependency exists.
     */
    public static SuggestLocationModule_ProvidesSearchLocationViewModelFactory create(
            SuggestLocationModule module,
            Provider<ISuggestLocationService> suggestLocationServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<GpsTracker> gpsTrackerProvider,
            Provider<ISuggestLocationTrackingService> trackingServiceProvider) {
        return new SuggestLocationModule_ProvidesSearchLocationViewModelFactory(
                module,
                suggestLocationServiceProvider,
                localizationServiceProvider,
                gpsTrackerProvider,
                trackingServiceProvider);
    }

    /**
     * Static form used by get(). It throws NullPointerException with the message below if the
     * module returns null, which keeps a null view model from reaching the activity.
     */
    public static ISuggestLocationViewModel providesSearchLocationViewModel(
            SuggestLocationModule instance,
            ISuggestLocationService suggestLocationService,
            ILocalizationService localizationService,
            GpsTracker gpsTracker,
            ISuggestLocationTrackingService trackingService) {
        return Preconditions.checkNotNull(
                instance.providesSearchLocationViewModel(
                        suggestLocationService,
                        localizationService,
                        gpsTracker,
                        trackingService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
