/*
 * Injects an IInsertionViewModel into an InsertionFragment. The Provider kept by create or the
 * constructor supplies the value, and the BaseFragment helper performs the assignment.
 */
package ch.welnezo.welnezo.insertion;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsertionFragment_MembersInjector implements MembersInjector<InsertionFragment> {
  private final Provider<IInsertionViewModel> mViewModelProvider;

  public InsertionFragment_MembersInjector(Provider<IInsertionViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<InsertionFragment> create(
      Provider<IInsertionViewModel> mViewModelProvider) {
    return new InsertionFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(InsertionFragment instance) {
    // Each call queries the Provider exactly once for the fragment passed in.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
