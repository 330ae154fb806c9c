/*
 * Registers an Android injector for InsuranceHubActivity and brings in the insurance and generic
 * error bindings for whichever component installs this module.
 */
package ch.welnezo.utilities.insurance.di

import ch.welnezo.shared.di.GenericErrorModule
import ch.welnezo.utilities.insurance.InsuranceHubActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        InsuranceHubModule::class,
        GenericErrorModule::class
    ]
)
interface InsuranceHubContributorModule {

    @ContributesAndroidInjector
    fun contributeInsuranceActivity(): InsuranceHubActivity
}
