package ch.welnezo.core.consumer.searchjob.entities

import java.util.Date

/**
 * Read-only view of a saved search; nullable getters may be absent, so callers must handle null.
 */
interface SearchJob {
    fun getSearchJobId(): Int
    fun getTitle(): String?
    fun getQueryString(): String?
    fun isEmail(): Boolean
    fun isPush(): Boolean
    fun isContact(): Boolean
    fun getDateCreated(): Date?
    fun getDateValid(): Date?
    fun getDateModified(): Date?
    fun getNumberOfVehicles(): Int
    fun getUserId(): Int
    fun getSearchUrl(): String?
    fun getRemoteUrl(): String?

}
