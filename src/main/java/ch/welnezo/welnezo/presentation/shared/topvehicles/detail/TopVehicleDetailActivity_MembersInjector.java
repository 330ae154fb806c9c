/*
 * Injects the top vehicle detail screen with its view model, image loader and ID listener. The
 * view model is set through the base activity helper and the other two through the vehicle detail
 * list activity's helpers, so this activity relies on fields declared in both. Each injectMembers
 * call reads every provider once, view model first.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopVehicleDetailActivity_MembersInjector implements MembersInjector<TopVehicleDetailActivity> {

  private final Provider<TopVehicleDetailViewModel> mViewModelProvider;

  /**
   * Supplies the image loader written into the vehicle detail list activity's field.
   */
  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public TopVehicleDetailActivity_MembersInjector(
      Provider<TopVehicleDetailViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; the three provider types all
   * differ, so passing them in the wrong order would not compile.
   */
  public static MembersInjector<TopVehicleDetailActivity> create(
      Provider<TopVehicleDetailViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new TopVehicleDetailActivity_MembersInjector(
        mViewModelProvider,
        mImageLoaderProvider,
        showIDListenerProvider
    );
  }

  @Override
  public void injectMembers(TopVehicleDetailActivity topVehicleDetailActivity) {
    BaseActivity_MembersInjector.injectMViewModel(topVehicleDetailActivity, mViewModelProvider.get());

    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(
        topVehicleDetailActivity,
        mImageLoaderProvider.get()
    );
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(
        topVehicleDetailActivity,
        showIDListenerProvider.get()
    );
  }
}
