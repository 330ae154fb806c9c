/*
 * Dagger module that binds the GenericErrorModelService interface to GenericErrorModelServiceImpl,
 * which Dagger builds and passes in as the provider's argument.
 */
package ch.welnezo.shared.di

import ch.welnezo.shared.uimodel.GenericErrorModelService
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl

import dagger.Module
import dagger.Provides

@Module
class GenericErrorModule {

    @Provides
    fun providesGenericErrorModelService(
        genericErrorModelServiceImpl: GenericErrorModelServiceImpl
    ): GenericErrorModelService {
        return genericErrorModelServiceImpl
    }
}
