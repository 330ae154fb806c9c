/*
 * Supplies a NewCarViewModel by asking each of three providers (tracking service, localization
 * service and transformer) for its value and passing the values to the module's providesViewModel
 * method. Instances are made through create() and queried through get(). The static
 * providesViewModel lets a caller that already holds the arguments skip the providers. Nothing
 * here caches, so every get() call runs the module method again.
 */
package ch.welnezo.welnezo.injection.newcar;

import ch.welnezo.welnezo.presentation.newcar.NewCarViewModel;
import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingService;
import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarModule_ProvidesViewModelFactory implements Factory<NewCarViewModel> {
    private final NewCarModule module;

    private final Provider<NewCarTrackingService> trackingServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    private final Provider<NewCarTransformer> transformerProvider;

    public NewCarModule_ProvidesViewModelFactory(NewCarModule module, Provider<NewCarTrackingService> trackingServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<NewCarTransformer> transformerProvider) {
        this.module = module;
        this.trackingServiceProvider = trackingServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.transformerProvider = transformerProvider;
    }

    /**
     * Asks the providers in the order tracking, localization, transformer on every call; any reuse
     * of the result has to come from whatever wraps this factory.
     */
    @Override
    public NewCarViewModel get() {
        return providesViewModel(module, trackingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
    }

    public static NewCarModule_ProvidesViewModelFactory create(NewCarModule module, Provider<NewCarTrackingService> trackingServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<NewCarTransformer> transformerProvider) {
        return new NewCarModule_ProvidesViewModelFactory(module, trackingServiceProvider, localizationServiceProvider, transformerProvider);
    }

    /**
     * Throws NullPointerException with the quoted message if the module method returns null, so
     * get() never hands back null.
     */
    public static NewCarViewModel providesViewModel(NewCarModule instance, NewCarTrackingService trackingService, ILocalizationService localizationService, NewCarTransformer transformer) {
        return Preconditions.checkNotNull(instance.providesViewModel(trackingService, localizationService, transformer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
