/*
 * Dagger members injector that fills the view model field of the standard-equipment view holder.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectMViewModel, which can also be called directly with a ready view model.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class EditingEquipmentStandardViewHolder_MembersInjector implements MembersInjector<EditingEquipmentStandardViewHolder> {
  private final Provider<EditingEquipmentViewModel> mViewModelProvider;

  public EditingEquipmentStandardViewHolder_MembersInjector(
      Provider<EditingEquipmentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<EditingEquipmentStandardViewHolder> create(
      Provider<EditingEquipmentViewModel> mViewModelProvider) {
    return new EditingEquipmentStandardViewHolder_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(EditingEquipmentStandardViewHolder instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  @Named("standardEquipments")
  public static void injectMViewModel(EditingEquipmentStandardViewHolder instance,
      EditingEquipmentViewModel mViewModel) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package as the view holder.
    instance.mViewModel = mViewModel;
  }
}
