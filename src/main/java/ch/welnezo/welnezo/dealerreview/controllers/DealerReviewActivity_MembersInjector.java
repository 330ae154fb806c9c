/*
 * Fills a DealerReviewActivity's injectable fields from two providers. The view model is set
 * through the base activity's injector method, and the image loader is set directly on the
 * activity's imageLoader field. create and the constructor only store the providers. Each
 * injectMembers call asks both providers again, so the providers decide whether instances are
 * shared.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DealerReviewActivity_MembersInjector implements MembersInjector<DealerReviewActivity> {
  private final Provider<IDealerReviewViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public DealerReviewActivity_MembersInjector(Provider<IDealerReviewViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DealerReviewActivity> create(
      Provider<IDealerReviewViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    return new DealerReviewActivity_MembersInjector(mViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DealerReviewActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("ch.welnezo.welnezo.dealerreview.controllers.DealerReviewActivity.imageLoader")
  public static void injectImageLoader(DealerReviewActivity instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
