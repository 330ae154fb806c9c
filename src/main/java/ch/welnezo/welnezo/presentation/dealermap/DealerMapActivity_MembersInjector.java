/*
 * Fills the injectable fields of DealerMapActivity. injectMembers first sets the view model
 * through the shared BaseActivity_MembersInjector, then sets the image loader through this class's
 * own static helper.
 */
package ch.welnezo.welnezo.presentation.dealermap;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerMapActivity_MembersInjector implements MembersInjector<DealerMapActivity> {
  private final Provider<DealerMapViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public DealerMapActivity_MembersInjector(Provider<DealerMapViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<DealerMapActivity> create(
      Provider<DealerMapViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new DealerMapActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(DealerMapActivity instance) {
    // The base view model is set before the image loader, and each provider is queried once per
    // injection.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(DealerMapActivity instance, IImageLoader mImageLoader) {
    // Writes the field directly, so mImageLoader must stay non-private and reachable from this
    // package.
    instance.mImageLoader = mImageLoader;
  }
}
