/*
 * Sets the two @Inject fields of a DealerRatingNotificationCommand. injectMembers takes one value
 * from each provider and writes it through the static helpers injectMViewModel and
 * injectMImageLoader. Those helpers assign the command's package-visible fields directly, so a
 * single field can also be set without a full injector instance.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerRatingNotificationCommand_MembersInjector implements MembersInjector<DealerRatingNotificationCommand> {
  private final Provider<DealerRatingCommandViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public DealerRatingNotificationCommand_MembersInjector(
      Provider<DealerRatingCommandViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<DealerRatingNotificationCommand> create(
      Provider<DealerRatingCommandViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new DealerRatingNotificationCommand_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(DealerRatingNotificationCommand instance) {
    // The view model is set before the image loader; the command's execute reads both fields only
    // after this whole call returns.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMViewModel(DealerRatingNotificationCommand instance,
      DealerRatingCommandViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMImageLoader(DealerRatingNotificationCommand instance,
      IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
