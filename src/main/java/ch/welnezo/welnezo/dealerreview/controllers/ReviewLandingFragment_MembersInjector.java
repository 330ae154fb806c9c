/*
 * Fills the injectable fields of a ReviewLandingFragment from two Dagger providers. injectMembers
 * asks each provider for one value per call, then hands the view model to the base-fragment
 * injector and sets the image loader on the fragment directly. A provider that yields fresh
 * instances therefore gives each injected fragment its own objects.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReviewLandingFragment_MembersInjector implements MembersInjector<ReviewLandingFragment> {
  private final Provider<IDealerReviewViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public ReviewLandingFragment_MembersInjector(Provider<IDealerReviewViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ReviewLandingFragment> create(
      Provider<IDealerReviewViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    return new ReviewLandingFragment_MembersInjector(mViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ReviewLandingFragment instance) {
    // The view model field is declared in the base fragment, so its injector does the assignment;
    // the image loader belongs to ReviewLandingFragment and is set here.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("ch.welnezo.welnezo.dealerreview.controllers.ReviewLandingFragment.imageLoader")
  public static void injectImageLoader(ReviewLandingFragment instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
