/*
 * Feeds a FilterQuestionActivity the same IInsertionFilterViewModel type used by the other filter
 * screens, through Dagger's MembersInjector contract and one stored Provider.
 */
package ch.welnezo.welnezo.insertion.controllers;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterQuestionActivity_MembersInjector implements MembersInjector<FilterQuestionActivity> {
  private final Provider<IInsertionFilterViewModel> mViewModelProvider;

  public FilterQuestionActivity_MembersInjector(
      Provider<IInsertionFilterViewModel> mViewModelProvider) {
    // The provider stays unread here; nothing is fetched until injectMembers runs.
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<FilterQuestionActivity> create(
      Provider<IInsertionFilterViewModel> mViewModelProvider) {
    return new FilterQuestionActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(FilterQuestionActivity instance) {
    // The value obtained from get() is handed, together with the activity, to the
    // BaseActivity_MembersInjector helper.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
