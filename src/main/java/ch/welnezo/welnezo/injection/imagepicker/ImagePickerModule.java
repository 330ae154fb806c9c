/*
 * Supplies the image picker's view model as a SelectImageViewModelImpl built from the localization
 * and tracking services.
 */
package ch.welnezo.welnezo.injection.imagepicker;

import ch.welnezo.welnezo.presentation.imagepicker.viewmodels.ImagePickerViewModel;
import ch.welnezo.welnezo.presentation.imagepicker.viewmodels.SelectImageViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Module;
import dagger.Provides;

@Module
public class ImagePickerModule {
    @Provides
    @ActivityScope
    ImagePickerViewModel providesViewModel(ILocalizationService localizationService, ITrackingService trackingService) {
        return new SelectImageViewModelImpl(localizationService, trackingService);
    }
}
