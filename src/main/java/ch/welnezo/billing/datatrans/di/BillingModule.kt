/*
 * Binds DataTransService to the no-op DataTransServiceImpl for the billing component.
 */
package ch.welnezo.billing.datatrans.di

import ch.welnezo.billing.datatrans.di.scope.BillingScope
import ch.welnezo.billing.datatrans.service.DataTransService
import ch.welnezo.billing.datatrans.service.DataTransServiceImpl
import dagger.Module
import dagger.Provides

@Module
class BillingModule {

    /**
     * BillingScope keeps one instance per component.
     */
    @BillingScope
    @Provides
    fun provideDataTransReactive(): DataTransService = DataTransServiceImpl()

}
