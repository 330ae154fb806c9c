/*
 * Builds an EditListingProductViewHolder for the dependency graph. get() takes a container from
 * its provider and constructs the holder with it. It then writes the view model and
 * DataTransService fields through EditListingProductViewHolder_MembersInjector, one provider call
 * each. create and newInstance are static entry points for the component.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.view.ViewGroup;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel;
import ch.welnezo.billing.datatrans.service.DataTransService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditListingProductViewHolder_Factory implements Factory<EditListingProductViewHolder> {
  private final Provider<ViewGroup> containerProvider;

  private final Provider<EditListingProductViewModel> viewModelProvider;

  private final Provider<DataTransService> dataTransServiceProvider;

  public EditListingProductViewHolder_Factory(Provider<ViewGroup> containerProvider,
      Provider<EditListingProductViewModel> viewModelProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    this.containerProvider = containerProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataTransServiceProvider = dataTransServiceProvider;
  }

  @Override
  public EditListingProductViewHolder get() {
    // Construction comes first because the injected values are instance fields. Inside the
    // constructor, viewModel and dataTransService are still unset.
    EditListingProductViewHolder instance = newInstance(containerProvider.get());
    EditListingProductViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    EditListingProductViewHolder_MembersInjector.injectDataTransService(instance, dataTransServiceProvider.get());
    return instance;
  }

  public static EditListingProductViewHolder_Factory create(
      Provider<ViewGroup> containerProvider, Provider<EditListingProductViewModel> viewModelProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    return new EditListingProductViewHolder_Factory(containerProvider, viewModelProvider, dataTransServiceProvider);
  }

  /**
   * Only constructs; viewModel and dataTransService stay unset until the injector helpers run.
   */
  public static EditListingProductViewHolder newInstance(ViewGroup container) {
    return new EditListingProductViewHolder(container);
  }
}
