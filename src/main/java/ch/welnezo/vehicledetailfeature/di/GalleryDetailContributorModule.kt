/*
 * Registers GalleryDetailActivity with dagger-android, so the activity gets members injection
 * through a generated subcomponent.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface GalleryDetailContributorModule {
    @ContributesAndroidInjector()
    fun contributeVehicleEquipmentsActivity(): GalleryDetailActivity
}
