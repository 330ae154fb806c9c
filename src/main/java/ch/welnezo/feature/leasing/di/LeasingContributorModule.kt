/*
 * Registers the leasing activity and its calculator and request fragments for member injection,
 * and pulls in LeasingModule so the bindings those screens need are in the same graph.
 */
package ch.welnezo.feature.leasing.di

import ch.welnezo.feature.leasing.ui.LeasingActivity
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [LeasingModule::class])
interface LeasingContributorModule {
    @ContributesAndroidInjector
    fun contributesLeasingActivity(): LeasingActivity

    @ContributesAndroidInjector
    fun contributesLeasingCalculatorFragment(): LeasingCalculatorFragment

    @ContributesAndroidInjector
    fun contributesLeasingRequestFragment(): LeasingRequestFragment
}
