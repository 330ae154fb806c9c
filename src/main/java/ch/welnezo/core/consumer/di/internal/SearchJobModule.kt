/*
 * Maps the search job repository and its local and remote data source interfaces to their
 * implementations, so code asking for an interface receives the implementation class.
 */
package ch.welnezo.core.consumer.di.internal

import ch.welnezo.core.consumer.di.ConsumerScope
import ch.welnezo.core.consumer.internal.searchjob.SearchJobRepositoryImpl
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSource
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSourceImpl
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSource
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSourceImpl
import ch.welnezo.core.consumer.searchjob.SearchJobRepository

import dagger.Binds
import dagger.Module

@Module
internal interface SearchJobModule {

    /**
     * Scoping a Binds method caches the bound result, so every request for the interface within
     * one component gets the same instance.
     */
    @Binds
    @ConsumerScope
    fun bindsLocalDataSource(impl: SearchJobLocalDataSourceImpl): SearchJobLocalDataSource

    @Binds
    @ConsumerScope
    fun bindsRemoteDataSource(impl: SearchJobRemoteDataSourceImpl): SearchJobRemoteDataSource

    @Binds
    @ConsumerScope
    fun bindsRepository(impl: SearchJobRepositoryImpl): SearchJobRepository
}
