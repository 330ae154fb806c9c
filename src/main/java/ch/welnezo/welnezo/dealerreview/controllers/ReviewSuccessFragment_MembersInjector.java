/*
 * Gives a ReviewSuccessFragment its IDealerReviewViewModel by taking one value from the stored
 * provider on each injectMembers call. BaseFragment_MembersInjector writes the field.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewSuccessFragment_MembersInjector implements MembersInjector<ReviewSuccessFragment> {
  private final Provider<IDealerReviewViewModel> mViewModelProvider;

  public ReviewSuccessFragment_MembersInjector(
      Provider<IDealerReviewViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * This static factory matches the constructor and exposes the result only as
   * MembersInjector<ReviewSuccessFragment>.
   */
  public static MembersInjector<ReviewSuccessFragment> create(
      Provider<IDealerReviewViewModel> mViewModelProvider) {
    return new ReviewSuccessFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ReviewSuccessFragment instance) {
    // This must run before the fragment reads its view model, because the field is not set until
    // this call.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
