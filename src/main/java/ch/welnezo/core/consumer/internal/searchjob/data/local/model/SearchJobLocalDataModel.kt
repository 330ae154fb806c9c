/*
 * Room entity for one stored search job, keyed by its own searchJobId with no auto-generation. It
 * implements SearchJob directly, so rows read from the table are handed out as domain objects
 * without copying.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import java.util.Date

internal const val TABLE_SEARCH_JOBS = "SearchJobs"

@Entity(tableName = TABLE_SEARCH_JOBS)
internal class SearchJobLocalDataModel(
    @PrimaryKey(autoGenerate = false)
    override val searchJobId: Int,
    override val dateCreated: Date?,
    override val dateModified: Date?,
    override val dateValid: Date?,
    override val isContact: Boolean,
    override val isEmail: Boolean,
    override val queryString: String,
    override val title: String?,
    override val remoteUrl: String?,
    override val searchUrl: String?,
    override val userId: Int,
    override val isPush: Boolean,
    override val numberOfVehicles: Int
) : SearchJob
