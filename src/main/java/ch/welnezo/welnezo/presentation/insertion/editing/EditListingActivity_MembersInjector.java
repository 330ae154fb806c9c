/*
 * Fills the injected fields of EditListingActivity from two providers. injectMembers asks each
 * provider for a value on every call. It hands the view model to the BaseActivity helper, so the
 * base class field is set there, and writes the image loader straight into the activity's
 * package-visible field.
 */
package ch.welnezo.welnezo.presentation.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingActivity_MembersInjector implements MembersInjector<EditListingActivity> {
  private final Provider<EditListingViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public EditListingActivity_MembersInjector(Provider<EditListingViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<EditListingActivity> create(
      Provider<EditListingViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new EditListingActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(EditListingActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    // The static setter is reused here, so injectMembers and any direct caller assign the field
    // the same way.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(EditListingActivity instance, IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
