/*
 * Gathers the Dagger modules of several feature packages into one module, so a component can
 * install all of them through a single reference. Dagger merges their bindings whatever the order
 * of the list. A key bound by two of the included modules is a duplicate-binding error when the
 * graph is compiled. The interface itself declares nothing, and Dagger reads only its annotation.
 */
package ch.welnezo.welnezo.di

import ch.welnezo.feature.contactform.di.ContactFormContributorModule
import ch.welnezo.feature.leasing.di.LeasingContributorModule
import ch.welnezo.feature.rating.di.RatingFormContributorModule
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule
import ch.welnezo.feature.serp.di.module.SerpContributorModule
import ch.welnezo.feature.traces.di.TracesContributorModule
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule
import ch.welnezo.vehicledetailfeature.di.VehicleDetailContributorModule
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentContributorModule

import dagger.Module

/**
 * Adding or removing a feature module here changes which bindings every component that includes
 * FeatureModules can resolve.
 */
@Module(
    includes = [
        VehicleDetailContributorModule::class,
        ContactFormContributorModule::class,
        VehicleEquipmentContributorModule::class,
        GalleryDetailContributorModule::class,
        SerpContributorModule::class,
        LeasingContributorModule::class,
        InsuranceHubContributorModule::class,
        TracesContributorModule::class,
        DealerReviewsContributorModule::class,
        RatingFormContributorModule::class
    ]
)
interface FeatureModules
