/*
 * Injects the checkout screen's view model by asking the held provider for one during
 * injectMembers and passing it to the base activity injector's static setter; nothing else on the
 * activity is set here.
 */
package ch.welnezo.welnezo.presentation.insertion.checkout;

import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckOutPageActivity_MembersInjector implements MembersInjector<CheckOutPageActivity> {
  private final Provider<CheckoutViewModel> mViewModelProvider;

  public CheckOutPageActivity_MembersInjector(Provider<CheckoutViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers get the injector as a
   * MembersInjector.
   */
  public static MembersInjector<CheckOutPageActivity> create(
      Provider<CheckoutViewModel> mViewModelProvider) {
    return new CheckOutPageActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CheckOutPageActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
