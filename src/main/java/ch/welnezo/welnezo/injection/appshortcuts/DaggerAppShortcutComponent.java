/*
 * Generated Dagger implementation of AppShortcutComponent that builds the shortcut controller's
 * view model from the parent's data store and localization services. The constructor wires a chain
 * of providers once, and each later get walks that chain. The chain runs data store to stats
 * repository to config use case, and then config use case plus localization to view model. The
 * repository and the view model are wrapped in DoubleCheck, so one component instance hands out a
 * single repository and a single view model however many controllers it injects.
 */
package ch.welnezo.welnezo.injection.appshortcuts;

import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.data.stats.AppStatsRepository_Factory;
import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository;
import ch.welnezo.welnezo.domain.appconfigs.AppConfigUsecase;
import ch.welnezo.welnezo.domain.appconfigs.AppConfigUsecase_Factory;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutController;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutController_MembersInjector;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutViewModel;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutViewModelImpl;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutViewModelImpl_Factory;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppShortcutComponent implements AppShortcutComponent {
  // Provider fields are assigned only in initialize and never changed afterwards.
  private Provider<AppStatsRepository> appStatsRepositoryProvider;

  private Provider<AppConfigRepository> bindsRepositoryProvider;

  private Provider<AppConfigUsecase> appConfigUsecaseProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<AppShortcutViewModelImpl> appShortcutViewModelImplProvider;

  // The cached view model provider that injection reads from.
  private Provider<AppShortcutViewModel> bindsViewModelProvider;

  private DaggerAppShortcutComponent(AutoScout24Component autoScout24ComponentParam) {
    initialize(autoScout24ComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AutoScout24Component autoScout24ComponentParam) {
    // The order matters: each factory captures providers that must already exist, so the parent
    // adapters come before the factories that use them.
    this.dataStoreServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_dataStoreService(autoScout24ComponentParam);
    this.appStatsRepositoryProvider = AppStatsRepository_Factory.create(dataStoreServiceProvider);
    // DoubleCheck creates the stats repository on the first get and returns that same object
    // afterwards. The raw cast lets a Provider of AppStatsRepository serve as the Provider of
    // AppConfigRepository.
    this.bindsRepositoryProvider = DoubleCheck.provider((Provider) appStatsRepositoryProvider);
    // The use case is not cached, so each get builds a new one, but every such use case shares the
    // one cached repository.
    this.appConfigUsecaseProvider = AppConfigUsecase_Factory.create(bindsRepositoryProvider);
    this.localizationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(autoScout24ComponentParam);
    this.appShortcutViewModelImplProvider = AppShortcutViewModelImpl_Factory.create(appConfigUsecaseProvider, localizationServiceProvider);
    // Caches the first view model built; the second and later controllers injected by this
    // component get that same instance, along with the same use case and localization service.
    this.bindsViewModelProvider = DoubleCheck.provider((Provider) appShortcutViewModelImplProvider);
  }

  @Override
  public void inject(AppShortcutController appShortcutController) {
    injectAppShortcutController(appShortcutController);
  }

  private AppShortcutController injectAppShortcutController(
      AppShortcutController instance) {
    // The first call triggers the whole chain, reading the parent's data store and localization
    // services at that moment.
    AppShortcutController_MembersInjector.injectViewModel(instance, bindsViewModelProvider.get());
    return instance;
  }

  // Reads the localization service from the parent on every get instead of storing it; a null
  // result throws NullPointerException.
  private static final class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService
      implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same lazy adapter for the data store service, with the same null check.
  private static final class ch_welnezo_autoscout24_shared_services_AutoScout24Component_dataStoreService
      implements Provider<IDataStoreService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_dataStoreService(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Fails with IllegalStateException when the parent component was not supplied.
     */
    public AppShortcutComponent build() {
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerAppShortcutComponent(autoScout24Component);
    }
  }
}
