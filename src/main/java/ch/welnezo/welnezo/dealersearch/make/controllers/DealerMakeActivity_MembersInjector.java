/*
 * Injects an IDealerMakeViewModel into a DealerMakeActivity. The view model is taken from the
 * Provider stored by create or the constructor, and the BaseActivity helper performs the
 * assignment.
 */
package ch.welnezo.welnezo.dealersearch.make.controllers;

import ch.welnezo.welnezo.dealersearch.make.models.IDealerMakeViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerMakeActivity_MembersInjector implements MembersInjector<DealerMakeActivity> {
  private final Provider<IDealerMakeViewModel> mViewModelProvider;

  public DealerMakeActivity_MembersInjector(Provider<IDealerMakeViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DealerMakeActivity> create(
      Provider<IDealerMakeViewModel> mViewModelProvider) {
    return new DealerMakeActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DealerMakeActivity instance) {
    // The Provider is queried once per call, and the activity instance must exist before
    // injection.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
