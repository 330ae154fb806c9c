/*
 * Empty Dagger module that only pulls in InsertionModule's bindings wherever it is installed.
 */
package ch.welnezo.feature.insertion.di

import dagger.Module

@Module(includes = [InsertionModule::class])
interface InsertionContributorModule {
}
