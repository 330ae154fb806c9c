/*
 * Creates contact page holders for dependency injection. get() builds the holder from the
 * container provider through its constructor and then sets its viewModel field through the members
 * injector, so construction always comes before field injection. The static create and newInstance
 * helpers let callers build the factory, or a bare holder, without going through get().
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.view.ViewGroup;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditListingContactViewHolder_Factory implements Factory<EditListingContactViewHolder> {
  private final Provider<ViewGroup> containerProvider;

  private final Provider<EditListingContactViewModel> viewModelProvider;

  public EditListingContactViewHolder_Factory(
      Provider<ViewGroup> containerProvider,
      Provider<EditListingContactViewModel> viewModelProvider) {
    this.containerProvider = containerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EditListingContactViewHolder get() {
    // Each call asks both providers again, so each holder gets whatever instances those providers
    // return.
    EditListingContactViewHolder instance = newInstance(containerProvider.get());
    EditListingContactViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static EditListingContactViewHolder_Factory create(
      Provider<ViewGroup> containerProvider,
      Provider<EditListingContactViewModel> viewModelProvider) {
    return new EditListingContactViewHolder_Factory(containerProvider, viewModelProvider);
  }

  /**
   * Builds a holder without injecting it; its viewModel stays unset until injectViewModel is
   * called.
   */
  public static EditListingContactViewHolder newInstance(ViewGroup container) {
    return new EditListingContactViewHolder(container);
  }
}
