/*
 * Gives a DealerPageRatingFragment its DealerPageRatingViewModel through Dagger's MembersInjector
 * contract, using the fragment base injector instead of the activity one.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings;

import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageRatingFragment_MembersInjector implements MembersInjector<DealerPageRatingFragment> {
  private final Provider<DealerPageRatingViewModel> mViewModelProvider;

  public DealerPageRatingFragment_MembersInjector(
      Provider<DealerPageRatingViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Wraps the provider without calling it.
   */
  public static MembersInjector<DealerPageRatingFragment> create(
      Provider<DealerPageRatingViewModel> mViewModelProvider) {
    return new DealerPageRatingFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DealerPageRatingFragment instance) {
    // The provider is read once per call, and its value is passed with the fragment to
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
