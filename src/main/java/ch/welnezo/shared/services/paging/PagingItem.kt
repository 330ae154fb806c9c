/*
 * Marks items that can be paged; each reports whether it carries paging data.
 */
package ch.welnezo.shared.services.paging

interface PagingItem {
    fun isPagingData() : Boolean
}
