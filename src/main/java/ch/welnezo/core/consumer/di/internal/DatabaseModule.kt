/*
 * Provides the consumer database and its two DAOs, each scoped so that a component creates them
 * only once. The Application comes from elsewhere in the graph.
 */
package ch.welnezo.core.consumer.di.internal

import android.app.Application

import ch.welnezo.core.consumer.di.ConsumerScope
import ch.welnezo.core.consumer.internal.db.ConsumerDatabase
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao

import dagger.Module
import dagger.Provides

/* ktlint-disable annotation */
@Module
internal class DatabaseModule {

    @Provides
    @ConsumerScope
    fun providesConsumerDatabase(application: Application): ConsumerDatabase =
        ConsumerDatabase.createConsumerDatabase(application)

    /**
     * Both DAOs are taken from the same scoped database, so search jobs and traces share one
     * database object.
     */
    @Provides
    @ConsumerScope
    fun providesSearchJobDao(consumerDatabase: ConsumerDatabase): SearchJobDao =
        consumerDatabase.searchJobDao()

    @Provides
    @ConsumerScope
    fun providesTracesDao(consumerDatabase: ConsumerDatabase): TracesDao =
        consumerDatabase.tracesDao()
}
