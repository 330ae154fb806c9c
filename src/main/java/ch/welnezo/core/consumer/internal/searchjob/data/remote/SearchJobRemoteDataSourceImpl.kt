/*
 * Implements the remote data source by handing each call to a Retrofit-built SearchJobApi. Every
 * Single is passed through ApiSingleTransformer, which unwraps the Response into its body, and
 * every Completable is passed through ApiCompletableTransformer. The Retrofit instance is injected
 * under the name Api.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote

import ch.welnezo.core.api.transformers.ApiCompletableTransformer
import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.AddSearchJobRequestModel
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.SearchJobListResponse
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import ch.welnezo.core.util.toGmtDateTime
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class SearchJobRemoteDataSourceImpl @Inject constructor(
    @Named("Api") retrofit: Retrofit
) : SearchJobRemoteDataSource {

    /**
     * Built on first use, so constructing this class does not create the Retrofit proxy.
     */
    private val api: SearchJobApi by lazy {
        retrofit.create(SearchJobApi::class.java)
    }

    /**
     * A non-null date is formatted with toGmtDateTime before it is sent as If-Modified-Since.
     */
    override fun getSearchJobs(token: String, dateModified: Date?): Single<SearchJobListResponse> {
        return api
            .getSearchJobs(token, dateModified?.toGmtDateTime())
            .compose(ApiSingleTransformer())
    }

    override fun addSearchJobs(token: String, searchJob: AddSearchJobRequestModel): Single<SearchJob> {
        return api.addSearchJob(token, searchJob)
            .compose(ApiSingleTransformer())
            .map { it.result }
    }

    override fun deleteSearchJob(token: String, searchJobId: Int): Completable {
        return api.deleteSearchJob(token, searchJobId)
            .compose(ApiCompletableTransformer())
    }

    override fun deleteAllSearchJobs(token: String): Completable {
        return api.deleteAllSearchJobs(token)
            .compose(ApiCompletableTransformer())
    }

    override fun extendSearchJobs(token: String, ids: List<Int>): Single<SearchJobListResponse> {
        return api.extendSearchJob(token, ids)
            .compose(ApiSingleTransformer())
    }
}
