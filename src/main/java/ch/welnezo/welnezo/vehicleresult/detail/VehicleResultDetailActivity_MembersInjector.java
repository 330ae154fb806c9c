/*
 * Injects the three dependencies of a VehicleResultDetailActivity: its own
 * VehicleResultDetailViewModel, an image loader and a ShowIDListener. The setters come from two
 * other injectors. The base activity's injector sets the view model, and the vehicle-detail
 * recycler-view injector sets the other two, so these fields are written through different types
 * in the activity's hierarchy. Each injectMembers call pulls one value from every Provider.
 */
package ch.welnezo.welnezo.vehicleresult.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleResultDetailActivity_MembersInjector implements MembersInjector<VehicleResultDetailActivity> {
  private final Provider<VehicleResultDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public VehicleResultDetailActivity_MembersInjector(
      Provider<VehicleResultDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  /**
   * Factory taking its arguments in the same order as the constructor.
   */
  public static MembersInjector<VehicleResultDetailActivity> create(
      Provider<VehicleResultDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new VehicleResultDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(VehicleResultDetailActivity instance) {
    // Steps run top to bottom. If a provider's get() throws, the fields after it stay unassigned
    // and the earlier ones keep their new values.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, showIDListenerProvider.get());
  }
}
