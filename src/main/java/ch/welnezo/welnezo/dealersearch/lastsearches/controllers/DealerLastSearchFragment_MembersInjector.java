/*
 * Fills the view model of an already constructed DealerLastSearchFragment for Dagger. The Provider
 * is kept from create or the constructor, and injectMembers pulls one IDealerLastSearchViewModel
 * from it. The actual field assignment is left to the BaseFragment injection helper, which is the
 * fragment counterpart of the activity helper used elsewhere.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.controllers;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerLastSearchFragment_MembersInjector implements MembersInjector<DealerLastSearchFragment> {
  private final Provider<IDealerLastSearchViewModel> mViewModelProvider;

  public DealerLastSearchFragment_MembersInjector(
      Provider<IDealerLastSearchViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DealerLastSearchFragment> create(
      Provider<IDealerLastSearchViewModel> mViewModelProvider) {
    return new DealerLastSearchFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DealerLastSearchFragment instance) {
    // Calls get() once per injection, so every injected fragment receives whatever that Provider
    // yields at that moment.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
