/*
 * Dagger members injector that fills the view model field of the optional-equipment view holder.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectMViewModel, which can also be called directly with a ready view model.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class EditingEquipmentOptionalViewHolder_MembersInjector implements MembersInjector<EditingEquipmentOptionalViewHolder> {
  private final Provider<EditingEquipmentViewModel> mViewModelProvider;

  public EditingEquipmentOptionalViewHolder_MembersInjector(
      Provider<EditingEquipmentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<EditingEquipmentOptionalViewHolder> create(
      Provider<EditingEquipmentViewModel> mViewModelProvider) {
    return new EditingEquipmentOptionalViewHolder_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(EditingEquipmentOptionalViewHolder instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  @Named("optionalEquipments")
  public static void injectMViewModel(EditingEquipmentOptionalViewHolder instance,
      EditingEquipmentViewModel mViewModel) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package as the view holder.
    instance.mViewModel = mViewModel;
  }
}
