/*
 * Dagger members injector that fills two fields of an existing RenewListingActivity: its view
 * model and its DataTrans payment service. The constructor or the static create keeps the two
 * providers. injectMembers reads each provider once and hands the value to a static setter for
 * that field. The static setters can also be called alone to set a single field.
 */
package ch.welnezo.welnezo.presentation.insertion.editlisting.renew;

import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewListingActivity_MembersInjector implements MembersInjector<RenewListingActivity> {
  private final Provider<RenewListingViewModel> viewModelProvider;

  private final Provider<DataTransService> dataTransServiceProvider;

  public RenewListingActivity_MembersInjector(Provider<RenewListingViewModel> viewModelProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataTransServiceProvider = dataTransServiceProvider;
  }

  public static MembersInjector<RenewListingActivity> create(
      Provider<RenewListingViewModel> viewModelProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    return new RenewListingActivity_MembersInjector(viewModelProvider, dataTransServiceProvider);
  }

  @Override
  public void injectMembers(RenewListingActivity instance) {
    // The view model is set before the payment service, and each provider is asked for a value
    // exactly once per injected activity.
    injectViewModel(instance, viewModelProvider.get());
    injectDataTransService(instance, dataTransServiceProvider.get());
  }

  public static void injectViewModel(RenewListingActivity instance,
      RenewListingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataTransService(RenewListingActivity instance,
      DataTransService dataTransService) {
    // Direct field assignment, so the field must stay non-private and in the same package as this
    // injector.
    instance.dataTransService = dataTransService;
  }
}
