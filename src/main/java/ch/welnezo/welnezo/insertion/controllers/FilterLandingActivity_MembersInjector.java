/*
 * Hands a FilterLandingActivity its IInsertionFilterViewModel under Dagger's MembersInjector
 * contract. The stored Provider is read only when injectMembers runs on an activity that already
 * exists.
 */
package ch.welnezo.welnezo.insertion.controllers;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterLandingActivity_MembersInjector implements MembersInjector<FilterLandingActivity> {
  private final Provider<IInsertionFilterViewModel> mViewModelProvider;

  public FilterLandingActivity_MembersInjector(
      Provider<IInsertionFilterViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<FilterLandingActivity> create(
      Provider<IInsertionFilterViewModel> mViewModelProvider) {
    return new FilterLandingActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(FilterLandingActivity instance) {
    // get() is called on every injection, and the value goes to the BaseActivity_MembersInjector
    // helper rather than to a field of this class.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
