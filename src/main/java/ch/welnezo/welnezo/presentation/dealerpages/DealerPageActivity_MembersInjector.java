/*
 * Supplies a DealerPageActivity with a DealerPageViewModel from the same package through Dagger's
 * MembersInjector contract and one stored Provider.
 */
package ch.welnezo.welnezo.presentation.dealerpages;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageActivity_MembersInjector implements MembersInjector<DealerPageActivity> {
  private final Provider<DealerPageViewModel> mViewModelProvider;

  public DealerPageActivity_MembersInjector(Provider<DealerPageViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DealerPageActivity> create(
      Provider<DealerPageViewModel> mViewModelProvider) {
    return new DealerPageActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DealerPageActivity instance) {
    // Each injection fetches a value from the provider and hands it to the
    // BaseActivity_MembersInjector helper.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
