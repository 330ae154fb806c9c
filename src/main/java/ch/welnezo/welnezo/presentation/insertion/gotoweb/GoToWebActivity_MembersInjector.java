/*
 * Gives the web hand-off screen its view model: injectMembers pulls one from the provider and
 * stores it through the base activity helper.
 */
package ch.welnezo.welnezo.presentation.insertion.gotoweb;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoToWebActivity_MembersInjector implements MembersInjector<GoToWebActivity> {
  private final Provider<GoToWebViewModel> mViewModelProvider;

  public GoToWebActivity_MembersInjector(Provider<GoToWebViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GoToWebActivity> create(
      Provider<GoToWebViewModel> mViewModelProvider) {
    return new GoToWebActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(GoToWebActivity instance) {
    // The provider is consulted on each call, so two injected activities each get whatever it
    // yields at that moment.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
