/*
 * Sets the one injectable field of a FuelSelectionWrapper. injectMembers takes a
 * ParameterSelectionViewModel from the provider and assigns it to the wrapper's viewModel field.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelSelectionWrapper_MembersInjector
    implements MembersInjector<FuelSelectionWrapper> {
  private final Provider<ParameterSelectionViewModel> viewModelProvider;

  public FuelSelectionWrapper_MembersInjector(
      Provider<ParameterSelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FuelSelectionWrapper> create(
      Provider<ParameterSelectionViewModel> viewModelProvider) {
    return new FuelSelectionWrapper_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FuelSelectionWrapper instance) {
    // Asks the provider on every call, so re-injecting replaces the view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      FuelSelectionWrapper instance, ParameterSelectionViewModel viewModel) {
    // A plain assignment with no null check.
    instance.viewModel = viewModel;
  }
}
