/*
 * Assembles the vehicle result gallery's object graph. The Builder collects a gallery module,
 * which carries the vehicle position, and the parent result component. initialize then turns them
 * into providers: three that forward to the parent component and one, cached, that builds the view
 * model from those three. inject hands the activity that cached view model plus an image loader
 * read straight from the parent. A component built once therefore hands the same view model to
 * every activity it injects.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.vehicleresult.gallery.controllers.VehicleResultGalleryActivity;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerVehicleResultGalleryComponent implements VehicleResultGalleryComponent {
    /**
     * The three providers below forward to the parent component on every get; none of them caches.
     */
    private Provider<IVehicleResultService> vehicleResultServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<IImageLoader> imageLoaderProvider;

    /**
     * Wrapped in DoubleCheck, so the first get creates the view model and later gets return that
     * same instance.
     */
    private Provider<IVehicleGalleryViewModel> providesGalleryViewModelProvider;

    /**
     * Kept for inject, which asks it for the image loader directly instead of going through
     * imageLoaderProvider.
     */
    private final VehicleResultComponent vehicleResultComponent;

    private DaggerVehicleResultGalleryComponent(Builder builder) {
        vehicleResultComponent = builder.vehicleResultComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.vehicleResultServiceProvider = new ch_welnezo_welnezo_vehicleresult_services_VehicleResultComponent_vehicleResultService(builder.vehicleResultComponent);
        this.localizationServiceProvider = new ch_welnezo_welnezo_vehicleresult_services_VehicleResultComponent_localizationService(builder.vehicleResultComponent);
        this.imageLoaderProvider = new ch_welnezo_welnezo_vehicleresult_services_VehicleResultComponent_imageLoader(builder.vehicleResultComponent);
        // The factory pulls the three dependencies from the forwarding providers each time it
        // runs; DoubleCheck makes sure that happens once per component.
        this.providesGalleryViewModelProvider = DoubleCheck.provider(VehicleResultGalleryModule_ProvidesGalleryViewModelFactory.create(builder.vehicleResultGalleryModule, vehicleResultServiceProvider, localizationServiceProvider, imageLoaderProvider));
    }

    @Override
    public void inject(VehicleResultGalleryActivity vehicleResultGalleryActivity) {
        injectVehicleResultGalleryActivity(vehicleResultGalleryActivity);
    }

    /**
     * Sets the activity's view model and image loader; a null image loader from the parent throws
     * NullPointerException with the message below.
     */
    private VehicleResultGalleryActivity injectVehicleResultGalleryActivity(VehicleResultGalleryActivity instance) {
        VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, providesGalleryViewModelProvider.get());
        VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        vehicleResultComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private VehicleResultGalleryModule vehicleResultGalleryModule;

        private VehicleResultComponent vehicleResultComponent;

        private Builder() {
        }

        /**
         * Both parts are required; setting just one fails here with IllegalStateException naming
         * the missing type.
         */
        public VehicleResultGalleryComponent build() {
            if (vehicleResultGalleryModule == null) {
                throw new IllegalStateException(VehicleResultGalleryModule.class.getCanonicalName() + " must be set");
            }
            if (vehicleResultComponent == null) {
                throw new IllegalStateException(VehicleResultComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVehicleResultGalleryComponent(this);
        }

        /**
         * Rejects null with NullPointerException at once, so build's null check only catches a
         * setter that was never called.
         */
        public Builder vehicleResultGalleryModule(VehicleResultGalleryModule vehicleResultGalleryModule) {
            this.vehicleResultGalleryModule = Preconditions.checkNotNull(vehicleResultGalleryModule);
            return this;
        }

        public Builder vehicleResultComponent(VehicleResultComponent vehicleResultComponent) {
            this.vehicleResultComponent = Preconditions.checkNotNull(vehicleResultComponent);
            return this;
        }
    }

    /**
     * Turns the parent's vehicleResultService accessor into a Provider for the view model factory.
     */
    private static class ch_welnezo_welnezo_vehicleresult_services_VehicleResultComponent_vehicleResultService implements Provider<IVehicleResultService> {
        private final VehicleResultComponent vehicleResultComponent;

        ch_welnezo_welnezo_vehicleresult_services_VehicleResultComponent_vehicleResultService(VehicleResultComponent vehicleResultComponent) {
            this.vehicleResultComponent = vehicleResultComponent;
        }

        @Override
        public IVehicleResultService get() {
            // Calls the parent on every get and throws NullPointerException if it returns null.
            return Preconditions.checkNotNull(
                    vehicleResultComponent.vehicleResultService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding and null check, for the localization service.
     */
    private static class ch_welnezo_welnezo_vehicleresult_services_VehicleResultComponent_localizationService implements Provider<ILocalizationService> {
        private final VehicleResultComponent vehicleResultComponent;

        ch_welnezo_welnezo_vehicleresult_services_VehicleResultComponent_localizationService(VehicleResultComponent vehicleResultComponent) {
            this.vehicleResultComponent = vehicleResultComponent;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(
                    vehicleResultComponent.localizationService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding and null check, for the image loader used by the view model factory; inject
     * reads the image loader through its own call.
     */
    private static class ch_welnezo_welnezo_vehicleresult_services_VehicleResultComponent_imageLoader implements Provider<IImageLoader> {
        private final VehicleResultComponent vehicleResultComponent;

        ch_welnezo_welnezo_vehicleresult_services_VehicleResultComponent_imageLoader(VehicleResultComponent vehicleResultComponent) {
            this.vehicleResultComponent = vehicleResultComponent;
        }

        @Override
        public IImageLoader get() {
            return Preconditions.checkNotNull(
                    vehicleResultComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
