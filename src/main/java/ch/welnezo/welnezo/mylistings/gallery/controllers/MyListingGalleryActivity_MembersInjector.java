/*
 * Supplies a MyListingGalleryActivity with a gallery view model and an image loader under Dagger's
 * MembersInjector contract. Both values are passed to VehicleGalleryActivity_MembersInjector
 * helpers rather than to a base activity injector. The two Providers are the class's only state.
 */
package ch.welnezo.welnezo.mylistings.gallery.controllers;

import ch.welnezo.welnezo.mylistings.gallery.viewmodels.IMyListingGalleryViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListingGalleryActivity_MembersInjector implements MembersInjector<MyListingGalleryActivity> {
  private final Provider<IMyListingGalleryViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  /**
   * Arguments are stored in the order view model, then image loader, and create passes them in
   * that same order.
   */
  public MyListingGalleryActivity_MembersInjector(
      Provider<IMyListingGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<MyListingGalleryActivity> create(
      Provider<IMyListingGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new MyListingGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MyListingGalleryActivity instance) {
    // Each provider is asked once per injection, the view model before the image loader.
    VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
