/*
 * Builds EmailConfirmationViewModelImpl instances for Dagger. The factory object keeps two
 * providers and resolves both on each get, while the static newInstance takes services that are
 * already resolved and calls the constructor. create is a static way to wrap the providers. Every
 * method keeps the constructor's order: localization service first, tracking service second.
 */
package ch.welnezo.welnezo.presentation.contact;

import ch.welnezo.welnezo.presentation.contact.services.EmailConfirmationTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailConfirmationViewModelImpl_Factory implements Factory<EmailConfirmationViewModelImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<EmailConfirmationTrackingService> trackingServiceProvider;

  public EmailConfirmationViewModelImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EmailConfirmationTrackingService> trackingServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public EmailConfirmationViewModelImpl get() {
    // A new view model is returned on every call; whether the services inside it are shared
    // depends on the providers, not on this factory.
    return newInstance(localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static EmailConfirmationViewModelImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EmailConfirmationTrackingService> trackingServiceProvider) {
    return new EmailConfirmationViewModelImpl_Factory(localizationServiceProvider, trackingServiceProvider);
  }

  public static EmailConfirmationViewModelImpl newInstance(ILocalizationService localizationService,
      EmailConfirmationTrackingService trackingService) {
    return new EmailConfirmationViewModelImpl(localizationService, trackingService);
  }
}
