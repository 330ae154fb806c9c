/*
 * Injects a view model and an image loader into a DealerPageVehicleGalleryActivity. The
 * dealer-page activities above use BaseActivity_MembersInjector, but here both fields are set
 * through VehicleGalleryActivity_MembersInjector helpers. Each helper is fed by a provider stored
 * at construction and queried once per injectMembers call.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.controllers;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageVehicleGalleryActivity_MembersInjector implements MembersInjector<DealerPageVehicleGalleryActivity> {
  private final Provider<IVehicleGalleryViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public DealerPageVehicleGalleryActivity_MembersInjector(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<DealerPageVehicleGalleryActivity> create(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new DealerPageVehicleGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(DealerPageVehicleGalleryActivity instance) {
    // The view model is fetched and assigned before the image loader. The provider is typed by the
    // IVehicleGalleryViewModel interface, so any binding of that type fits.
    VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
