/*
 * Exercises PagingStore, which keeps the loaded pages of a list in memory and also writes them to
 * an IDataStoreService book named after the module. Because of that book, a new PagingStore on the
 * same store and name can read the pages back. Each store call records a page under its index, and
 * nextPageId, count and total are worked out from what was stored. load returns a page as an rx
 * Observable, taken from memory first and from the data store otherwise. clearData drops only the
 * pages, while clear removes the whole book.
 */
package ch.welnezo.welnezo.shared.paging.services

import ch.welnezo.welnezo.shared.paging.models.IPagingModel
import ch.welnezo.welnezo.shared.services.IDataStoreService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The page cache behind the search result, dealer and my-listings lists.
 */
class PagingStoreTest {

    /**
     * Minimal page: count is the number of items, and total is whatever value was passed in,
     * independent of the items.
     */
    private class Page(private val items: List<Int>, private val total: Int) : IPagingModel<Int> {
        override fun getCount() = items.size
        override fun getTotal() = total
        override fun get() = items
    }

    /**
     * HashMap-backed IDataStoreService in which each book name maps to its own key map. get casts
     * without checking, so a wrong class fails only at the caller. Removing a book drops all of
     * its keys at once.
     */
    private class MemoryStore : IDataStoreService {
        val books = HashMap<String, HashMap<String, Any?>>()
        override fun put(bookName: String, key: String, obj: Any?) {
            books.getOrPut(bookName) { HashMap() }[key] = obj
        }
        override fun putArray(bookName: String, key: String, obj: Array<Any?>) = put(bookName, key, obj)
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> get(bookName: String, key: String, clazz: Class<T>): T? = books[bookName]?.get(key) as T?
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> getArray(bookName: String, key: String, clazz: Class<T>): Array<T>? = books[bookName]?.get(key) as Array<T>?
        override fun remove(bookName: String) {
            books.remove(bookName)
        }
        override fun remove(bookName: String, key: String) {
            books[bookName]?.remove(key)
        }
        override fun exists(bookName: String, key: String) = books[bookName]?.containsKey(key) == true
    }

    @Test
    fun `pages add up, the latest page tells the total and the next page to load`() {
        val store = PagingStore(Page::class.java, MemoryStore(), "List")
        assertEquals(0, store.nextPageId)
        assertEquals(0, store.count)

        // The totals differ on purpose, 45 then 44, and total reads 44, so it follows the last
        // stored page. count sums 20 + 20 = 40, and nextPageId is one past the highest stored
        // index, 2.
        store.store(0, Page((1..20).toList(), 45))
        store.store(1, Page((21..40).toList(), 44))
        assertEquals(2, store.nextPageId)
        assertEquals(40, store.count)
        assertEquals(44, store.total)
    }

    @Test
    fun `a page not in memory is read back from the data store`() {
        val dataStore = MemoryStore()
        val page = Page(listOf(1, 2), 2)
        PagingStore(Page::class.java, dataStore, "List").store(0, page)

        // A new instance starts with an empty memory cache. load(0) fills it from the data store,
        // which is why the same page object is found in memory afterwards. Index 5 was never
        // stored, so that load completes with no item.
        val fresh = PagingStore(Page::class.java, dataStore, "List")
        assertNull(fresh.getPageFromMemory(0))
        assertSame(page, fresh.load(0).toBlocking().single())
        assertSame(page, fresh.getPageFromMemory(0))
        assertTrue(fresh.load(5).toList().toBlocking().single().isEmpty())
    }

    @Test
    fun `clearData forgets the pages only, clear the whole module`() {
        val dataStore = MemoryStore()
        val store = PagingStore(Page::class.java, dataStore, "MyListings")
        // Written into the same book as the pages, to show that clearData leaves keys other than
        // the pages alone.
        dataStore.put("MyListings", "queryString", "sort=price_asc")
        store.store(0, Page(listOf(1), 1))

        store.clearData()
        assertEquals(0, store.nextPageId)
        assertEquals(0, store.total)
        assertTrue(store.load(0).toList().toBlocking().single().isEmpty())
        assertEquals("sort=price_asc", dataStore.get("MyListings", "queryString", String::class.java))

        store.clear()
        assertNull(dataStore.get("MyListings", "queryString", String::class.java))
    }

    @Test
    fun `clearData after a restart also removes the pages kept from before`() {
        val dataStore = MemoryStore()
        val before = PagingStore(Page::class.java, dataStore, "List")
        before.store(0, Page(listOf(1), 2))
        before.store(1, Page(listOf(2), 2))

        // This instance never stored a page itself, yet its clearData must still remove the pages
        // the earlier instance wrote to the shared data store.
        val fresh = PagingStore(Page::class.java, dataStore, "List")
        fresh.clearData()
        assertTrue(fresh.load(0).toList().toBlocking().single().isEmpty())
        assertTrue(fresh.load(1).toList().toBlocking().single().isEmpty())
    }
}
