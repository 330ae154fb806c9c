/*
 * Declares the injector for ImagePickerActivity: ImagePickerModule supplies the view model, and
 * the required AutoScout24Component supplies the shared services.
 */
package ch.welnezo.welnezo.injection.imagepicker;

import ch.welnezo.welnezo.presentation.imagepicker.ImagePickerActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(modules = {ImagePickerModule.class}, dependencies = {AutoScout24Component.class})
public interface ImagePickerComponent {
    void inject(ImagePickerActivity imagePickerActivity);
}
