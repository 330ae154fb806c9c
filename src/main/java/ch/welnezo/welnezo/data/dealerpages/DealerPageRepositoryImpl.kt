/*
 * Serves dealer pages, ratings and contact data. Pages go through a local cache that is filled
 * from the remote source on success, while ratings and contacts always come from the remote
 * source. Remote API errors are turned into domain exceptions based on their HTTP status, so
 * callers can tell a missing dealer or missing ratings apart from other failures.
 */
package ch.welnezo.welnezo.data.dealerpages

import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSource
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSource
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRepository
import ch.welnezo.welnezo.domain.dealerpages.exceptions.DealerNotFoundException
import ch.welnezo.welnezo.domain.dealerpages.exceptions.InactiveRatingException
import ch.welnezo.welnezo.domain.dealerpages.exceptions.NoRatingException
import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import ch.welnezo.welnezo.shared.models.ApiError

import io.reactivex.Single

import javax.inject.Inject

/**
 * getDealer reads the local source and fetchDealer writes it; the remote source is the only source
 * for ratings and contacts.
 */
class DealerPageRepositoryImpl @Inject constructor(
    private val localSource: DealerPageLocalDataSource,
    private val remoteSource: DealerPageRemoteDataSource
) : DealerPageRepository {

    /**
     * Reads the cache first. The remote Single is built on every call, but its request runs only
     * when the local lookup fails.
     */
    override fun getDealer(accountId: Int, lng: String): Single<DealerPage> {
        // A cache miss makes the local source fail, which falls back to the remote source
        return localSource.getDealer(accountId, lng)
                .onErrorResumeNext(fetchDealer(accountId, lng))
    }

    /**
     * Only successful responses are cached, so a failed fetch is retried on the next call. A 404
     * becomes DealerNotFoundException; other errors pass through unchanged.
     */
    private fun fetchDealer(accountId: Int, lng: String): Single<DealerPage> {
        // The page is stored before it is emitted, so a subscriber that asks again right away hits
        // the cache.
        return remoteSource.getDealer(accountId, lng)
                .doOnSuccess { dealerPage ->
                    localSource.storeDealer(accountId, lng, dealerPage)
                }
                .onErrorResumeNext { error ->
                    if ((error as? ApiError)?.metaData?.httpStatusCode == 404)
                        // The 404 test needs an ApiError with metadata. Any other throwable, or
                        // one without a status, yields null and is passed through unchanged.
                        Single.error(DealerNotFoundException())
                    else
                        Single.error<DealerPage>(error)
                }
    }

    /**
     * Ratings are never cached; each page (skip, take) is fetched remotely.
     */
    override fun getDealerRatings(accountId: Int, skip: Int, take: Int, lng: String): Single<List<DealerRating>> {
        // An empty list and a 404 both end as NoRatingException. A 409 maps to
        // InactiveRatingException.
        return remoteSource.getDealerRatings(accountId, skip, take, lng)
                .map { ratings ->
                    if (ratings.isEmpty()) throw NoRatingException()
                    // The NoRatingException thrown here is not an ApiError, so the handler below
                    // passes it on as it is.
                    return@map ratings
                }
                .onErrorResumeNext { error: Throwable ->
                    val code = (error as? ApiError)?.metaData?.httpStatusCode
                    // For example, an ApiError with status 409 becomes InactiveRatingException,
                    // while a throwable that is not an ApiError has a null code and falls to the
                    // else branch.
                    val err: Throwable = when (code) {
                        409 -> InactiveRatingException()
                        404 -> NoRatingException()
                        else -> error
                    }
                    // The mapped error is emitted again, so a failure always ends this chain in
                    // error and is never turned into a default list.
                    return@onErrorResumeNext Single.error<List<DealerRating>>(err)
                }
    }

    override fun getDealerContact(accountId: Int, lng: String): Single<DealerContact> {
        // No cache and no error mapping apply here, so an ApiError, including a 404, reaches the
        // caller as it is.
        return remoteSource.getContact(accountId, lng)
    }

}
