/*
 * Binds the app's navigator implementations to the navigation interfaces that feature packages ask
 * for, so features stay unaware of the app classes. Each @Binds method maps one implementation
 * type to one interface key without writing a provider body. For each binding to work, its
 * implementation must itself be resolvable in the same graph. A binding carries the scope of its
 * implementation, if that class has one.
 */
package ch.welnezo.welnezo.di

import ch.welnezo.welnezo.navigation.ContactSuccessNavigatorImpl
import ch.welnezo.welnezo.navigation.InsuranceNavigatorImpl
import ch.welnezo.welnezo.navigation.SerpNavigatorImpl
import ch.welnezo.welnezo.navigation.TracesNavigatorImpl
import ch.welnezo.welnezo.navigation.VehicleDetailNavigationImpl
import ch.welnezo.feature.contactform.ui.success.ContactSuccessNavigator
import ch.welnezo.feature.serp.SerpNavigator
import ch.welnezo.feature.traces.TracesNavigator
import ch.welnezo.utilities.insurance.InsuranceNavigator
import ch.welnezo.vehicledetailfeature.di.VehicleDetailNavigation

import dagger.Binds
import dagger.Module

@Module
interface NavigationModule {

    /**
     * The parameter type is the implementation Dagger builds, and the return type is the key that
     * injection sites request.
     */
    @Binds
    fun bindsVehicleDetailNavigator(vehicleDetailNavigationImpl: VehicleDetailNavigationImpl): VehicleDetailNavigation

    @Binds
    fun bindsSerpNavigator(serpNavigatorImpl: SerpNavigatorImpl): SerpNavigator

    @Binds
    fun bindsContactSuccessNavigator(contactSuccessNavigatorImpl: ContactSuccessNavigatorImpl): ContactSuccessNavigator

    @Binds
    fun bindsTracesNavigator(tracesNavigatorImpl: TracesNavigatorImpl): TracesNavigator

    @Binds
    fun bindsInsuranceNavigator(insuranceNavigatorImpl: InsuranceNavigatorImpl): InsuranceNavigator
}
