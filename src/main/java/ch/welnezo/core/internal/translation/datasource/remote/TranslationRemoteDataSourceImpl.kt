/*
 * Maps the translation API response to a Maybe. It emits the body bytes on success, completes
 * empty on 304 Not Modified, and fails with an ApiError carrying the status code otherwise.
 */
package ch.welnezo.core.internal.translation.datasource.remote

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.util.toGmtDateTime
import io.reactivex.Maybe
import retrofit2.Retrofit
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class TranslationRemoteDataSourceImpl @Inject constructor(
    @Named("Api")
    retrofit: Retrofit,
) : TranslationRemoteDataSource {

    private val api = retrofit.create(TranslationApi::class.java)

    override fun getTranslation(ifModifiedSince: Date?): Maybe<ByteArray> {
        // A null date sends no conditional header.
        return api.getTranslation(ifModifiedSince?.toGmtDateTime()).flatMapMaybe {
            if (it.isSuccessful && it.body() != null) {
                // bytes() reads the whole body into memory.
                Maybe.just(it.body()!!.bytes())
            } else if (it.code() == 304) {
                Maybe.empty()
            } else {
                // This branch also catches a successful status that has no body.
                Maybe.error(ApiError(it.code()))
            }
        }
    }
}
