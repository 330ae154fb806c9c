package ch.welnezo.core.consumer.searchjob.entities

import java.util.Date

/**
 * Read-only view of a saved search; nullable fields may be absent, so callers must handle null.
 */
interface SearchJob {
    val searchJobId: Int
    val title: String?
    val queryString: String
    val isEmail: Boolean
    val isPush: Boolean
    val isContact: Boolean
    val dateCreated: Date?
    val dateValid: Date?
    val dateModified: Date?
    val numberOfVehicles: Int
    val userId: Int
    val searchUrl: String?
    val remoteUrl: String?

}
