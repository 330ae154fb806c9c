/*
 * Gives a BiometricActivity its BiometricViewModel, a type from the same package, through Dagger's
 * MembersInjector contract.
 */
package ch.welnezo.welnezo.presentation.account.biometric;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricActivity_MembersInjector implements MembersInjector<BiometricActivity> {
  private final Provider<BiometricViewModel> mViewModelProvider;

  public BiometricActivity_MembersInjector(Provider<BiometricViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BiometricActivity> create(
      Provider<BiometricViewModel> mViewModelProvider) {
    return new BiometricActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(BiometricActivity instance) {
    // Every call reads the provider once and passes that value on to the
    // BaseActivity_MembersInjector helper.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
