/*
 * Maps the More interfaces to their implementations. Every binding is MoreScope-scoped, so each
 * component instance reuses a single object of each type.
 */
package ch.welnezo.welnezo.more.di

import ch.welnezo.welnezo.more.tracking.MoreTracking
import ch.welnezo.welnezo.more.tracking.MoreTrackingImpl
import ch.welnezo.welnezo.more.viewmodel.MoreViewModel
import ch.welnezo.welnezo.more.viewmodel.MoreViewModelImpl
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl
import dagger.Binds
import dagger.Module

@Module
interface MoreModule {

    /**
     * SchedulersProvider is bound at feature scope here, so both injected fragments share one
     * instance per component.
     */
    @MoreScope
    @Binds
    fun providesSchedulersProvider(schedulersProviderImpl: SchedulersProviderImpl): SchedulersProvider

    @Binds
    @MoreScope
    fun provideMoreViewModel(moreViewModelImpl: MoreViewModelImpl): MoreViewModel

    @Binds
    @MoreScope
    fun providesTracking(impl: MoreTrackingImpl): MoreTracking
}
