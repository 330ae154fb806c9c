/*
 * Converts between the SearchJob interface and its Room entity. The entity implements SearchJob,
 * so turning an entity into a SearchJob returns the same object. Going back reuses an entity
 * unchanged and copies other implementations field by field.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local

import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobLocalDataModel
import ch.welnezo.core.consumer.searchjob.entities.SearchJob

internal fun SearchJobLocalDataModel.toSearchJob(): SearchJob = this

internal fun SearchJob.toLocalDataModel(): SearchJobLocalDataModel =
    if (this is SearchJobLocalDataModel) {
        this
    } else {
        // The arguments are positional and must follow the entity constructor's order.
        SearchJobLocalDataModel(
            searchJobId,
            dateCreated,
            dateModified,
            dateValid,
            isContact,
            isEmail,
            queryString,
            title,
            remoteUrl,
            searchUrl,
            userId,
            isPush,
            numberOfVehicles
        )
    }

internal fun List<SearchJobLocalDataModel>.toSearchJobs(): List<SearchJob> = this.map(SearchJobLocalDataModel::toSearchJob)

internal fun List<SearchJob>.toLocalDataModels(): List<SearchJobLocalDataModel> = this.map(SearchJob::toLocalDataModel)
