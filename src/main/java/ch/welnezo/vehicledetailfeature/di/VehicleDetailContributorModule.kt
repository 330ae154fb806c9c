/*
 * Registers VehicleDetailActivity for dagger-android injection. It also pulls in the view model,
 * detail, equipment and gallery modules, so any component that includes this module holds their
 * bindings too.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [VehicleDetailViewModelModule::class, VehicleDetailModule::class, VehicleEquipmentModule::class, GalleryDetailModule::class])
internal interface VehicleDetailContributorModule {

    @ContributesAndroidInjector()
    fun contributeVehicleDetailActivity(): VehicleDetailActivity
}
