/*
 * Builds the deep-link screen's dependency graph on top of a parent component and fills the fields
 * of a DeepLinkActivity. The Builder collects the module and the parent, initialize wires the
 * providers once, and inject then pulls objects from them. Domain, tag-manager service and
 * localization come straight from the parent on every get(). The tracking service and view model
 * are created once per component and reused afterwards.
 */
package ch.welnezo.welnezo.deeplink.di;

import ch.welnezo.welnezo.deeplink.DeepLinkActivity;
import ch.welnezo.welnezo.deeplink.DeepLinkActivity_MembersInjector;
import ch.welnezo.welnezo.deeplink.DeepLinkViewModel;
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeepLinkComponent implements DeepLinkComponent {
    private Provider<Domain> domainProvider;

    private Provider<DeepLinkTrackingService> providesTrackingServiceProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<DeepLinkViewModel> providesViewModelProvider;

    private Provider<LocalizationUseCase> localizationUseCaseProvider;

    /**
     * The parent is also kept directly so inject can read branchService and exposeFirebaseConfig,
     * which have no provider field.
     */
    private final AutoScout24Component autoScout24Component;

    private DaggerDeepLinkComponent(DeepLinkModule deepLinkModuleParam, AutoScout24Component autoScout24ComponentParam) {

        this.autoScout24Component = autoScout24ComponentParam;
        initialize(deepLinkModuleParam, autoScout24ComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory keeps the provider references it receives at creation. A
     * field that is still null when passed in would make that factory throw NullPointerException
     * on its first get().
     */
    private void initialize(final DeepLinkModule deepLinkModuleParam, final AutoScout24Component autoScout24ComponentParam) {
        this.domainProvider = new DomainProvider(autoScout24ComponentParam);
        this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
        // DoubleCheck keeps the first result, so every DeepLinkTrackingService obtained through
        // this component is the same object, including the one handed to the view model.
        this.providesTrackingServiceProvider =
                DoubleCheck.provider(DeepLinkModule_ProvidesTrackingServiceFactory.create(deepLinkModuleParam, googleTagManagerServiceProvider));
        this.localizationUseCaseProvider = new LocalizationUseCaseProvider(autoScout24ComponentParam);
        // Also memoized: the first inject builds the view model, calling domain(),
        // localizationUseCase() and the tracking factory once each. A second inject on the same
        // component reuses that view model and does not ask the parent again.
        this.providesViewModelProvider =
                DoubleCheck.provider(DeepLinkModule_ProvidesViewModelFactory.create(deepLinkModuleParam, domainProvider,
                        providesTrackingServiceProvider, localizationUseCaseProvider));

    }


    @Override
    public void inject(DeepLinkActivity activity) {
        injectDeepLinkActivity(activity);
    }

    /**
     * Fields are set in turn: branch service, view model, then config. A null from either parent
     * method throws NullPointerException with the given message, and any field set before that
     * stays set.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
        DeepLinkActivity_MembersInjector.injectBranchService(instance, Preconditions.checkNotNull(autoScout24Component.branchService(),
                "Cannot return null from a non-@Nullable component method"));
        DeepLinkActivity_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
        DeepLinkActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private DeepLinkModule deepLinkModule;

        private AutoScout24Component autoScout24Component;

        private Builder() {
        }


        public Builder deepLinkModule(DeepLinkModule deepLinkModule) {
            this.deepLinkModule = Preconditions.checkNotNull(deepLinkModule);
            return this;
        }

        public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
            return this;
        }

        /**
         * A missing module is replaced by a new DeepLinkModule, while a missing parent makes
         * checkBuilderRequirement throw IllegalStateException, so the parent setter is the only
         * required call.
         */
        public DeepLinkComponent build() {
            if (deepLinkModule == null) {
                this.deepLinkModule = new DeepLinkModule();
            }
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DaggerDeepLinkComponent(deepLinkModule, autoScout24Component);
        }
    }

    /**
     * Asks the parent on each get() without caching and rejects a null domain with
     * NullPointerException; the two provider classes below follow the same pattern.
     */
    private static class DomainProvider implements Provider<Domain> {
        private final AutoScout24Component autoScout24Component;

        DomainProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public Domain get() {
            return Preconditions.checkNotNull(autoScout24Component.domain(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
        private final AutoScout24Component autoScout24Component;

        GoogleTagManagerServiceProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public IGtmService get() {
            return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
        private final AutoScout24Component autoScout24Component;

        LocalizationUseCaseProvider(AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
        }

        @Override
        public LocalizationUseCase get() {
            return Preconditions.checkNotNull(autoScout24Component.localizationUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
