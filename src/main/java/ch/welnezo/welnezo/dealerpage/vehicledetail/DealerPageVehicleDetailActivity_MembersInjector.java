/*
 * Wires three dependencies into a DealerPageVehicleDetailActivity: a DealerVehicleDetailViewModel,
 * an IImageLoader and a ShowIDListener, each kept as a provider from construction. On
 * injectMembers the view model is set through BaseActivity_MembersInjector, while the image loader
 * and the listener go through VehicleDetailRecyclerViewActivity_MembersInjector helpers. One call
 * therefore fills the fields that both helpers handle.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageVehicleDetailActivity_MembersInjector implements MembersInjector<DealerPageVehicleDetailActivity> {
  private final Provider<DealerVehicleDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  /**
   * The three providers are stored without null checks, so a null one fails only when
   * injectMembers calls its get().
   */
  public DealerPageVehicleDetailActivity_MembersInjector(
      Provider<DealerVehicleDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<DealerPageVehicleDetailActivity> create(
      Provider<DealerVehicleDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new DealerPageVehicleDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(DealerPageVehicleDetailActivity instance) {
    // The providers are queried in a fixed order: view model, then image loader, then listener.
    // Any side effects of providing them happen in that order, and every injection calls get()
    // again.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, showIDListenerProvider.get());
  }
}
