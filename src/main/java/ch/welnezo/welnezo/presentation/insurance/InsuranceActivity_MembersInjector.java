/*
 * Sets the insurance screen's view model. The injector holds a single provider and, each time
 * injectMembers runs, forwards the provider's result to the base activity's static setter.
 */
package ch.welnezo.welnezo.presentation.insurance;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceActivity_MembersInjector implements MembersInjector<InsuranceActivity> {
  private final Provider<InsuranceViewModel> mViewModelProvider;

  public InsuranceActivity_MembersInjector(Provider<InsuranceViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Returns a new injector on every call; no instance is shared or cached here.
   */
  public static MembersInjector<InsuranceActivity> create(
      Provider<InsuranceViewModel> mViewModelProvider) {
    return new InsuranceActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(InsuranceActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
