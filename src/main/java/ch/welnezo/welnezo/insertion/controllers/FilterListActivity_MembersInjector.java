/*
 * Injects an IInsertionFilterViewModel into a FilterListActivity that already exists, following
 * Dagger's MembersInjector contract; the single stored Provider is the class's only state.
 */
package ch.welnezo.welnezo.insertion.controllers;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterListActivity_MembersInjector implements MembersInjector<FilterListActivity> {
  private final Provider<IInsertionFilterViewModel> mViewModelProvider;

  public FilterListActivity_MembersInjector(
      Provider<IInsertionFilterViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it wraps the given provider without
   * calling it.
   */
  public static MembersInjector<FilterListActivity> create(
      Provider<IInsertionFilterViewModel> mViewModelProvider) {
    return new FilterListActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(FilterListActivity instance) {
    // Each call asks the provider once and passes the result to the BaseActivity_MembersInjector
    // helper.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
