/*
 * Supplies NotificationHitViewModel instances by resolving six dependencies, among them the
 * transformer, and passing them to NotificationHitModule.providesViewModel. The transformer comes
 * through its own provider. If that provider is the transformer factory without caching, each get
 * here also runs that factory's five service lookups. The tracking, favorite and localization
 * services can then be requested twice per view model, once directly and once inside the
 * transformer. Whether both requests get the same object depends on how those providers are
 * scoped, because this class caches nothing itself.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitViewModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHitModule_ProvidesViewModelFactory implements Factory<NotificationHitViewModel> {
    private final NotificationHitModule module;
    private final Provider<NotificationHitService> notificationHitServiceProvider;
    private final Provider<NotificationHitTrackingService> trackingServiceProvider;
    private final Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider;
    private final Provider<IVehicleFavoriteService> favoriteServiceProvider;
    private final Provider<ILocalizationService> localizationServiceProvider;
    /**
     * The transformer is resolved separately from the services that are also passed directly, so
     * it can be built from different instances of the same service types.
     */
    private final Provider<NotificationHitTransformer> transformerProvider;

    public NotificationHitModule_ProvidesViewModelFactory(NotificationHitModule module, Provider<NotificationHitService> notificationHitServiceProvider, Provider<NotificationHitTrackingService> trackingServiceProvider, Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider, Provider<IVehicleFavoriteService> favoriteServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<NotificationHitTransformer> transformerProvider) {
        this.module = module;
        this.notificationHitServiceProvider = notificationHitServiceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.countSearchJobUseCaseProvider = countSearchJobUseCaseProvider;
        this.favoriteServiceProvider = favoriteServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public NotificationHitViewModel get() {
        // Arguments are evaluated left to right, so the notification hit service is resolved first
        // and the transformer last; a provider that throws stops every provider after it from
        // being asked.
        return providesViewModel(module, notificationHitServiceProvider.get(), trackingServiceProvider.get(), countSearchJobUseCaseProvider.get(), favoriteServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
    }

    /**
     * Static entry point used in place of the constructor; it forwards the same seven arguments in
     * the same order.
     */
    public static NotificationHitModule_ProvidesViewModelFactory create(NotificationHitModule module, Provider<NotificationHitService> notificationHitServiceProvider, Provider<NotificationHitTrackingService> trackingServiceProvider, Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider, Provider<IVehicleFavoriteService> favoriteServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<NotificationHitTransformer> transformerProvider) {
        return new NotificationHitModule_ProvidesViewModelFactory(module, notificationHitServiceProvider, trackingServiceProvider, countSearchJobUseCaseProvider, favoriteServiceProvider, localizationServiceProvider, transformerProvider);
    }

    public static NotificationHitViewModel providesViewModel(NotificationHitModule module, NotificationHitService notificationHitService, NotificationHitTrackingService trackingService, CountSearchJobUseCase countSearchJobUseCase, IVehicleFavoriteService favoriteService, ILocalizationService localizationService, NotificationHitTransformer transformer) {
        // If the module returns null, this throws a NullPointerException carrying this message, so
        // no caller ever receives a null view model.
        return Preconditions.checkNotNull(module.providesViewModel(notificationHitService, trackingService, countSearchJobUseCase, favoriteService, localizationService, transformer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
