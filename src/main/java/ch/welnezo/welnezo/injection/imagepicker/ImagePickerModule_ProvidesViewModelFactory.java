/*
 * Turns ImagePickerModule.providesViewModel into a Provider. get() pulls one value from each
 * service provider, passes both to the module method and refuses a null result. The component
 * wraps an instance in DoubleCheck, so get() normally runs once per component.
 */
package ch.welnezo.welnezo.injection.imagepicker;

import ch.welnezo.welnezo.presentation.imagepicker.viewmodels.ImagePickerViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePickerModule_ProvidesViewModelFactory implements Factory<ImagePickerViewModel> {
  private final ImagePickerModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  /**
   * Stores the references without calling them, so no service is requested until get() runs.
   */
  public ImagePickerModule_ProvidesViewModelFactory(
      ImagePickerModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Not cached: each call fetches both services again and builds another view model. Arguments are
   * evaluated left to right, so localization is requested before tracking. A null from the module
   * throws NullPointerException with the message below.
   */
  @Override
  public ImagePickerViewModel get() {
    return
        Preconditions.checkNotNull(
            module.providesViewModel(localizationServiceProvider.get(), trackingServiceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImagePickerModule_ProvidesViewModelFactory create(
      ImagePickerModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new ImagePickerModule_ProvidesViewModelFactory(module, localizationServiceProvider, trackingServiceProvider);
  }

  /** Calls {@link ImagePickerModule#providesViewModel(ILocalizationService, ITrackingService)} and rejects a null result. */
  public static ImagePickerViewModel providesViewModel(
      ImagePickerModule instance,
      ILocalizationService localizationService,
      ITrackingService trackingService) {
    return Preconditions.checkNotNull(
        instance.providesViewModel(localizationService, trackingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
