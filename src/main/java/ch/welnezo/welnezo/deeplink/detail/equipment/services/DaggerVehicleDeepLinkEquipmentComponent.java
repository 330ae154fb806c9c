/*
 * Builds the object graph for the deep-link equipment screen. The builder collects a module
 * holding the vehicle id and the detail main component, which supplies the deep-link, localization
 * and tracking services. initialize wraps those services in providers and chains them into a view
 * model factory cached by DoubleCheck. inject then hands the cached view model to the activity, so
 * every inject on one component instance sets the same view model object.
 */
package ch.welnezo.welnezo.deeplink.detail.equipment.services;

import ch.welnezo.welnezo.deeplink.detail.equipment.controllers.VehicleDeepLinkEquipmentActivity;
import ch.welnezo.welnezo.deeplink.detail.injection.VehicleDeepLinkDetailMainComponent;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehicleDeepLinkEquipmentComponent implements VehicleDeepLinkEquipmentComponent {

    private Provider<IVehicleDeepLinkDetailService> vehicleDeepLinkDetailServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<ITrackingService> screenTrackingServiceProvider;

    /**
     * Scoped provider: the first get builds the view model, and later gets on this component
     * return that same instance.
     */
    private Provider<IVehicleEquipmentViewModel> providesViewModelProvider;

    /**
     * Private so that instances come only from Builder.build, which has already checked both
     * arguments.
     */
    private DaggerVehicleDeepLinkEquipmentComponent(
            VehicleDeepLinkEquipmentModule vehicleDeepLinkEquipmentModuleParam,
            VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponentParam) {
        initialize(vehicleDeepLinkEquipmentModuleParam, vehicleDeepLinkDetailMainComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final VehicleDeepLinkEquipmentModule vehicleDeepLinkEquipmentModuleParam,
            final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponentParam) {
        // The three service providers must be assigned before the factory is created, because the
        // factory receives the current field values; moving them below would hand it null
        // providers.
        this.vehicleDeepLinkDetailServiceProvider =
                new VehicleDeepLinkDetailServiceProvider(vehicleDeepLinkDetailMainComponentParam);
        this.localizationServiceProvider = new LocalizationServiceProvider(vehicleDeepLinkDetailMainComponentParam);
        this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(vehicleDeepLinkDetailMainComponentParam);
        // DoubleCheck memoizes the factory, so the services are fetched from the main component
        // and the view model is built only on the first get.
        this.providesViewModelProvider =
                DoubleCheck.provider(
                        VehicleDeepLinkEquipmentModule_ProvidesViewModelFactory.create(
                                vehicleDeepLinkEquipmentModuleParam,
                                this.vehicleDeepLinkDetailServiceProvider,
                                this.localizationServiceProvider,
                                this.screenTrackingServiceProvider));
    }

    @Override
    public void inject(VehicleDeepLinkEquipmentActivity VehicleDeepLinkEquipmentActivity) {
        injectVehicleDeepLinkEquipmentActivity(VehicleDeepLinkEquipmentActivity);
    }

    /**
     * Writes the view model into the field the base activity declares; the first call here is what
     * triggers the service lookups and the view model construction.
     */
    private VehicleDeepLinkEquipmentActivity injectVehicleDeepLinkEquipmentActivity(
            VehicleDeepLinkEquipmentActivity instance) {
        BaseActivity_MembersInjector.injectMViewModel(instance, this.providesViewModelProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; both must be set before build, in any order.
     */
    public static final class Builder {

        private VehicleDeepLinkEquipmentModule vehicleDeepLinkEquipmentModule;

        private VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException rather than waiting for build.
         */
        public Builder vehicleDeepLinkEquipmentModule(
                VehicleDeepLinkEquipmentModule vehicleDeepLinkEquipmentModule) {
            this.vehicleDeepLinkEquipmentModule =
                    Preconditions.checkNotNull(vehicleDeepLinkEquipmentModule);
            return this;
        }

        public Builder vehicleDeepLinkDetailMainComponent(
                VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
            this.vehicleDeepLinkDetailMainComponent =
                    Preconditions.checkNotNull(vehicleDeepLinkDetailMainComponent);
            return this;
        }

        /**
         * Throws if either input was never set, so a half-configured component cannot be created.
         */
        public VehicleDeepLinkEquipmentComponent build() {
            Preconditions.checkBuilderRequirement(
                    vehicleDeepLinkEquipmentModule, VehicleDeepLinkEquipmentModule.class);
            Preconditions.checkBuilderRequirement(
                    vehicleDeepLinkDetailMainComponent, VehicleDeepLinkDetailMainComponent.class);
            return new DaggerVehicleDeepLinkEquipmentComponent(
                    vehicleDeepLinkEquipmentModule, vehicleDeepLinkDetailMainComponent);
        }
    }

    /**
     * Adapts the main component's service accessor to a Provider; each get calls the accessor anew
     * and throws a NullPointerException if it returns null.
     */
    private static class VehicleDeepLinkDetailServiceProvider
            implements Provider<IVehicleDeepLinkDetailService> {

        private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

        VehicleDeepLinkDetailServiceProvider(
                VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
            this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
        }

        @Override
        public IVehicleDeepLinkDetailService get() {
            return Preconditions.checkNotNull(
                    vehicleDeepLinkDetailMainComponent.vehicleDeepLinkDetailService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the localization service: a fresh accessor call per get, with null
     * rejected.
     */
    private static class LocalizationServiceProvider implements Provider<ILocalizationService> {

        private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

        LocalizationServiceProvider(
                VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
            this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(
                    vehicleDeepLinkDetailMainComponent.localizationService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the tracking service, which the view model receives as its screen tracking
     * service.
     */
    private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {

        private final VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent;

        ScreenTrackingServiceProvider(
                VehicleDeepLinkDetailMainComponent vehicleDeepLinkDetailMainComponent) {
            this.vehicleDeepLinkDetailMainComponent = vehicleDeepLinkDetailMainComponent;
        }

        @Override
        public ITrackingService get() {
            return Preconditions.checkNotNull(
                    vehicleDeepLinkDetailMainComponent.screenTrackingService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
