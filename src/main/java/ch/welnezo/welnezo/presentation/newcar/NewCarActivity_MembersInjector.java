/*
 * Wires the new-car screen's view model by fetching it from the stored provider inside
 * injectMembers and writing it through the base activity helper.
 */
package ch.welnezo.welnezo.presentation.newcar;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCarActivity_MembersInjector implements MembersInjector<NewCarActivity> {
  private final Provider<NewCarViewModel> mViewModelProvider;

  public NewCarActivity_MembersInjector(Provider<NewCarViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<NewCarActivity> create(
      Provider<NewCarViewModel> mViewModelProvider) {
    return new NewCarActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(NewCarActivity instance) {
    // Fetching here, not in the constructor, delays asking for a view model until an activity is
    // injected.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
