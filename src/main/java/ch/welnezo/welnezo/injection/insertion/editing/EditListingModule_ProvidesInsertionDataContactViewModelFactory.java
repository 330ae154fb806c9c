/*
 * Supplies an EditListingContactViewModel by resolving a LocalizationUseCase, a UserCountryUseCase
 * and a UserAddressUseCase. It passes them to
 * EditListingModule.providesInsertionDataContactViewModel. The Providers are stored at
 * construction and asked on every get(), which builds a new view model each time and refuses a
 * null one.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesInsertionDataContactViewModelFactory implements Factory<EditListingContactViewModel> {
  private final EditListingModule module;

  /**
   * Nothing is fetched from these Providers until get() runs.
   */
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<UserCountryUseCase> userCountryUseCaseProvider;

  private final Provider<UserAddressUseCase> userAddressUseCaseProvider;

  public EditListingModule_ProvidesInsertionDataContactViewModelFactory(EditListingModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<UserCountryUseCase> userCountryUseCaseProvider,
      Provider<UserAddressUseCase> userAddressUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.userCountryUseCaseProvider = userCountryUseCaseProvider;
    this.userAddressUseCaseProvider = userAddressUseCaseProvider;
  }

  @Override
  public EditListingContactViewModel get() {
    // The arguments are fetched in the order localization, country, then address, so a throwing
    // country Provider leaves the address Provider untouched. A null view model raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesInsertionDataContactViewModel(localizationUseCaseProvider.get(), userCountryUseCaseProvider.get(), userAddressUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditListingModule_ProvidesInsertionDataContactViewModelFactory create(
      EditListingModule module, Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<UserCountryUseCase> userCountryUseCaseProvider,
      Provider<UserAddressUseCase> userAddressUseCaseProvider) {
    return new EditListingModule_ProvidesInsertionDataContactViewModelFactory(module, localizationUseCaseProvider, userCountryUseCaseProvider, userAddressUseCaseProvider);
  }

  /**
   * Takes lucu, ufuc and uauc directly instead of Providers and enforces the same non-null result
   * as get().
   */
  public static EditListingContactViewModel providesInsertionDataContactViewModel(
      EditListingModule instance, LocalizationUseCase lucu, UserCountryUseCase ufuc,
      UserAddressUseCase uauc) {
    return Preconditions.checkNotNull(instance.providesInsertionDataContactViewModel(lucu, ufuc, uauc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
