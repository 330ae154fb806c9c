/*
 * Dagger component assembling the billing graph from BillingModule plus a Context and Retrofit
 * bound through its builder; build() needs both bindings.
 */
package ch.welnezo.billing.datatrans.di

import android.app.Activity
import android.content.Context
import ch.welnezo.billing.datatrans.di.scope.BillingScope
import ch.welnezo.billing.datatrans.service.DataTransService
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@BillingScope
@Component(modules = [BillingModule::class])
interface BillingComponent {

    /**
     * Activity injection
     */
    fun inject(activity: Activity)

    /**
     * Returns the one instance this component holds, because the provider is marked with
     * BillingScope.
     */
    fun exposeDataTransReactive(): DataTransService

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun bindContext(context: Context): Builder

        @BindsInstance
        fun bindRetrofit(retrofit: Retrofit): Builder

        fun build(): BillingComponent

    }

}
