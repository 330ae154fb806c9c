/*
 * Implements NotificationComponent with Dagger providers and fills the fields of the two
 * notification command types. The Builder collects a NotificationModule and an
 * AutoScout24Component. The constructor wires providers that pull services from that parent
 * component. The inject methods then set each command's fields. Each view model comes from a
 * DoubleCheck-wrapped factory, so it is built on first use and then shared by every later inject
 * on the same component instance. The image loader and Firebase config are instead requested from
 * the parent on each inject.
 */
package ch.welnezo.welnezo.pushnotification.services;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.pushnotification.controllers.DealerRatingNotificationCommand;
import ch.welnezo.welnezo.pushnotification.controllers.DealerRatingNotificationCommand_MembersInjector;
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand;
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand_MembersInjector;
import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModel;
import ch.welnezo.welnezo.pushnotification.models.INotificationViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerNotificationComponent implements NotificationComponent {
  /**
   * Kept so the inject helpers can ask the parent for the image loader and Firebase config
   * directly, since neither goes through a provider field.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Service providers are not cached: each get() calls the parent component again and null-checks
   * the result.
   */
  private Provider<NotificationHitService> notificationHitServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Memoized by DoubleCheck: the first get() builds the view model, and later calls return that
   * same object for this component's lifetime.
   */
  private Provider<INotificationViewModel> providesViewModelProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<DealerRatingCommandViewModel> providesDealerRatingCommandViewModelProvider;

  /**
   * Private, so instances come only through Builder.build(), which has already rejected null or
   * missing arguments.
   */
  private DaggerNotificationComponent(NotificationModule notificationModuleParam, AutoScout24Component autoScout24Component) {
    this.autoScout24Component = autoScout24Component;
    initialize(notificationModuleParam, autoScout24Component);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NotificationModule notificationModuleParam, final AutoScout24Component autoScout24Component) {
    this.notificationHitServiceProvider = new NotificationHitServiceProvider(autoScout24Component);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24Component);
    this.providesViewModelProvider = DoubleCheck.provider(NotificationModule_ProvidesViewModelFactory.create(notificationModuleParam, notificationHitServiceProvider, localizationServiceProvider));
    this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24Component);
    this.providesDealerRatingCommandViewModelProvider = DoubleCheck.provider(NotificationModule_ProvidesDealerRatingCommandViewModelFactory.create(notificationModuleParam, dealerRatingServiceProvider, localizationServiceProvider));
  }

  @Override
  public void inject(SearchJobNotificationCommand searchJobNotificationCommand) {
    injectSearchJobNotificationCommand(searchJobNotificationCommand);
  }

  @Override
  public void inject(DealerRatingNotificationCommand dealerRatingNotificationCommand) {
    injectDealerRatingNotificationCommand(dealerRatingNotificationCommand);
  }

  /**
   * Sets the view model first, then the image loader, then the Firebase config. A null from either
   * parent method throws NullPointerException with the shown message, after the view model has
   * already been set on the instance.
   */
  private SearchJobNotificationCommand injectSearchJobNotificationCommand(SearchJobNotificationCommand instance) {
    SearchJobNotificationCommand_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    SearchJobNotificationCommand_MembersInjector.injectMImageLoader(instance, checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SearchJobNotificationCommand_MembersInjector.injectFirebaseConfig(instance, checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same path as the search-job helper, but with the dealer-rating view model and without a
   * Firebase config.
   */
  private DealerRatingNotificationCommand injectDealerRatingNotificationCommand(DealerRatingNotificationCommand instance) {
    DealerRatingNotificationCommand_MembersInjector.injectMViewModel(instance, providesDealerRatingCommandViewModelProvider.get());
    DealerRatingNotificationCommand_MembersInjector.injectMImageLoader(instance, checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null at once. build() then throws IllegalStateException if either setter
   * was never called.
   */
  public static final class Builder {
    private NotificationModule notificationModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = checkNotNull(notificationModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = checkNotNull(autoScout24Component);
      return this;
    }

    public NotificationComponent build() {
      checkBuilderRequirement(notificationModule, NotificationModule.class);
      checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerNotificationComponent(notificationModule, autoScout24Component);
    }
  }

  /**
   * Adapts the parent's localizationService() to a Provider with a null check on each get(); the
   * same adapter serves both view-model factories.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for notificationHitService(), used only by the search-job view-model factory.
   */
  private static class NotificationHitServiceProvider implements Provider<NotificationHitService> {
    private final AutoScout24Component autoScout24Component;

    NotificationHitServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public NotificationHitService get() {
      return checkNotNull(autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for dealerRatingService(), used only by the dealer-rating view-model factory.
   */
  private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    DealerRatingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DealerRatingService get() {
      return checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
