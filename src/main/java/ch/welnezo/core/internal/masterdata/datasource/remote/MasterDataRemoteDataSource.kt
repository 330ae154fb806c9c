/*
 * Abstracts fetching raw master data bytes, optionally only when changed since a date.
 */
package ch.welnezo.core.internal.masterdata.datasource.remote

import io.reactivex.Maybe
import java.util.Date

internal interface MasterDataRemoteDataSource {

    fun getMasterData(ifModifiedSince: Date?): Maybe<ByteArray>
}
