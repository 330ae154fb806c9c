/*
 * Generates Dagger Android subcomponents for the reviews activity and fragment so AndroidInjection
 * can inject them, with the bindings of the included modules available inside.
 */
package ch.welnezo.feature.reviews.di

import ch.welnezo.feature.reviews.ui.DealerReviewsActivity
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [DealerReviewsModule::class, DealerReviewsViewModelModule::class])
internal interface DealerReviewsContributorModule {
    @ContributesAndroidInjector
    fun contributeDealerReviewsActivity(): DealerReviewsActivity

    @ContributesAndroidInjector
    fun contributeDealerReviewsFragment(): DealerReviewsFragment
}
