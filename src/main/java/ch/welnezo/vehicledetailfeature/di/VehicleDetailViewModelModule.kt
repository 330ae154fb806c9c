/*
 * Binds VehicleDetailViewModel into the ViewModel multibinding map under its class key, so a
 * map-based factory can create it. The view model therefore needs an injectable constructor.
 */
package ch.welnezo.vehicledetailfeature.di

import androidx.lifecycle.ViewModel

import ch.welnezo.shared.viewmodel.ViewModelKey
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class VehicleDetailViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VehicleDetailViewModel::class)
    internal abstract fun vehicleDetailViewModel(viewModel: VehicleDetailViewModel): ViewModel
}
