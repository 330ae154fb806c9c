/*
 * Builds the activity-scoped dealer search object graph and uses it to inject view models into the
 * dealer search activity and its two fragments. Services that belong to the wider app (search
 * service, last-search store, application, tracking, localization, master data) are read from the
 * parent DealerSearchMainComponent through small adapter providers. The module's own services and
 * view models are wrapped in DoubleCheck, so each is created at most once per component instance.
 * Callers go through Builder, supply both the module and the parent component, and call build. The
 * constructor then wires every provider, so the inject methods only read fields that are already
 * set.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity;
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchFragment;
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchFragment_MembersInjector;
import ch.welnezo.welnezo.dealersearch.lastsearches.controllers.DealerLastSearchFragment;
import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.dealersearch.models.IDealerSearchViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerSearchComponent implements DealerSearchComponent {
  /**
   * Fields without the "provides" prefix ask the parent component on every get. The "provides..."
   * fields are memoized DoubleCheck wrappers, so their value is fixed for the life of this
   * component.
   */
  private Provider<IDealerSearchService> dealerSearchServiceProvider;

  private Provider<IDealerLastSearchService> providesLastSearchServiceProvider;

  private Provider<IDealerLastSearchStore> dealerLastSearchStoreProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<IDealerSearchTrackingService> providesTrackingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IDealerSearchViewModel> providesViewModelProvider;

  private Provider<IDealerNewSearchViewModel> providesNewSearchViewModelProvider;

  private Provider<IDealerMasterDataService> dealerMasterDataServiceProvider;

  private Provider<IDealerLastSearchTrackingService> providesLastSearchTrackingServiceProvider;

  private Provider<IDealerLastSearchViewModel> providesLastSearchViewModelProvider;

  /**
   * Kept after initialize because injectDealerSearchFragment reads showIDListener straight from
   * the parent at inject time, not through a provider field.
   */
  private final DealerSearchMainComponent dealerSearchMainComponent;

  private DaggerDealerSearchComponent(
      DealerSearchModule dealerSearchModuleParam,
      DealerSearchMainComponent dealerSearchMainComponentParam) {
    this.dealerSearchMainComponent = dealerSearchMainComponentParam;
    // Must run in the constructor, because every inject method dereferences provider fields that
    // stay null until initialize assigns them.
    initialize(dealerSearchModuleParam, dealerSearchMainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final DealerSearchModule dealerSearchModuleParam,
      final DealerSearchMainComponent dealerSearchMainComponentParam) {
    // Not wrapped in DoubleCheck, so each get goes back to the parent component, and any caching
    // is left to the parent.
    this.dealerSearchServiceProvider =
        new DealerSearchServiceProvider(dealerSearchMainComponentParam);
    // The store provider is assigned inside the argument list so it exists before the factory that
    // consumes it. DoubleCheck makes all three view models below share one last-search service
    // instance.
    this.providesLastSearchServiceProvider =
        DoubleCheck.provider(
            DealerSearchModule_ProvidesLastSearchServiceFactory.create(
                dealerSearchModuleParam,
                (this.dealerLastSearchStoreProvider =
                    new DealerLastSearchStoreProvider(dealerSearchMainComponentParam))));
    this.applicationProvider = new ApplicationProvider(dealerSearchMainComponentParam);
    this.googleTagManagerServiceProvider =
        new GoogleTagManagerServiceProvider(dealerSearchMainComponentParam);
    this.nativeTrackingServiceProvider =
        new NativeTrackingServiceProvider(dealerSearchMainComponentParam);
    // Memoized, so the main and new-search view models receive the same tracking service object.
    this.providesTrackingServiceProvider =
        DoubleCheck.provider(
            DealerSearchModule_ProvidesTrackingServiceFactory.create(
                dealerSearchModuleParam,
                applicationProvider,
                googleTagManagerServiceProvider,
                nativeTrackingServiceProvider));
    this.localizationServiceProvider =
        new LocalizationServiceProvider(dealerSearchMainComponentParam);
    // This view model and the new-search one below take the same four providers but are separately
    // memoized bindings, each created lazily on its first get.
    this.providesViewModelProvider =
        DoubleCheck.provider(
            DealerSearchModule_ProvidesViewModelFactory.create(
                dealerSearchModuleParam,
                dealerSearchServiceProvider,
                providesLastSearchServiceProvider,
                providesTrackingServiceProvider,
                localizationServiceProvider));
    this.providesNewSearchViewModelProvider =
        DoubleCheck.provider(
            DealerSearchModule_ProvidesNewSearchViewModelFactory.create(
                dealerSearchModuleParam,
                dealerSearchServiceProvider,
                providesLastSearchServiceProvider,
                providesTrackingServiceProvider,
                localizationServiceProvider));
    this.dealerMasterDataServiceProvider =
        new DealerMasterDataServiceProvider(dealerSearchMainComponentParam);
    // Needs only the tag-manager provider, unlike the main tracking service, which also takes the
    // application and native tracking.
    this.providesLastSearchTrackingServiceProvider =
        DoubleCheck.provider(
            DealerSearchModule_ProvidesLastSearchTrackingServiceFactory.create(
                dealerSearchModuleParam, googleTagManagerServiceProvider));
    // The only view model that also depends on the master data service.
    this.providesLastSearchViewModelProvider =
        DoubleCheck.provider(
            DealerSearchModule_ProvidesLastSearchViewModelFactory.create(
                dealerSearchModuleParam,
                dealerSearchServiceProvider,
                providesLastSearchServiceProvider,
                dealerMasterDataServiceProvider,
                providesLastSearchTrackingServiceProvider,
                localizationServiceProvider));
  }

  @Override
  public void inject(DealerSearchActivity activity) {
    injectDealerSearchActivity(activity);
  }

  @Override
  public void inject(DealerSearchFragment fragment) {
    injectDealerSearchFragment(fragment);
  }

  @Override
  public void inject(DealerLastSearchFragment fragment) {
    injectDealerLastSearchFragment(fragment);
  }

  /**
   * Because the view model provider is memoized, injecting a second activity instance with the
   * same component hands it the same view model object.
   */
  private DealerSearchActivity injectDealerSearchActivity(DealerSearchActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(
        instance, providesViewModelProvider.get());
    return instance;
  }

  /**
   * The new-search view model is injected first, then the show-ID listener, which is fetched from
   * the parent on every inject. A null listener throws NullPointerException with the message below
   * instead of leaving the field null.
   */
  private DealerSearchFragment injectDealerSearchFragment(DealerSearchFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(
        instance, providesNewSearchViewModelProvider.get());
    DealerSearchFragment_MembersInjector.injectShowIDListener(
        instance,
        Preconditions.checkNotNull(
            dealerSearchMainComponent.showIDListener(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DealerLastSearchFragment injectDealerLastSearchFragment(
      DealerLastSearchFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(
        instance, providesLastSearchViewModelProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately, and build throws IllegalStateException if either setter
   * was never called, so a half-configured component is never constructed.
   */
  public static final class Builder {
    private DealerSearchModule dealerSearchModule;

    private DealerSearchMainComponent dealerSearchMainComponent;

    private Builder() {}

    public Builder dealerSearchModule(DealerSearchModule dealerSearchModule) {
      this.dealerSearchModule = Preconditions.checkNotNull(dealerSearchModule);
      return this;
    }

    public Builder dealerSearchMainComponent(
        DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = Preconditions.checkNotNull(dealerSearchMainComponent);
      return this;
    }

    public DealerSearchComponent build() {
      Preconditions.checkBuilderRequirement(dealerSearchModule, DealerSearchModule.class);
      Preconditions.checkBuilderRequirement(
          dealerSearchMainComponent, DealerSearchMainComponent.class);
      return new DaggerDealerSearchComponent(dealerSearchModule, dealerSearchMainComponent);
    }
  }

  /**
   * Each adapter below forwards get to the matching parent method without caching and turns a null
   * return into a NullPointerException carrying the given message.
   */
  private static class DealerSearchServiceProvider
      implements Provider<IDealerSearchService> {
    private final DealerSearchMainComponent dealerSearchMainComponent;

    DealerSearchServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = dealerSearchMainComponent;
    }

    @Override
    public IDealerSearchService get() {
      return Preconditions.checkNotNull(
          dealerSearchMainComponent.dealerSearchService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DealerLastSearchStoreProvider
      implements Provider<IDealerLastSearchStore> {
    private final DealerSearchMainComponent dealerSearchMainComponent;

    DealerLastSearchStoreProvider(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = dealerSearchMainComponent;
    }

    @Override
    public IDealerLastSearchStore get() {
      return Preconditions.checkNotNull(
          dealerSearchMainComponent.dealerLastSearchStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the main tracking service factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final DealerSearchMainComponent dealerSearchMainComponent;

    ApplicationProvider(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = dealerSearchMainComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          dealerSearchMainComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the main tracking service and the last-search tracking service.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final DealerSearchMainComponent dealerSearchMainComponent;

    GoogleTagManagerServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = dealerSearchMainComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(
          dealerSearchMainComponent.googleTagManagerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NativeTrackingServiceProvider
      implements Provider<INativeTrackingService> {
    private final DealerSearchMainComponent dealerSearchMainComponent;

    NativeTrackingServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = dealerSearchMainComponent;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(
          dealerSearchMainComponent.nativeTrackingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final DealerSearchMainComponent dealerSearchMainComponent;

    LocalizationServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = dealerSearchMainComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          dealerSearchMainComponent.localizationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the last-search view model factory.
   */
  private static class DealerMasterDataServiceProvider
      implements Provider<IDealerMasterDataService> {
    private final DealerSearchMainComponent dealerSearchMainComponent;

    DealerMasterDataServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = dealerSearchMainComponent;
    }

    @Override
    public IDealerMasterDataService get() {
      return Preconditions.checkNotNull(
          dealerSearchMainComponent.dealerMasterDataService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
