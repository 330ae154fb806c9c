/*
 * Uses ContributesAndroidInjector to generate a subcomponent that injects SearchResultPageActivity
 * with this feature's bindings.
 */
package ch.welnezo.feature.serp.di.module

import ch.welnezo.feature.serp.presentation.SearchResultPageActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        SearchResultPageModule::class
    ]
)
interface SerpContributorModule {
    @ContributesAndroidInjector
    fun contributesSearchResultPageActivity(): SearchResultPageActivity
}
