/*
 * Supplies an EditListingViewModel by resolving five dependencies and calling
 * EditListingModule.providesInsertionDataViewModel. The dependencies are an EditListingService, an
 * IUserService, an EditingTrackingService, an ILocalizationService and an EditingTransformer. The
 * constructor and create only record the Providers. Each get() resolves every dependency again,
 * builds a new view model and throws if the module yields null. The static method performs the
 * same call with ready instances.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingService;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesInsertionDataViewModelFactory implements Factory<EditListingViewModel> {
  private final EditListingModule module;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<EditingTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * The transformer is requested through its own Provider, so get() pulls a transformer from that
   * Provider on every call rather than reusing one.
   */
  private final Provider<EditingTransformer> transformerProvider;

  public EditListingModule_ProvidesInsertionDataViewModelFactory(EditListingModule module,
      Provider<EditListingService> editListingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EditingTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingTransformer> transformerProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public EditListingViewModel get() {
    // Resolution runs strictly in argument order: edit-listing service, user, tracking,
    // localization, transformer. An exception from an early Provider means the later ones are
    // never asked. A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesInsertionDataViewModel(editListingServiceProvider.get(), userServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; null Providers are not detected until get().
   */
  public static EditListingModule_ProvidesInsertionDataViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EditingTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingTransformer> transformerProvider) {
    return new EditListingModule_ProvidesInsertionDataViewModelFactory(module, editListingServiceProvider, userServiceProvider, trackingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  /**
   * For callers that already hold els, us, ets, lcs and et, with the same non-null guarantee as
   * get().
   */
  public static EditListingViewModel providesInsertionDataViewModel(EditListingModule instance,
      EditListingService els, IUserService us, EditingTrackingService ets, ILocalizationService lcs,
      EditingTransformer et) {
    return Preconditions.checkNotNull(instance.providesInsertionDataViewModel(els, us, ets, lcs, et), "Cannot return null from a non-@Nullable @Provides method");
  }
}
