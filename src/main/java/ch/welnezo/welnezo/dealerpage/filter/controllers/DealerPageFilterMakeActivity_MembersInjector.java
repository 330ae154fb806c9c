/*
 * Injects an IDealerPageFilterMakeViewModel into a DealerPageFilterMakeActivity. Each
 * injectMembers call takes one value from the stored provider and leaves the field write to
 * BaseActivity_MembersInjector.
 */
package ch.welnezo.welnezo.dealerpage.filter.controllers;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageFilterMakeActivity_MembersInjector implements MembersInjector<DealerPageFilterMakeActivity> {
  private final Provider<IDealerPageFilterMakeViewModel> mViewModelProvider;

  public DealerPageFilterMakeActivity_MembersInjector(
      Provider<IDealerPageFilterMakeViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * This static factory matches the constructor but returns the object typed as the
   * MembersInjector interface, so callers do not depend on this class.
   */
  public static MembersInjector<DealerPageFilterMakeActivity> create(
      Provider<IDealerPageFilterMakeViewModel> mViewModelProvider) {
    return new DealerPageFilterMakeActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DealerPageFilterMakeActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
