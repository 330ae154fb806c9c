/*
 * Dagger member injector for the gallery activity. It keeps one provider for the view model and
 * one for the image loader, and injectMembers takes an instance from each and stores it in the
 * activity.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingGalleryActivity_MembersInjector implements MembersInjector<EditListingGalleryActivity> {
  private final Provider<EditListingGalleryViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public EditListingGalleryActivity_MembersInjector(
      Provider<EditListingGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<EditListingGalleryActivity> create(
      Provider<EditListingGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new EditListingGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(EditListingGalleryActivity instance) {
    // The view model goes through the base activity's injector first; the loader is then written
    // straight into the package-visible field.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static, so a component can inject just the loader without an injector instance.
   */
  public static void injectMImageLoader(EditListingGalleryActivity instance,
      IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
