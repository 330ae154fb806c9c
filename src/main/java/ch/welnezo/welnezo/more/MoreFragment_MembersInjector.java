/*
 * Injects a MoreViewModel into a MoreFragment through Dagger's MembersInjector contract, using a
 * concrete view model type rather than an interface.
 */
package ch.welnezo.welnezo.more;

import ch.welnezo.welnezo.more.viewmodel.MoreViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<MoreViewModel> mViewModelProvider;

  public MoreFragment_MembersInjector(Provider<MoreViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<MoreViewModel> mViewModelProvider) {
    return new MoreFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // One get() per injection; the result goes to the BaseFragment_MembersInjector helper.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
