/*
 * Supplies a DealerPageFilterActivity with its IDealerPageFilterViewModel. The constructor keeps a
 * provider, injectMembers asks it for one value on each call, and the BaseActivity_MembersInjector
 * helper writes that value into the activity.
 */
package ch.welnezo.welnezo.dealerpage.filter.controllers;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageFilterActivity_MembersInjector implements MembersInjector<DealerPageFilterActivity> {
  private final Provider<IDealerPageFilterViewModel> mViewModelProvider;

  public DealerPageFilterActivity_MembersInjector(
      Provider<IDealerPageFilterViewModel> mViewModelProvider) {
    // No null check is made here, so a null provider only shows up as an exception when
    // injectMembers calls get().
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DealerPageFilterActivity> create(
      Provider<IDealerPageFilterViewModel> mViewModelProvider) {
    return new DealerPageFilterActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DealerPageFilterActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
