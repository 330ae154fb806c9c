/*
 * Builds and holds the object graph for the dealer result list screen. The Builder takes a
 * DealerResultListModule and the required DealerResultComponent. initialize then wires providers
 * that read services from that component into the module's factories, and inject fills a
 * DealerResultListActivity from them. The tracking service and the view model are wrapped in
 * DoubleCheck, so each component instance creates them at most once and hands the same instances
 * to every inject call. The plain providers ask the parent component again on every get.
 */
package ch.welnezo.welnezo.dealerresult.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity;
import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity_MembersInjector;
import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerResultListComponent implements DealerResultListComponent {
    private Provider<IDealerResultService> dealerResultServiceProvider;
    private Provider<Application> applicationProvider;
    private Provider<IGtmService> googleTagManagerServiceProvider;
    private Provider<INativeTrackingService> nativeTrackingServiceProvider;
    private Provider<IDealerResultListTrackingService> providesTrackingServiceProvider;
    private Provider<ILocalizationService> localizationServiceProvider;
    private Provider<IDealerResultListViewModel> providesViewModelProvider;
    /**
     * Kept after initialize because inject reads showIDListener from it directly.
     */
    private final DealerResultComponent dealerResultComponent;

    private DaggerDealerResultListComponent(DealerResultListModule dealerResultListModuleParam, DealerResultComponent dealerResultComponentParam) {
        this.dealerResultComponent = dealerResultComponentParam;
        initialize(dealerResultListModuleParam, dealerResultComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory captures the provider objects held in the fields at the
     * moment create is called. The tracking service provider must therefore be assigned before the
     * view model factory that receives it; moving that line down would hand the factory null.
     */
    private void initialize(final DealerResultListModule dealerResultListModuleParam, final DealerResultComponent dealerResultComponentParam) {
        this.dealerResultServiceProvider = new DealerResultServiceProvider(dealerResultComponentParam);
        this.applicationProvider = new ApplicationProvider(dealerResultComponentParam);
        this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(dealerResultComponentParam);
        this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(dealerResultComponentParam);
        // DoubleCheck caches the first instance the factory returns, giving one tracking service
        // per component instance.
        this.providesTrackingServiceProvider = DoubleCheck.provider(DealerResultListModule_ProvidesTrackingServiceFactory.create(dealerResultListModuleParam, applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider));
        this.localizationServiceProvider = new LocalizationServiceProvider(dealerResultComponentParam);
        // Also cached, so every activity injected by this component gets the same view model, and
        // its constructor's clear and first page request run only once per component instance.
        this.providesViewModelProvider = DoubleCheck.provider(DealerResultListModule_ProvidesViewModelFactory.create(dealerResultListModuleParam, dealerResultServiceProvider, providesTrackingServiceProvider, localizationServiceProvider));
    }

    @Override
    public void inject(DealerResultListActivity activity) {
        injectDealerResultListActivity(activity);
    }

    /**
     * The view model goes into the field declared on the base activity. The show-ID listener comes
     * from the parent component, and a null from it raises NullPointerException with the message
     * shown.
     */
    private DealerResultListActivity injectDealerResultListActivity(DealerResultListActivity instance) {
        BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
        DealerResultListActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(dealerResultComponent.showIDListener(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Setters reject null with NullPointerException. build supplies a default module if none was
     * set, but throws IllegalStateException when the DealerResultComponent is missing.
     */
    public static final class Builder {
        private DealerResultListModule dealerResultListModule;
        private DealerResultComponent dealerResultComponent;

        private Builder() {
        }

        public Builder dealerResultListModule(DealerResultListModule dealerResultListModule) {
            this.dealerResultListModule = Preconditions.checkNotNull(dealerResultListModule);
            return this;
        }

        public Builder dealerResultComponent(DealerResultComponent dealerResultComponent) {
            this.dealerResultComponent = Preconditions.checkNotNull(dealerResultComponent);
            return this;
        }

        public DealerResultListComponent build() {
            if (dealerResultListModule == null) {
                this.dealerResultListModule = new DealerResultListModule();
            }
            Preconditions.checkBuilderRequirement(dealerResultComponent, DealerResultComponent.class);
            return new DaggerDealerResultListComponent(dealerResultListModule, dealerResultComponent);
        }
    }

    /**
     * Adapts the parent component's dealerResultService method to a Provider; every get calls the
     * parent again and rejects a null result. The other four nested providers do the same for
     * their own methods.
     */
    private static class DealerResultServiceProvider implements Provider<IDealerResultService> {
        private final DealerResultComponent dealerResultComponent;

        DealerResultServiceProvider(DealerResultComponent dealerResultComponent) {
            this.dealerResultComponent = dealerResultComponent;
        }

        @Override
        public IDealerResultService get() {
            return Preconditions.checkNotNull(dealerResultComponent.dealerResultService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final DealerResultComponent dealerResultComponent;

        ApplicationProvider(DealerResultComponent dealerResultComponent) {
            this.dealerResultComponent = dealerResultComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(dealerResultComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
        private final DealerResultComponent dealerResultComponent;

        GoogleTagManagerServiceProvider(DealerResultComponent dealerResultComponent) {
            this.dealerResultComponent = dealerResultComponent;
        }

        @Override
        public IGtmService get() {
            return Preconditions.checkNotNull(dealerResultComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
        private final DealerResultComponent dealerResultComponent;

        NativeTrackingServiceProvider(DealerResultComponent dealerResultComponent) {
            this.dealerResultComponent = dealerResultComponent;
        }

        @Override
        public INativeTrackingService get() {
            return Preconditions.checkNotNull(dealerResultComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
        private final DealerResultComponent dealerResultComponent;

        LocalizationServiceProvider(DealerResultComponent dealerResultComponent) {
            this.dealerResultComponent = dealerResultComponent;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(dealerResultComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
