/*
 * Builds a DealerRatingService from a rating repository, a notification use case and a
 * localization use case, through the module's providesDealerRatingService. get() pulls one value
 * from each of the three providers and hands them to the static method, which forbids a null
 * result. The repository provider may itself be backed by the rating repository factory, whose own
 * get() then resolves Retrofit and the data store service. No result is cached here.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesDealerRatingServiceFactory implements Factory<DealerRatingService> {
  private final AutoScout24Module module;

  // Resolved on every get(), so an unscoped binding gives each new service its own repository.
  private final Provider<DealerRatingRepository> repositoryProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public AutoScout24Module_ProvidesDealerRatingServiceFactory(AutoScout24Module module, Provider<DealerRatingRepository> repositoryProvider, Provider<NotificationUseCase> notificationUseCaseProvider, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public DealerRatingService get() {
    // The providers are resolved in the order repository, notification, localization, as Java
    // evaluates the arguments left to right; an exception in one skips the rest.
    return providesDealerRatingService(module, repositoryProvider.get(), notificationUseCaseProvider.get(), localizationUseCaseProvider.get());
  }

  public static AutoScout24Module_ProvidesDealerRatingServiceFactory create(AutoScout24Module module, Provider<DealerRatingRepository> repositoryProvider, Provider<NotificationUseCase> notificationUseCaseProvider, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new AutoScout24Module_ProvidesDealerRatingServiceFactory(module, repositoryProvider, notificationUseCaseProvider, localizationUseCaseProvider);
  }

  public static DealerRatingService providesDealerRatingService(AutoScout24Module instance, DealerRatingRepository repository, NotificationUseCase notificationUseCase, LocalizationUseCase localizationUseCase) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNull(instance.providesDealerRatingService(repository, notificationUseCase, localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
