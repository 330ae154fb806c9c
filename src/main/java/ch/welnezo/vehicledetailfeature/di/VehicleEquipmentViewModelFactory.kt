/*
 * Adds VehicleEquipmentsViewModel to the ViewModel multibinding map, keyed by its class. This
 * module is pulled in through VehicleEquipmentContributorModule's includes list.
 */
package ch.welnezo.vehicledetailfeature.di

import androidx.lifecycle.ViewModel

import ch.welnezo.shared.viewmodel.ViewModelKey
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class VehicleEquipmentViewModelFactory {

    @Binds
    @IntoMap
    @ViewModelKey(VehicleEquipmentsViewModel::class)
    internal abstract fun vehicleEquipmentsViewModel(viewModel: VehicleEquipmentsViewModel): ViewModel
}
