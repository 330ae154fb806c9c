/*
 * Dagger module that returns two services created outside the graph. Each call hands back the same
 * constructor-supplied instances, marked with the legacy scope.
 */
package ch.welnezo.welnezo.di

import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.services.IDataStoreService
import dagger.Module
import dagger.Provides

@Module
class AutoScout24LegacyModule(private val applicationService: IApplicationService,
                              private val dataStoreService: IDataStoreService) {

    @AutoScout24LegacyScope
    @Provides
    fun provideDataStoreService(): IDataStoreService {
        return dataStoreService
    }

    @AutoScout24LegacyScope
    @Provides
    fun provideApplicationService(): IApplicationService {
        return applicationService
    }
}
