/*
 * Room entity holding one modification date per device token; the token is the primary key, so
 * each save replaces the earlier row.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

internal const val TABLE_SEARCH_JOBS_METADATA = "SearchJobs_metadata"

@Entity(tableName = TABLE_SEARCH_JOBS_METADATA)
internal data class SearchJobMetadata(
    @PrimaryKey(autoGenerate = false)
    val deviceToken: String,
    val dateModified: Date?
)
