/*
 * Wires the dealer-page vehicle gallery. The builder collects the position-bearing gallery module
 * and the dealer page's main component. The constructor turns these into a chain of providers, and
 * inject fills a gallery activity's view model and image loader. Three small provider classes
 * forward to the main component on every get() and reject null. The view model provider is wrapped
 * in DoubleCheck, so one component instance hands out a single view model, matching the activity
 * scope. The service providers themselves cache nothing.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.services;

import ch.welnezo.welnezo.dealerpage.services.DealerPageMainComponent;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.vehiclegallery.controllers.DealerPageVehicleGalleryActivity;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerPageVehicleGalleryComponent implements DealerPageVehicleGalleryComponent {
    /**
     * All four provider fields are assigned once in initialize and not changed afterwards.
     */
    private Provider<IDealerPageVehicleService> dealerPageVehicleServiceProvider;

    private Provider<IImageLoader> imageLoaderProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<IVehicleGalleryViewModel> providesGalleryViewModelProvider;

    /**
     * Kept directly because injection reads the image loader from it without going through a
     * provider.
     */
    private final DealerPageMainComponent dealerPageMainComponent;

    private DaggerDealerPageVehicleGalleryComponent(Builder builder) {
        this.dealerPageMainComponent = builder.dealerPageMainComponent;
        // Runs after the main component field is set; initialize reads the builder's copy, not the
        // field.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the three service providers must be assigned before they are handed to the
     * view model factory, which stores the references it receives; passing them earlier would
     * store nulls.
     */
    private void initialize(final Builder builder) {
        this.dealerPageVehicleServiceProvider = new DealerPageVehicleServiceProvider(builder.dealerPageMainComponent);
        this.localizationServiceProvider = new LocalizationServiceProvider(builder.dealerPageMainComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.dealerPageMainComponent);
        // DoubleCheck keeps the first view model built, so repeated inject calls on this component
        // share one instance.
        this.providesGalleryViewModelProvider = DoubleCheck.provider(DealerPageVehicleGalleryModule_ProvidesGalleryViewModelFactory.create(builder.dealerPageVehicleGalleryModule, dealerPageVehicleServiceProvider, localizationServiceProvider, imageLoaderProvider));
    }

    @Override
    public void inject(DealerPageVehicleGalleryActivity activity) {
        injectDealerPageVehicleGalleryActivity(activity);
    }

    /**
     * The view model is injected first, then the image loader, which is read straight from the
     * main component and must not be null.
     */
    private DealerPageVehicleGalleryActivity injectDealerPageVehicleGalleryActivity(DealerPageVehicleGalleryActivity instance) {
        VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, providesGalleryViewModelProvider.get());
        VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(dealerPageMainComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private DealerPageVehicleGalleryModule dealerPageVehicleGalleryModule;

        private DealerPageMainComponent dealerPageMainComponent;

        private Builder() {
        }

        /**
         * Both parts are required; a missing one fails here with an IllegalStateException naming
         * its class, rather than later during injection.
         */
        public DealerPageVehicleGalleryComponent build() {
            if (dealerPageVehicleGalleryModule == null) {
                throw new IllegalStateException(DealerPageVehicleGalleryModule.class.getCanonicalName() + " must be set");
            }
            if (dealerPageMainComponent == null) {
                throw new IllegalStateException(DealerPageMainComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDealerPageVehicleGalleryComponent(this);
        }

        /**
         * Passing null throws at once through checkNotNull; calling again replaces the earlier
         * module.
         */
        public Builder dealerPageVehicleGalleryModule(DealerPageVehicleGalleryModule dealerPageVehicleGalleryModule) {
            this.dealerPageVehicleGalleryModule = Preconditions.checkNotNull(dealerPageVehicleGalleryModule);
            return this;
        }

        public Builder dealerPageMainComponent(DealerPageMainComponent dealerPageMainComponent) {
            this.dealerPageMainComponent = Preconditions.checkNotNull(dealerPageMainComponent);
            return this;
        }
    }

    /**
     * Looks up the service on every get(), so any caching is left to the main component; the two
     * provider classes below follow the same pattern.
     */
    private static class DealerPageVehicleServiceProvider implements Provider<IDealerPageVehicleService> {
        private final DealerPageMainComponent dealerPageMainComponent;

        DealerPageVehicleServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
            this.dealerPageMainComponent = dealerPageMainComponent;
        }

        @Override
        public IDealerPageVehicleService get() {
            return Preconditions.checkNotNull(dealerPageMainComponent.dealerPageVehicleService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
        private final DealerPageMainComponent dealerPageMainComponent;

        LocalizationServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
            this.dealerPageMainComponent = dealerPageMainComponent;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(dealerPageMainComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<IImageLoader> {
        private final DealerPageMainComponent dealerPageMainComponent;

        ImageLoaderProvider(DealerPageMainComponent dealerPageMainComponent) {
            this.dealerPageMainComponent = dealerPageMainComponent;
        }

        @Override
        public IImageLoader get() {
            return Preconditions.checkNotNull(dealerPageMainComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
