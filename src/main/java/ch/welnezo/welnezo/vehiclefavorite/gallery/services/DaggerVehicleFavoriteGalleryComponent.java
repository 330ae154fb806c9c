/*
 * Wires the favorite gallery screen. The builder takes a VehicleFavoriteGalleryModule and an
 * AutoScout24Component, both required, and the constructor chains providers that pull the favorite
 * service, localization service and image loader from that component into the module's view-model
 * factory. inject then writes the view model and an image loader into the activity's fields
 * through VehicleGalleryActivity_MembersInjector. build must run before inject, and the view model
 * is created on the first injection and reused by later injections on the same component instance.
 */
package ch.welnezo.welnezo.vehiclefavorite.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.gallery.controllers.VehicleFavoriteGalleryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehicleFavoriteGalleryComponent implements VehicleFavoriteGalleryComponent {
    private Provider<IVehicleFavoriteService> favoriteServiceProvider;
    private Provider<ILocalizationService> localizationServiceProvider;
    private Provider<IImageLoader> imageLoaderProvider;
    private Provider<IVehicleGalleryViewModel> providesGalleryViewModelProvider;
    /**
     * Kept after initialize because the activity's own image loader is read from it directly each
     * time inject runs.
     */
    private final AutoScout24Component autoScout24Component;

    private DaggerVehicleFavoriteGalleryComponent(
        final VehicleFavoriteGalleryModule vehicleFavoriteGalleryModuleParam,
        final AutoScout24Component autoScout24ComponentParam){
        this.autoScout24Component = autoScout24ComponentParam;
        initialize(vehicleFavoriteGalleryModuleParam, autoScout24ComponentParam);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Order matters here: the three component-backed providers must exist before the factory is
     * created, since create captures the provider references as they stand at that moment.
     */
    private void initialize(final VehicleFavoriteGalleryModule vehicleFavoriteGalleryModuleParam,
                            final AutoScout24Component autoScout24ComponentParam){
        this.favoriteServiceProvider =
            new ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(autoScout24ComponentParam);
        this.localizationServiceProvider =
            new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(autoScout24ComponentParam);
        this.imageLoaderProvider =
            new ch_welnezo_autoscout24_shared_services_AutoScout24Component_imageLoader(autoScout24ComponentParam);
        // DoubleCheck memoizes the factory, so the first get builds the view model and every later
        // get on this component returns that same object, which is how the module's @ActivityScope
        // takes effect.
        this.providesGalleryViewModelProvider = DoubleCheck.provider(
                VehicleFavoriteGalleryModule_ProvidesGalleryViewModelFactory.
                    create(vehicleFavoriteGalleryModuleParam, favoriteServiceProvider,
                        localizationServiceProvider, imageLoaderProvider));
    }

    @Override
    public void inject(final VehicleFavoriteGalleryActivity activity){
        injectVehicleFavoriteGalleryActivity(activity);
    }

    /**
     * Sets the view model first, then the image loader. The image loader is requested from the
     * component on each injection rather than through imageLoaderProvider, and a null answer
     * throws NullPointerException with the given message.
     */
    private VehicleFavoriteGalleryActivity injectVehicleFavoriteGalleryActivity(final VehicleFavoriteGalleryActivity instance){
        VehicleGalleryActivity_MembersInjector.
            injectMViewModel(instance, providesGalleryViewModelProvider.get());
        VehicleGalleryActivity_MembersInjector.
            injectMImageLoader(instance,
                Preconditions.checkNotNull(autoScout24Component.imageLoader(),
                    "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder{
        private VehicleFavoriteGalleryModule vehicleFavoriteGalleryModule;
        private AutoScout24Component autoScout24Component;

        private Builder(){ }

        public Builder vehicleFavoriteGalleryModule(final VehicleFavoriteGalleryModule vehicleFavoriteGalleryModuleParam){
            // A null module is rejected here with NullPointerException instead of surfacing later
            // in build.
            this.vehicleFavoriteGalleryModule = Preconditions.checkNotNull(vehicleFavoriteGalleryModuleParam);
            return this;
        }

        public Builder autoScout24Component(final AutoScout24Component autoScout24ComponentParam){
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
            return this;
        }

        /**
         * Both setters must have been called; checkBuilderRequirement otherwise throws
         * IllegalStateException naming the missing class.
         */
        public VehicleFavoriteGalleryComponent build(){
            Preconditions.checkBuilderRequirement(vehicleFavoriteGalleryModule, VehicleFavoriteGalleryModule.class);
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DaggerVehicleFavoriteGalleryComponent(vehicleFavoriteGalleryModule, autoScout24Component);
        }
    }

    /**
     * Adapts the component's imageLoader method to a Provider without caching, so every get calls
     * the component again and a null result throws NullPointerException. The two classes below do
     * the same for the localization service and the favorite service.
     */
    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_imageLoader implements Provider<IImageLoader> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_imageLoader(final AutoScout24Component autoScout24Component){
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public IImageLoader get(){
            return Preconditions.checkNotNull(autoScout24Component.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService implements Provider<ILocalizationService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(final AutoScout24Component autoScout24Component){
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public ILocalizationService get(){
            return Preconditions.checkNotNull(autoScout24Component.localizationService(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService implements Provider<IVehicleFavoriteService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(final AutoScout24Component autoScout24Component){
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public IVehicleFavoriteService get(){
            return Preconditions.checkNotNull(autoScout24Component.favoriteService(),
                "Cannot return null from a non-@Nullable component method");
        }
    }
}
