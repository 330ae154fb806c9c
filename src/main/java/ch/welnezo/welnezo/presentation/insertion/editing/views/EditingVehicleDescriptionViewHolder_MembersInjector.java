/*
 * Assigns mViewModel, the one injectable field of an EditingVehicleDescriptionViewHolder that is
 * already constructed, taking its value from the provider. The holder's watchers and bind both use
 * mViewModel, so this must run before the holder is bound or edited.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingVehicleDescriptionViewHolder_MembersInjector implements MembersInjector<EditingVehicleDescriptionViewHolder> {
  private final Provider<EditingVehicleDescriptionViewModel> mViewModelProvider;

  public EditingVehicleDescriptionViewHolder_MembersInjector(
      Provider<EditingVehicleDescriptionViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<EditingVehicleDescriptionViewHolder> create(
      Provider<EditingVehicleDescriptionViewModel> mViewModelProvider) {
    return new EditingVehicleDescriptionViewHolder_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(EditingVehicleDescriptionViewHolder instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(EditingVehicleDescriptionViewHolder instance,
      EditingVehicleDescriptionViewModel mViewModel) {
    // The direct field write requires mViewModel to stay visible to this package.
    instance.mViewModel = mViewModel;
  }
}
