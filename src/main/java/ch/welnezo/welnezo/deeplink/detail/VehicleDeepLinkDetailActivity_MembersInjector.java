/*
 * Supplies a VehicleDeepLinkDetailActivity with three dependencies: a view model, an image loader
 * and a ShowIDListener, each drawn from its own Provider stored at construction. injectMembers
 * routes the view model through the BaseActivity helper and the other two through the
 * VehicleDetailRecyclerViewActivity helpers. This class keeps no state beyond the three Providers
 * and makes no decisions of its own.
 */
package ch.welnezo.welnezo.deeplink.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDeepLinkDetailActivity_MembersInjector implements MembersInjector<VehicleDeepLinkDetailActivity> {
  /**
   * Typed to the concrete VehicleDeepLinkDetailViewModel, while the image loader and listener
   * providers use the IImageLoader and ShowIDListener types.
   */
  private final Provider<VehicleDeepLinkDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public VehicleDeepLinkDetailActivity_MembersInjector(
      Provider<VehicleDeepLinkDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<VehicleDeepLinkDetailActivity> create(
      Provider<VehicleDeepLinkDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider) {
    // Arguments go to the constructor in the same order: view model, image loader, listener.
    return new VehicleDeepLinkDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(VehicleDeepLinkDetailActivity instance) {
    // Assignments run in this order, the base-class view model first. Each Provider's get() is
    // invoked exactly once per injectMembers call.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, showIDListenerProvider.get());
  }
}
