/*
 * Supplies an image picker screen with its view model. The stored provider is queried on every
 * injectMembers call, and the result goes to the shared base activity helper, which sets the field
 * declared there.
 */
package ch.welnezo.welnezo.presentation.imagepicker;

import ch.welnezo.welnezo.presentation.imagepicker.viewmodels.ImagePickerViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePickerActivity_MembersInjector implements MembersInjector<ImagePickerActivity> {
  private final Provider<ImagePickerViewModel> mViewModelProvider;

  public ImagePickerActivity_MembersInjector(Provider<ImagePickerViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ImagePickerActivity> create(
      Provider<ImagePickerViewModel> mViewModelProvider) {
    return new ImagePickerActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ImagePickerActivity instance) {
    // get() runs at injection time, so building the injector creates no view model.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
