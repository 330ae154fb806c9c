/*
 * Checks the last-search store end to end on real Paper storage. AddLastSearchUsecase writes
 * through a LastSearchRepositoryImpl over the local data source, and fresh repositories read the
 * searches back, so only what reached the device counts. setUp has to run Paper.init before it
 * destroys the book, and wiping that book each time makes every test start empty.
 */
package ch.welnezo.welnezo.domain.vehiclesearches

import android.app.Application
import ch.welnezo.welnezo.data.vehiclesearches.LastSearchRepositoryImpl
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource
import ch.welnezo.welnezo.shared.services.PaperDataStoreService
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The last searches as the search tab keeps them: stored on the device through Paper, newest first,
 * one entry per search whatever its sort order, and deleted one by one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LastSearchesTest {

    @Before
    fun setUp() {
        Paper.init(RuntimeEnvironment.getApplication())
        // Paper keeps its books across the tests of one run
        Paper.book("VehicleSearch").destroy()
    }

    /**
     * Builds a fresh chain on each call. Nothing is held in memory between calls, so a new one
     * sees only what was persisted.
     */
    private fun repository() = LastSearchRepositoryImpl(LastSearchLocalDataSource(PaperDataStoreService()))

    @Test
    fun `searches are kept newest first, a repeated search moves to the front, and a deleted one is gone`() {
        val repository = repository()
        val add = AddLastSearchUsecase(repository)

        add.addLastSearches("make=9&vehtyp=10", 3).blockingGet()
        // make=9 goes in first with count 3, then make=13 with count 2, so make=13 is expected
        // first.
        add.addLastSearches("make=13&vehtyp=10", 2).blockingGet()
        // Read back from the device store by a new repository, as after a restart.
        assertEquals(listOf("make=13&vehtyp=10", "make=9&vehtyp=10"), queries(repository()))

        // The same search with another sort is one entry and keeps its count.
        add.addLastSearches("make=9&sort=price_asc&vehtyp=10").blockingGet()
        val afterRepeat = repository().getLastSearches().blockingGet()
        assertEquals(listOf("make=9&vehtyp=10", "make=13&vehtyp=10"), afterRepeat.map { it.queryString })
        // The repeat passed no count, yet the entry still carries the 3 from its first add.
        assertEquals(3, afterRepeat.first().numberOfVehicles)

        // Deletion matches by query string. blockingAwait makes it finish before the read below.
        DeleteLastSearchUsecase(repository).deleteLastSearch("make=13&vehtyp=10").blockingAwait()
        assertEquals(listOf("make=9&vehtyp=10"), queries(repository()))
    }

    private fun queries(repository: LastSearchRepository) =
        repository.getLastSearches().blockingGet().map { it.queryString }
}
