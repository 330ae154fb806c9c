/*
 * Fills the view-model field of a DealerPageEmailContactActivity through Dagger's MembersInjector
 * contract. The constructor keeps a provider of IEmailContactViewModel, and each injectMembers
 * call takes one value from it and passes it to the BaseActivity_MembersInjector helper.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageEmailContactActivity_MembersInjector implements MembersInjector<DealerPageEmailContactActivity> {
  private final Provider<IEmailContactViewModel> mViewModelProvider;

  public DealerPageEmailContactActivity_MembersInjector(
      Provider<IEmailContactViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DealerPageEmailContactActivity> create(
      Provider<IEmailContactViewModel> mViewModelProvider) {
    return new DealerPageEmailContactActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DealerPageEmailContactActivity instance) {
    // get() runs on every call, so whether activities share one view model depends on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
