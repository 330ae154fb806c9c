/*
 * Produces the address use case, which the module builds from the address repository, the user
 * service and the localization use case. The factory keeps the module plus one provider per
 * dependency. get() resolves the repository, then the user service, then the localization use
 * case, and passes all three to the module's provider method in that order.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase;
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideUserAddressUseCaseFactory implements Factory<UserAddressUseCase> {
  private final InsertionModule module;

  private final Provider<UserAddressRepository> repositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public InsertionModule_ProvideUserAddressUseCaseFactory(InsertionModule module,
      Provider<UserAddressRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public UserAddressUseCase get() {
    // All three providers are resolved afresh on every call. Reuse of the same instances depends
    // only on how those providers are scoped.
    return provideUserAddressUseCase(module, repositoryProvider.get(), userServiceProvider.get(), localizationUseCaseProvider.get());
  }

  public static InsertionModule_ProvideUserAddressUseCaseFactory create(InsertionModule module,
      Provider<UserAddressRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new InsertionModule_ProvideUserAddressUseCaseFactory(module, repositoryProvider, userServiceProvider, localizationUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it applies the same null
   * check as get().
   */
  public static UserAddressUseCase provideUserAddressUseCase(InsertionModule module,
      UserAddressRepository repository, IUserService userService,
      LocalizationUseCase localizationUseCase) {
    // A null use case from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserAddressUseCase(repository, userService, localizationUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
