/*
 * Binds the main screen's view model, scheduler provider and tracking interfaces to their
 * implementations for Dagger, each scoped to the activity.
 */
package ch.welnezo.welnezo.main.di

import ch.welnezo.welnezo.main.tracking.MainTracking
import ch.welnezo.welnezo.main.tracking.MainTrackingImpl
import ch.welnezo.welnezo.main.viewmodel.MainViewModel
import ch.welnezo.welnezo.main.viewmodel.MainViewModelImpl
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl
import ch.welnezo.welnezo.shared.services.ActivityScope

import dagger.Binds
import dagger.Module

@Module
interface MainModule {

    @Binds
    @ActivityScope
    fun bindViewModel(impl: MainViewModelImpl): MainViewModel

    @Binds
    @ActivityScope
    fun bindSchedulersProvider(impl: SchedulersProviderImpl): SchedulersProvider

    @Binds
    @ActivityScope
    fun bindTracking(impl: MainTrackingImpl): MainTracking
}
