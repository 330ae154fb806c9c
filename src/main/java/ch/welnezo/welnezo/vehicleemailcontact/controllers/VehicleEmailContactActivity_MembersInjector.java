/*
 * Sets the view model on a VehicleEmailContactActivity by taking an IEmailContactViewModel from
 * the stored Provider and passing it to the base activity's injectMViewModel helper.
 */
package ch.welnezo.welnezo.vehicleemailcontact.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleEmailContactActivity_MembersInjector implements MembersInjector<VehicleEmailContactActivity> {
  /**
   * Typed as the shared email-contact interface, so any implementation bound to
   * IEmailContactViewModel is accepted.
   */
  private final Provider<IEmailContactViewModel> mViewModelProvider;

  public VehicleEmailContactActivity_MembersInjector(Provider<IEmailContactViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VehicleEmailContactActivity> create(
      Provider<IEmailContactViewModel> mViewModelProvider) {
    return new VehicleEmailContactActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VehicleEmailContactActivity instance) {
    // The provider is read at injection time, not at construction, so a binding failure shows up
    // here.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
