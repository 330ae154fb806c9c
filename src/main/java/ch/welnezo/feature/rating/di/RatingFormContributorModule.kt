/*
 * Registers Dagger Android injectors for the rating form and success activities, and includes the
 * feature's provider and ViewModel modules so both activities' injected fields can be satisfied.
 */
package ch.welnezo.feature.rating.di

import ch.welnezo.feature.rating.ui.RatingFormActivity
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [RatingFormModule::class, RatingFormViewModelModule::class])
interface RatingFormContributorModule {

    @ContributesAndroidInjector
    fun contributeRatingFormActivity(): RatingFormActivity

    @ContributesAndroidInjector
    fun contributeRatingFormSuccessActivity(): RatingFormSuccessActivity
}
