/*
 * Dagger members injector that fills the gallery activity's view model and image loader fields
 * from two providers. injectMembers asks each provider for a value on every injection and hands it
 * to the static setters.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.controllers;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleGalleryActivity_MembersInjector<T extends IVehicleGalleryViewModel> implements MembersInjector<VehicleGalleryActivity<T>> {

    private final Provider<T> mViewModelProvider;
    private final Provider<IImageLoader> mImageLoaderProvider;

    public VehicleGalleryActivity_MembersInjector(Provider<T> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider) {
        this.mViewModelProvider = mViewModelProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    public static <T extends IVehicleGalleryViewModel> MembersInjector<VehicleGalleryActivity<T>> create(Provider<T> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider) {
        return new VehicleGalleryActivity_MembersInjector<>(mViewModelProvider, mImageLoaderProvider);
    }

    @Override
    public void injectMembers(VehicleGalleryActivity<T> instance) {
        // The view model is fetched and assigned before the image loader, and each call to get may
        // give a new instance, depending on the provider's scope.
        injectMViewModel(instance, mViewModelProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
    }

    /**
     * The static setters write the package-private fields directly, which only works because this
     * class is in the activity's package.
     */
    public static <T extends IVehicleGalleryViewModel> void injectMViewModel(VehicleGalleryActivity<T> instance, T mViewModel) {
        instance.mViewModel = mViewModel;
    }

    public static <T extends IVehicleGalleryViewModel> void injectMImageLoader(VehicleGalleryActivity<T> instance, IImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
