/*
 * Fetches a user's property count through a Retrofit-built UserApi. It passes the Retrofit
 * response through ApiErrorSingleTransformer, which unwraps it to the response body, and returns
 * that body's result field.
 */
package ch.welnezo.welnezo.data.users.remote

import ch.welnezo.welnezo.data.users.remote.models.PropertyCountResponse
import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer
import ch.welnezo.welnezo.domain.users.models.PropertyCount
import io.reactivex.Single
import retrofit2.Retrofit

class UserRemoteDataSourceImpl(
        private val mRetrofit: Retrofit
): UserRemoteDataSource {

    /**
     * Created on first use, so the Retrofit proxy is built only when a request is made.
     */
    private val mUserApi: UserApi by lazy { mRetrofit.create(UserApi::class.java) }

    override fun getUserPropertyCount(userId: Int): Single<PropertyCount> {
        return mUserApi.getPropertyCount(userId).compose(ApiErrorSingleTransformer())
                .map(PropertyCountResponse::result)
    }
}
