/*
 * Injects an IMyListingOrderSlotViewModel into a MyListingOrderSlotActivity after the activity is
 * built, following Dagger's MembersInjector contract with a single stored Provider.
 */
package ch.welnezo.welnezo.mylistings.orderslots.controllers;

import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.IMyListingOrderSlotViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListingOrderSlotActivity_MembersInjector implements MembersInjector<MyListingOrderSlotActivity> {
  private final Provider<IMyListingOrderSlotViewModel> mViewModelProvider;

  public MyListingOrderSlotActivity_MembersInjector(
      Provider<IMyListingOrderSlotViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Equivalent to calling the constructor; the provider is kept, not invoked.
   */
  public static MembersInjector<MyListingOrderSlotActivity> create(
      Provider<IMyListingOrderSlotViewModel> mViewModelProvider) {
    return new MyListingOrderSlotActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MyListingOrderSlotActivity instance) {
    // The value is fetched anew on each call and handed, together with the activity, to the
    // BaseActivity_MembersInjector helper.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
