package ch.welnezo.welnezo.vehiclesearch.services

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.masterdata.MasterDataRepository
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.MasterData
import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

/**
 * The rules by which the search mask turns its state into the query string sent for the count, the
 * result list and the last searches.
 */
class SearchQueryBuildingTest {

    /**
     * Searches stored in the current test, newest at index 0, shared by every service built in
     * that test.
     */
    private val stored = mutableListOf<String>()

    /**
     * `lastSearch` is what the store answers only until something is stored; after that the newest
     * stored search wins.
     */
    private fun service(lastSearch: String? = null) = SearchConfigurationService(
        MasterDataUsecase(
            object : MasterDataRepository {
                override fun initializeMasterData(): Completable = Completable.complete()
                override fun updateMasterData(ifModifiedSince: Date): Completable = Completable.complete()
                override fun getCountries(lng: Language): Single<List<Country>> = Single.just(emptyList())
                // Any read of the master data entity fails, so these tests pass only while
                // building queries never reads it.
                override val masterData: MasterData get() = throw UnsupportedOperationException()
            },
            object : LocalizationUseCase {
                override val currentLanguage = Language.German
                override val hasDesiredLanguage = true
                // The key comes back unchanged, so no translated text can enter a query.
                override fun localize(key: String) = key
                override fun changeLanguage(language: Language): Completable = Completable.complete()
                override fun onLanguageChanged(): Observable<Language> = Observable.never()
            }
        ),
        object : ILocalizationService {
            override fun getCurrentLanguage() = ILocalizationService.GERMAN
            override fun setCurrentLanguage(idx: Int): Completable = Completable.complete()
            override fun hasDesiredLanguage() = true
            override fun getSupportedLanguageName(): List<String> = emptyList()
            override fun localize(key: String) = key
            override fun getCurrentIsoLanguage() = "de"
        },
        object : ISearchConfigurationStore {
            override fun store(search: String) {
                // Inserting at the front makes `firstOrNull` return the newest search.
                stored.add(0, search)
            }

            override fun getLastSearch(): String? = stored.firstOrNull() ?: lastSearch
        }
    )

    @Test
    fun `keys are sorted, the vehicle type has a default and make slots stay aligned with their models`() {
        val service = service()
        service.set("pricefrom", "5000")
        // A slot index of -1 appends a new make slot and returns its index: 0 for the first make,
        // 1 for the second.
        assertEquals(0, service.setMake(-1, "9"))
        assertEquals(1, service.setMake(-1, "13"))
        service.setModel(0, "51")
        service.setTypename(1, "gti")

        // A slot without a model sends "0" and one without a type name an empty entry.
        assertEquals("make=9,13&model=51,0&pricefrom=5000&typename=,gti&vehtyp=60", service.toQueryString())

        // Changing a slot's make drops its model; removing the make removes the slot.
        service.setMake(0, "17")
        // Slot 0 goes from 9 to 17 and loses model 51; with no slot holding a model, the model key
        // is left out rather than sent as "0,0".
        assertEquals("make=17,13&pricefrom=5000&typename=,gti&vehtyp=60", service.toQueryString())
        service.setMake(0, null)
        // Slot 1 shifts down to slot 0 and keeps its type name, so the leading empty typename
        // entry disappears.
        assertEquals("make=13&pricefrom=5000&typename=gti&vehtyp=60", service.toQueryString())
    }

    @Test
    fun `a price from above the price to swaps the two values`() {
        val service = service()
        val changes = mutableListOf<List<String>>()
        // Each emission lists the watched keys that one set call changed.
        service.onSearchConfigurationChanged(listOf("pricefrom", "priceto")).subscribe { changes.add(it) }

        service.set("priceto", "10000")
        // 20000 is above the price to of 10000, so both values change and one emission names both
        // keys.
        service.set("pricefrom", "20000")

        assertEquals("10000", service.get("pricefrom"))
        assertEquals("20000", service.get("priceto"))
        assertEquals(listOf(listOf("priceto"), listOf("pricefrom", "priceto")), changes)

        // Values that are not whole numbers are kept as given.
        service.set("kmto", "a")
        // Neither value parses as a whole number, so no swap happens even though "b" sorts after
        // "a".
        service.set("kmfrom", "b")
        assertEquals("b", service.get("kmfrom"))
        assertEquals("a", service.get("kmto"))
    }

    @Test
    fun `a new vehicle type starts a fresh search and clearing the location clears the radius`() {
        val service = service()
        service.set("loc", "8001")
        service.set("rad", "20")
        service.set("loc", null as String?)
        assertNull(service.get("rad"))

        service.setMake(-1, "9")
        service.set("pricefrom", "1000")
        service.set("vehtyp", "20")
        // The make and the price set earlier are gone, and the default 60 is replaced by 20.
        assertEquals("vehtyp=20", service.toQueryString())
    }

    @Test
    fun `a query string is read back into the same search, and the stored one is restored`() {
        // The last stored search seeds a new mask.
        val service = service("?pricefrom=3000&make=9,13&model=51")
        // The leading "?" is dropped, the keys are sorted, vehtyp gets its default 60, and the
        // model list is padded with 0 to match the two makes.
        assertEquals("make=9,13&model=51,0&pricefrom=3000&vehtyp=60", service.toQueryString())

        // Keys are read case-insensitively; empty values and malformed pairs are dropped, and
        // parameters missing from the new query are removed.

        service.fromQueryString("?vehtyp=60&make=21&MODEL=7&pricefrom=&a=b=c")
        // make=21 replaces 9,13, MODEL is read as model, "pricefrom=" and "a=b=c" are dropped, and
        // the seeded pricefrom=3000 is removed.
        assertEquals("make=21&model=7&vehtyp=60", service.toQueryString())

        service.storeSearchConfiguration()
        // The argument is not used, because the shared list already holds the search just stored,
        // which the store answers first.
        val restored = service("ignored")
        restored.restoreSearchConfiguration()
        assertEquals("make=21&model=7&vehtyp=60", restored.toQueryString())
    }
}
