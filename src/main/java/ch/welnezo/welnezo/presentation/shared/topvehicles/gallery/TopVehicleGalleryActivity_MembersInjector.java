/*
 * Injects the top vehicle gallery screen with a gallery view model and an image loader. Unlike the
 * detail screens, both fields are set through the vehicle gallery activity's static helpers, not
 * the base activity helper, so they live on that gallery activity. The two providers are read once
 * each per injectMembers call, view model first.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.gallery;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopVehicleGalleryActivity_MembersInjector implements
    MembersInjector<TopVehicleGalleryActivity> {

  /**
   * Typed by the gallery view model interface, so the bound implementation decides the concrete
   * class.
   */
  private final Provider<IVehicleGalleryViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public TopVehicleGalleryActivity_MembersInjector(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<TopVehicleGalleryActivity> create(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new TopVehicleGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(TopVehicleGalleryActivity topVehicleGalleryActivity) {
    VehicleGalleryActivity_MembersInjector.injectMViewModel(
        topVehicleGalleryActivity,
        mViewModelProvider.get()
    );
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(
        topVehicleGalleryActivity,
        mImageLoaderProvider.get()
    );
  }
}
