/*
 * Dagger members injector that sets the view model field on a ConfirmationPageActivity. A caller
 * builds it once from a provider through create, then calls injectMembers with an existing
 * activity.
 */
package ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation;

import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationPageActivity_MembersInjector implements MembersInjector<ConfirmationPageActivity> {
  private final Provider<ConfirmationPageViewModel> viewModelProvider;

  public ConfirmationPageActivity_MembersInjector(
      Provider<ConfirmationPageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConfirmationPageActivity> create(
      Provider<ConfirmationPageViewModel> viewModelProvider) {
    return new ConfirmationPageActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ConfirmationPageActivity instance) {
    // A fresh get on the provider happens on every injectMembers call, so each injected activity
    // receives whatever instance the provider's scope yields.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ConfirmationPageActivity instance,
      ConfirmationPageViewModel viewModel) {
    // Assigns the package-visible field directly, so this works only because the injector shares
    // the activity's package.
    instance.viewModel = viewModel;
  }
}
