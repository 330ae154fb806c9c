/*
 * Dagger members injector for EditingVehicleDataViewHolder. It fills the holder's view model and
 * transformer fields, taking a value from each provider on every injectMembers call.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingVehicleDataViewHolder_MembersInjector implements MembersInjector<EditingVehicleDataViewHolder> {
  private final Provider<EditingVehicleDataViewModel> mViewModelProvider;

  private final Provider<EditingVehicleDataTransformer> mTransformerProvider;

  public EditingVehicleDataViewHolder_MembersInjector(
      Provider<EditingVehicleDataViewModel> mViewModelProvider,
      Provider<EditingVehicleDataTransformer> mTransformerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mTransformerProvider = mTransformerProvider;
  }

  public static MembersInjector<EditingVehicleDataViewHolder> create(
      Provider<EditingVehicleDataViewModel> mViewModelProvider,
      Provider<EditingVehicleDataTransformer> mTransformerProvider) {
    return new EditingVehicleDataViewHolder_MembersInjector(mViewModelProvider, mTransformerProvider
    );
  }

  /**
   * Assigns the view model first and then the transformer, both taken from their providers at this
   * moment.
   */
  @Override
  public void injectMembers(EditingVehicleDataViewHolder instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    injectMTransformer(instance, mTransformerProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the holder's injected fields are not
   * private.
   */
  public static void injectMViewModel(EditingVehicleDataViewHolder instance,
      EditingVehicleDataViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMTransformer(EditingVehicleDataViewHolder instance,
      EditingVehicleDataTransformer mTransformer) {
    instance.mTransformer = mTransformer;
  }
}
