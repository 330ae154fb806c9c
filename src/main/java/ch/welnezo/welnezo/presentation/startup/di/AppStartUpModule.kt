/*
 * Binds the startup transformer and view-model interfaces to their implementations, so consumers
 * depend only on the interfaces.
 */
package ch.welnezo.welnezo.presentation.startup.di

import ch.welnezo.welnezo.presentation.startup.AppStartUpViewModel
import ch.welnezo.welnezo.presentation.startup.AppStartUpViewModelImpl
import ch.welnezo.welnezo.presentation.startup.transformers.AppStartUpTransformer
import ch.welnezo.welnezo.presentation.startup.transformers.AppStartUpTransformerImpl
import ch.welnezo.welnezo.shared.services.ActivityScope
import dagger.Binds
import dagger.Module

@Module
abstract class AppStartUpModule {

    /**
     * Under ActivityScope, every request within one AppStartUpComponent gets the same transformer
     * instance.
     */
    @Binds
    @ActivityScope
    abstract fun providesTransformer(impl: AppStartUpTransformerImpl): AppStartUpTransformer

    /**
     * Likewise scoped, so all injections from one component share a single view model.
     */
    @Binds
    @ActivityScope
    abstract fun providesViewModel(impl: AppStartUpViewModelImpl): AppStartUpViewModel
}
