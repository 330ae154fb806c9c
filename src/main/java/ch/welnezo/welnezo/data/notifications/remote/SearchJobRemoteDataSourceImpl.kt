/*
 * Implements the remote calls by forwarding each one to PushNotificationApi. Calls that return
 * data go through ApiErrorSingleTransformer, which turns Single<Response<T>> into Single<T>. The
 * delete calls go through ApiErrorCompletableTransformer.
 */
package ch.welnezo.welnezo.data.notifications.remote

import ch.welnezo.welnezo.data.notifications.models.SearchJobResponse
import ch.welnezo.welnezo.data.util.ApiErrorCompletableTransformer
import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer
import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import ch.welnezo.welnezo.shared.services.ApiUtil
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import retrofit2.Retrofit

class SearchJobRemoteDataSourceImpl @Inject constructor(retrofit: Retrofit) : SearchJobRemoteDataSource {

    /**
     * The service is created on first use, so Retrofit is only asked for it when a call is made.
     */
    private val mApi by lazy { retrofit.create(PushNotificationApi::class.java) }

    override fun getSearchJobs(
        token: String,
        dateModified: Date?
    ): Single<SearchJobResponse> {
        // A null date sends no If-Modified-Since header; otherwise ApiUtil.toGMTDateTime formats
        // the date into the header string.
        return mApi.getSearchJobs(token, dateModified?.let { ApiUtil.toGMTDateTime(it) })
            .compose(ApiErrorSingleTransformer())
    }

    override fun addSearchJobs(
        token: String,
        searchJob: SearchJob
    ): Single<SearchJob> {
        // The transformer unwraps the Response, then map takes the created job from the result
        // field of the item response.
        return mApi
            .addSearchJob(token, searchJob)
            .compose(ApiErrorSingleTransformer())
            .map { it.result }
    }

    override fun deleteSearchJob(
        token: String,
        searchJobId: Int
    ): Completable {
        return mApi.deleteSearchJob(token, searchJobId)
            .compose(ApiErrorCompletableTransformer())
    }

    override fun deleteAllSearchJobs(token: String): Completable {
        return mApi.deleteAllSearchJobs(token)
            .compose(ApiErrorCompletableTransformer())
    }

    override fun extendSearchJobs(token: String, ids: List<Int>): Single<SearchJobResponse> {
        return mApi.extendSearchJob(token, ids)
            .compose(ApiErrorSingleTransformer())
    }
}
