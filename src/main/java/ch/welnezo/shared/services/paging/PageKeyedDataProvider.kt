/*
 * Fetches a page of items asynchronously, given how many to skip and take.
 */
package ch.welnezo.shared.services.paging

import io.reactivex.Single

interface PageKeyedDataProvider<T> {

    fun get(skip: Int, take: Int): Single<List<T>>
}
