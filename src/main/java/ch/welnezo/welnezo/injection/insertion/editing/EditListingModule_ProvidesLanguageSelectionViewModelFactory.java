/*
 * Supplies a language-selection view model, typed as IBaseViewModel. It resolves one
 * ILocalizationService and passes it to EditListingModule.providesLanguageSelectionViewModel.
 * Every get() resolves the service and calls the module again.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The binding exposes only the IBaseViewModel interface, so consumers cannot rely on the concrete
 * class the module returns.
 */
public final class EditListingModule_ProvidesLanguageSelectionViewModelFactory implements Factory<IBaseViewModel> {
  private final EditListingModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesLanguageSelectionViewModelFactory(EditListingModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IBaseViewModel get() {
    // A null view model throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesLanguageSelectionViewModel(localizationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditListingModule_ProvidesLanguageSelectionViewModelFactory create(
      EditListingModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesLanguageSelectionViewModelFactory(module, localizationServiceProvider);
  }

  /**
   * The same module call and null check, given a localizationService instance directly.
   */
  public static IBaseViewModel providesLanguageSelectionViewModel(EditListingModule instance,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesLanguageSelectionViewModel(localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
