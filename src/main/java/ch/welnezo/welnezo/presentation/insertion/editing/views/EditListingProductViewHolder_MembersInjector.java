/*
 * Sets the two injectable fields of an EditListingProductViewHolder that is already constructed.
 * injectMembers takes one value from each provider and assigns it through the static helpers. The
 * factory calls those same helpers directly. The helpers write the fields directly, so both fields
 * must stay visible to this package.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel;
import ch.welnezo.billing.datatrans.service.DataTransService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingProductViewHolder_MembersInjector implements MembersInjector<EditListingProductViewHolder> {
  private final Provider<EditListingProductViewModel> viewModelProvider;

  private final Provider<DataTransService> dataTransServiceProvider;

  public EditListingProductViewHolder_MembersInjector(
      Provider<EditListingProductViewModel> viewModelProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataTransServiceProvider = dataTransServiceProvider;
  }

  public static MembersInjector<EditListingProductViewHolder> create(
      Provider<EditListingProductViewModel> viewModelProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    return new EditListingProductViewHolder_MembersInjector(viewModelProvider, dataTransServiceProvider);
  }

  @Override
  public void injectMembers(EditListingProductViewHolder instance) {
    // Each call takes a fresh value from its provider, so whether instances are shared depends on
    // how the providers are scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectDataTransService(instance, dataTransServiceProvider.get());
  }

  public static void injectViewModel(EditListingProductViewHolder instance,
      EditListingProductViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataTransService(EditListingProductViewHolder instance,
      DataTransService dataTransService) {
    instance.dataTransService = dataTransService;
  }
}
