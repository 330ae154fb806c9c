/*
 * Sets the contact page holder's viewModel field after the holder has been constructed.
 * injectMembers takes the value from the provider, while the static injectViewModel assigns a
 * given value directly and is also called by the holder factory.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingContactViewHolder_MembersInjector
    implements MembersInjector<EditListingContactViewHolder> {
  private final Provider<EditListingContactViewModel> viewModelProvider;

  public EditListingContactViewHolder_MembersInjector(
      Provider<EditListingContactViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditListingContactViewHolder> create(
      Provider<EditListingContactViewModel> viewModelProvider) {
    return new EditListingContactViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EditListingContactViewHolder instance) {
    // Asks the provider for a value on every call instead of keeping one.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package.
   */
  public static void injectViewModel(EditListingContactViewHolder instance,
      EditListingContactViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
