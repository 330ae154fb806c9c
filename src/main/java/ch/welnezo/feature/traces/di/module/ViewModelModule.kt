/*
 * Adds VisitedVehicleListViewModel to Dagger's multibound map of ViewModel providers under its
 * class key, so a map-based factory can create it by class.
 */
package ch.welnezo.feature.traces.di.module

import androidx.lifecycle.ViewModel

import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel
import ch.welnezo.shared.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VisitedVehicleListViewModel::class)
    fun postListViewModel(viewModel: VisitedVehicleListViewModel): ViewModel
}
