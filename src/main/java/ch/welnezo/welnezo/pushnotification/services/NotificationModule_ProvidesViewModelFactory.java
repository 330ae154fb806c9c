/*
 * Builds INotificationViewModel values for Dagger. Each get() fetches a NotificationHitService and
 * an ILocalizationService from the stored providers and hands them to
 * NotificationModule.providesViewModel. It holds no cache of its own; the component wraps it in
 * DoubleCheck so one instance is shared. Construction only stores references.
 */
package ch.welnezo.welnezo.pushnotification.services;

import static dagger.internal.Preconditions.checkNotNull;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.pushnotification.models.INotificationViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationModule_ProvidesViewModelFactory implements Factory<INotificationViewModel> {
  private final NotificationModule module;

  private final Provider<NotificationHitService> notificationHitServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public NotificationModule_ProvidesViewModelFactory(NotificationModule module,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.notificationHitServiceProvider = notificationHitServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public INotificationViewModel get() {
    // Each call fetches the hit service, then localization, and builds a new view model from them.
    return providesViewModel(module, notificationHitServiceProvider.get(), localizationServiceProvider.get());
  }

  public static NotificationModule_ProvidesViewModelFactory create(NotificationModule module,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new NotificationModule_ProvidesViewModelFactory(module, notificationHitServiceProvider, localizationServiceProvider);
  }

  /**
   * Turns a null result from providesViewModel into a NullPointerException with the given message,
   * so callers never receive null.
   */
  public static INotificationViewModel providesViewModel(NotificationModule instance,
      NotificationHitService notificationHitService, ILocalizationService localizationService) {
    return checkNotNull(instance.providesViewModel(notificationHitService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
