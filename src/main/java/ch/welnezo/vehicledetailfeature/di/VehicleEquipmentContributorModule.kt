/*
 * Registers VehicleEquipmentsActivity for dagger-android injection. It includes the module that
 * binds VehicleEquipmentsViewModel into the ViewModel map.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [VehicleEquipmentViewModelFactory::class])
internal interface VehicleEquipmentContributorModule {
    @ContributesAndroidInjector()
    fun contributeVehicleEquipmentsActivity(): VehicleEquipmentsActivity
}
