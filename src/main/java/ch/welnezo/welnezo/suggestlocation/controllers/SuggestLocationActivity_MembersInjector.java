/*
 * Sets the view model on a SuggestLocationActivity by fetching an ISuggestLocationViewModel from
 * the stored Provider and passing it to the base activity's injectMViewModel helper.
 */
package ch.welnezo.welnezo.suggestlocation.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestLocationActivity_MembersInjector implements MembersInjector<SuggestLocationActivity> {
  private final Provider<ISuggestLocationViewModel> mViewModelProvider;

  public SuggestLocationActivity_MembersInjector(Provider<ISuggestLocationViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory that returns the injector under the MembersInjector interface; it does the same
   * work as calling the constructor.
   */
  public static MembersInjector<SuggestLocationActivity> create(
      Provider<ISuggestLocationViewModel> mViewModelProvider) {
    return new SuggestLocationActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SuggestLocationActivity instance) {
    // The provider is asked for a value only here, not at construction, so any failure in creating
    // the view model surfaces when injection happens.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
