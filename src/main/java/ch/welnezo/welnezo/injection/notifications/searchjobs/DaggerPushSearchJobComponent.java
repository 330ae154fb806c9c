/*
 * Builds the push search job object graph on top of a parent component and uses it to fill a
 * PushSearchJobActivity's view model and Firebase config. Builder takes the parent, build creates
 * the component, and the constructor wires every provider in initialize before any inject call can
 * run. Services owned by the parent are reached through small adapter providers that ask the
 * parent on every get. The tracking service, transformer and view model are wrapped in
 * DoubleCheck, so each component instance creates them at most once and returns the same objects
 * on every later request.
 */
package ch.welnezo.welnezo.injection.notifications.searchjobs;

import android.app.Application;

import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobActivity;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobViewModel;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobViewModelImpl;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingService;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingServiceImpl_Factory;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformer;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformerImpl;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformerImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPushSearchJobComponent implements PushSearchJobComponent {
    /**
     * Kept after initialize because injection reads the Firebase config directly from the parent
     * rather than through a provider field.
     */
    private final AutoScout24Component autoScout24Component;
    /**
     * Memoizing provider: DoubleCheck is lazy, so the view model and everything it depends on are
     * built on the first inject call, not during construction.
     */
    private Provider<PushSearchJobViewModel> providesViewModelProvider;
    private Provider<PushSearchJobTrackingService> providesTrackingServiceProvider;
    private Provider<ILocalizationService> localizationServiceProvider;
    private Provider<PushSearchJobTransformer> providesTransformerProvider;
    private Provider<Application> applicationProvider;
    private Provider<IGtmService> googleTagManagerServiceProvider;
    private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;
    private Provider<MasterDataUsecase> masterDataUsecaseProvider;
    private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;
    private Provider<PushSearchJobTrackingServiceImpl> pushSearchJobTrackingServiceImplProvider;
    private Provider<PushSearchJobTransformerImpl> pushSearchJobTransformerImplProvider;
    private Provider<PushSearchJobViewModelImpl> pushSearchJobViewModelImplProvider;

    /**
     * Private so instances come only from Builder.build, which has already checked that the parent
     * is set.
     */
    private DaggerPushSearchJobComponent(AutoScout24Component autoScout24ComponentParam) {
        autoScout24Component = autoScout24ComponentParam;
        initialize(autoScout24ComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call captures the provider fields as they stand at that
     * moment, so every provider must be assigned before any factory that takes it. For example,
     * moving the localization line below the transformer factory would hand that factory a null
     * provider.
     */
    private void initialize(AutoScout24Component autoScout24ComponentParam) {
        getSearchJobUseCaseProvider = new GetSearchJobUseCaseProvider(autoScout24ComponentParam);
        deleteSearchJobUseCaseProvider = new DeleteSearchJobUseCaseProvider(autoScout24ComponentParam);
        applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
        googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
        pushSearchJobTrackingServiceImplProvider = PushSearchJobTrackingServiceImpl_Factory.create(applicationProvider, googleTagManagerServiceProvider);
        // The raw cast lets the provider typed to the implementation serve the interface binding.
        // DoubleCheck then caches the first instance, so one tracking service is shared per
        // component.
        providesTrackingServiceProvider = DoubleCheck.provider((Provider) pushSearchJobTrackingServiceImplProvider);
        this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
        masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
        pushSearchJobTransformerImplProvider = PushSearchJobTransformerImpl_Factory.create(masterDataUsecaseProvider, localizationServiceProvider);
        providesTransformerProvider = DoubleCheck.provider((Provider) pushSearchJobTransformerImplProvider);
        // Receives the cached tracking and transformer providers rather than the plain
        // implementation factories, so the view model shares those single instances. Localization
        // is passed unwrapped and is fetched from the parent each time.
        pushSearchJobViewModelImplProvider = PushSearchJobViewModelImpl_Factory.create(getSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, providesTrackingServiceProvider, localizationServiceProvider, providesTransformerProvider);
        providesViewModelProvider = DoubleCheck.provider((Provider) pushSearchJobViewModelImplProvider);
    }

    @Override
    public void inject(PushSearchJobActivity pushSearchJobActivity) {
        injectPushSearchJobActivity(pushSearchJobActivity);
    }

    /**
     * Sets the view model first and the Firebase config second. If the parent returns a null
     * config, the NullPointerException is thrown after the view model has already been assigned.
     */
    private PushSearchJobActivity injectPushSearchJobActivity(PushSearchJobActivity instance) {
        // Because this provider is memoized, repeated inject calls on one component give every
        // activity the same view model instance.
        BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
        PushSearchJobActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the one required parent component. The setter rejects null immediately, and build
     * throws IllegalStateException if the setter was never called.
     */
    public static final class Builder {
        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
            return this;
        }

        public PushSearchJobComponent build() {
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DaggerPushSearchJobComponent(autoScout24Component);
        }
    }

    /**
     * Adapter that forwards to the parent's application method on each get without caching, and
     * throws a NullPointerException if the parent returns null. The other nested providers below
     * follow the same pattern, each for its own parent method.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AutoScout24Component autoScout24Component;

        ApplicationProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
        private final AutoScout24Component autoScout24Component;

        GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public IGtmService get() {
            return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
        private final AutoScout24Component autoScout24Component;

        LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed directly to the view model factory; because the view model is memoized, this adapter
     * is reached only when that view model is first built.
     */
    private static class GetSearchJobUseCaseProvider implements Provider<GetSearchJobUseCase> {
        private final AutoScout24Component autoScout24Component;

        GetSearchJobUseCaseProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public GetSearchJobUseCase get() {
            return Preconditions.checkNotNull(autoScout24Component.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Handed only to the transformer factory, whose result is memoized, so this path reaches the
     * parent only while the transformer is first being built.
     */
    private static class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
        private final AutoScout24Component autoScout24Component;

        MasterDataUsecaseProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public MasterDataUsecase get() {
            return Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the view model factory; like its siblings, it reads from the parent on every
     * get.
     */
    private static class DeleteSearchJobUseCaseProvider implements Provider<DeleteSearchJobUseCase> {
        private final AutoScout24Component autoScout24Component;

        DeleteSearchJobUseCaseProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public DeleteSearchJobUseCase get() {
            return Preconditions.checkNotNull(autoScout24Component.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
