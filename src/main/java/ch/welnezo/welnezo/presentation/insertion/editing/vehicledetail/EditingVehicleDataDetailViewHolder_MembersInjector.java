/*
 * Sets the view model field of EditingVehicleDataDetailViewHolder for Dagger. injectMembers takes
 * an instance from the provider on every call, while injectMViewModel assigns a view model that is
 * passed in. Both write the package-private field directly, which works because this class is in
 * the same package.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingVehicleDataDetailViewHolder_MembersInjector implements MembersInjector<EditingVehicleDataDetailViewHolder> {
  private final Provider<EditingVehicleDataDetailViewModel> mViewModelProvider;

  public EditingVehicleDataDetailViewHolder_MembersInjector(
      Provider<EditingVehicleDataDetailViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<EditingVehicleDataDetailViewHolder> create(
      Provider<EditingVehicleDataDetailViewModel> mViewModelProvider) {
    return new EditingVehicleDataDetailViewHolder_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(EditingVehicleDataDetailViewHolder instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(EditingVehicleDataDetailViewHolder instance,
      EditingVehicleDataDetailViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
