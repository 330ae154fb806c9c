/*
 * Dagger component that builds the main screen's objects from services exposed by a parent
 * component and injects them into MainActivity. The builder receives the parent, the constructor
 * wires every provider once in initialize, and each inject call fills the activity's view model
 * and consent manager fields. The schedulers, tracking and view model providers are wrapped in
 * DoubleCheck, so one component instance hands out a single shared object of each. The adapter
 * providers instead ask the parent on every get. Each value taken from the parent is null-checked,
 * and a null result makes the call throw.
 */
package ch.welnezo.welnezo.main.di;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.main.MainActivity_MembersInjector;
import ch.welnezo.welnezo.main.tracking.MainTracking;
import ch.welnezo.welnezo.main.tracking.MainTrackingImpl;
import ch.welnezo.welnezo.main.tracking.MainTrackingImpl_Factory;
import ch.welnezo.welnezo.main.viewmodel.MainViewModel;
import ch.welnezo.welnezo.main.viewmodel.MainViewModelImpl;
import ch.welnezo.welnezo.main.viewmodel.MainViewModelImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl_Factory;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
    private Provider<ILocalizationService> localizationServiceProvider;
    private Provider<IUserService> userServiceProvider;
    private Provider<NotificationHitService> notificationHitServiceProvider;
    private Provider<IVehicleFavoriteService> favoriteServiceProvider;
    private Provider<DealerRatingService> dealerRatingServiceProvider;
    private Provider<SchedulersProvider> bindSchedulersProvider;
    private Provider<MainTrackingImpl> mainTrackingImplProvider;
    private Provider<IGtmService> googleTagManagerServiceProvider;
    private Provider<MainTracking> bindTrackingProvider;
    private Provider<MainViewModelImpl> mainViewModelImplProvider;
    private Provider<MainViewModel> bindViewModelProvider;
    /**
     * Kept so injection can fetch parent services that have no provider field, such as the consent
     * manager.
     */
    private final AutoScout24Component autoScout24Component;

    private DaggerMainComponent(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
        initialize(autoScout24ComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AutoScout24Component autoScout24ComponentParam) {
        // These adapters call the parent on each get and hold no value themselves.
        this.localizationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(autoScout24ComponentParam);
        this.userServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService(autoScout24ComponentParam);
        this.notificationHitServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_notificationHitService(autoScout24ComponentParam);
        this.favoriteServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(autoScout24ComponentParam);
        this.dealerRatingServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService(autoScout24ComponentParam);
        // DoubleCheck creates the instance lazily and thread-safely on the first get, then returns
        // that same instance on every later get.
        this.bindSchedulersProvider = DoubleCheck.provider((Provider) SchedulersProviderImpl_Factory.create());
        this.googleTagManagerServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService(autoScout24ComponentParam);
        // Order matters here: each factory captures the provider fields as they are at creation.
        // Building the view model factory before the scheduler or tracking providers are assigned
        // would hand it null providers.
        this.mainTrackingImplProvider = MainTrackingImpl_Factory.create(googleTagManagerServiceProvider);
        // The impl factory makes a new object on every get; this wrapper turns that into one
        // object per component. The raw cast exposes the impl provider under the interface type.
        this.bindTrackingProvider = DoubleCheck.provider((Provider) mainTrackingImplProvider);
        this.mainViewModelImplProvider = MainViewModelImpl_Factory.create(localizationServiceProvider, userServiceProvider, notificationHitServiceProvider, favoriteServiceProvider, dealerRatingServiceProvider, bindSchedulersProvider, bindTrackingProvider);
        // The view model is scoped like tracking, so every injection made through this component
        // receives the same view model.
        this.bindViewModelProvider = DoubleCheck.provider((Provider) mainViewModelImplProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
        // The view model field is filled through the base activity injector, which the consent
        // manager field below does not use.
        BaseActivity_MembersInjector.injectMViewModel(instance, bindViewModelProvider.get());
        // Unlike the provider fields, the consent manager is requested from the parent directly on
        // each injection, with no caching.
        MainActivity_MembersInjector.injectGdprConsentManagerService(instance, Preconditions.checkNotNull(autoScout24Component.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        public MainComponent build() {
            // Throws IllegalStateException when the parent component was never set, so build
            // cannot produce a component without it.
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DaggerMainComponent(autoScout24Component);
        }

        public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
            // Rejects null right away, so the check in build fails only when this setter was never
            // called.
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
            return this;
        }
    }

    /**
     * Forwards get to the parent's localization service each time; a null result throws
     * NullPointerException with the given message.
     */
    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService implements Provider<ILocalizationService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards get to the parent's user service each time, throwing on a null result.
     */
    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService implements Provider<IUserService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IUserService get() {
            return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards get to the parent's notification hit service each time, throwing on a null result.
     */
    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_notificationHitService implements Provider<NotificationHitService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_notificationHitService(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public NotificationHitService get() {
            return Preconditions.checkNotNull(autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards get to the parent's favorite service each time, throwing on a null result.
     */
    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService implements Provider<IVehicleFavoriteService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IVehicleFavoriteService get() {
            return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards get to the parent's dealer rating service each time, throwing on a null result.
     */
    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService implements Provider<DealerRatingService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public DealerRatingService get() {
            return Preconditions.checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards get to the parent's IGtmService each time; the tracking factory uses it, but since
     * tracking is scoped, in practice it is read once per component.
     */
    private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService implements Provider<IGtmService> {
        private final AutoScout24Component autoScout24Component;

        ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IGtmService get() {
            return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
