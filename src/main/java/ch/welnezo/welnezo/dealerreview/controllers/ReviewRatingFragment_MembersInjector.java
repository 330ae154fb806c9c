/*
 * Gives a ReviewRatingFragment its IDealerReviewViewModel. The provider kept at construction is
 * queried on each injectMembers call, and the result is assigned through
 * BaseFragment_MembersInjector rather than the activity helper.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewRatingFragment_MembersInjector implements MembersInjector<ReviewRatingFragment> {
  private final Provider<IDealerReviewViewModel> mViewModelProvider;

  public ReviewRatingFragment_MembersInjector(
      Provider<IDealerReviewViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ReviewRatingFragment> create(
      Provider<IDealerReviewViewModel> mViewModelProvider) {
    return new ReviewRatingFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ReviewRatingFragment instance) {
    // ReviewSuccessFragment is injected with the same view-model type. Whether the two fragments
    // see one instance depends on how the provider is bound.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
