/*
 * Supplies the view model to EditingVehicleBaseViewHolder through Dagger members injection. The
 * provider given at creation is asked for an instance on each injectMembers call, and the result
 * is written straight into the holder's field.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingVehicleBaseViewHolder_MembersInjector implements MembersInjector<EditingVehicleBaseViewHolder> {
  private final Provider<EditingVehicleBaseViewModel> mViewModelProvider;

  public EditingVehicleBaseViewHolder_MembersInjector(
      Provider<EditingVehicleBaseViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<EditingVehicleBaseViewHolder> create(
      Provider<EditingVehicleBaseViewModel> mViewModelProvider) {
    return new EditingVehicleBaseViewHolder_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(EditingVehicleBaseViewHolder instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * sits in the same package.
   */
  public static void injectMViewModel(EditingVehicleBaseViewHolder instance, EditingVehicleBaseViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
