/*
 * Dagger module that generates an Android injector for the visited-vehicle list activity and
 * brings in the bindings it needs from TracesModule.
 */
package ch.welnezo.feature.traces.di

import ch.welnezo.feature.traces.VisitedVehicleListActivity
import ch.welnezo.feature.traces.di.module.TracesModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [TracesModule::class])
interface TracesContributorModule {

    @ContributesAndroidInjector
    fun contributesVisitedVehicleListActivity(): VisitedVehicleListActivity
}
