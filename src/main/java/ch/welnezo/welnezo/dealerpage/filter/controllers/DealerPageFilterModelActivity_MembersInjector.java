/*
 * Injects an IDealerPageFilterModelViewModel into a DealerPageFilterModelActivity. The provider
 * kept from construction is asked for a value each time injectMembers runs, and
 * BaseActivity_MembersInjector does the assignment.
 */
package ch.welnezo.welnezo.dealerpage.filter.controllers;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterModelViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageFilterModelActivity_MembersInjector implements MembersInjector<DealerPageFilterModelActivity> {
  private final Provider<IDealerPageFilterModelViewModel> mViewModelProvider;

  public DealerPageFilterModelActivity_MembersInjector(
      Provider<IDealerPageFilterModelViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DealerPageFilterModelActivity> create(
      Provider<IDealerPageFilterModelViewModel> mViewModelProvider) {
    return new DealerPageFilterModelActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DealerPageFilterModelActivity instance) {
    // This must run before the activity reads its view model. Calling it again assigns the field
    // again with whatever the provider returns at that time.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
