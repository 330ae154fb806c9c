/*
 * Exercises the app-rating rules through AppRatingUseCase over a repository backed by
 * Robolectric's shared preferences. The use case therefore reads and writes the same stored fields
 * that the tests set directly on the repository. Each test gets a fresh chain from setUp, drives
 * the counter with updateSearchCountTime, then asks hasAppRating.
 */
package ch.welnezo.welnezo.feedback

import android.app.Application
import ch.welnezo.welnezo.data.apprating.AppRatingLocalDataSource
import ch.welnezo.welnezo.data.apprating.AppRatingRepositoryImpl
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * When the app-rating card may appear, over the stored rating state in the shared preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRatingRulesTest {

    private lateinit var repository: AppRatingRepositoryImpl
    private lateinit var useCase: AppRatingUseCase

    @Before
    fun setUp() {
        val preferences = SharedPreferencesManager(RuntimeEnvironment.getApplication())
        repository = AppRatingRepositoryImpl(AppRatingLocalDataSource(preferences))
        useCase = AppRatingUseCase(repository)
    }

    @Test
    fun ratingIsOfferedFromTheFifthSearchUntilAnswered() {
        // Three calls leave the counter short of the threshold, so no card.
        repeat(3) { useCase.updateSearchCountTime() }
        assertFalse(useCase.hasAppRating())

        // One more call is enough for hasAppRating to turn true.
        useCase.updateSearchCountTime()
        assertTrue(useCase.hasAppRating())

        // A positive answer both hides the card and turns isAppRatingEnabled off.
        useCase.setAppRatingAnswered(true)
        assertFalse(useCase.hasAppRating())
        assertFalse(useCase.isAppRatingEnabled)
    }

    @Test
    fun declinedRatingPausesForTwoMonths() {
        repeat(10) { useCase.updateSearchCountTime() }
        useCase.setAppRatingAnswered(false)
        assertFalse(useCase.hasAppRating())

        // Moves the answer date back two months and one day, just past the pause, so the earlier
        // decline no longer blocks the card.
        repository.dateAnswered = Calendar.getInstance().apply { add(Calendar.MONTH, -2); add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
        assertTrue(useCase.hasAppRating())
    }

    @Test
    fun olderVersionsResetTheStoredStateOnceButKeepTheAnswerDate() {
        repeat(6) { useCase.updateSearchCountTime() }
        repository.isAnswered = true
        repository.dateAnswered = 1234L
        repository.lastAppVersionName = "3.9.2"

        // With the stored version older, clearAppRating zeroes the counter and the answered flag,
        // leaves dateAnswered untouched, and stores 3.10.4 as the last version.
        useCase.clearAppRating()

        assertEquals(0, repository.searchCountTime)
        assertFalse(repository.isAnswered)
        assertEquals(1234L, repository.dateAnswered)
        assertEquals("3.10.4", repository.lastAppVersionName)

        repeat(6) { useCase.updateSearchCountTime() }
        // The second call finds 3.10.4 already stored and changes nothing, so the six new searches
        // stay counted.
        useCase.clearAppRating()
        assertEquals(6, repository.searchCountTime)
    }
}
