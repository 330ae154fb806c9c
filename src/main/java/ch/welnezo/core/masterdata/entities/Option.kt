package ch.welnezo.core.masterdata.entities

interface Option {

    val filters: List<Filter>?

    /**
     * groupId, like filters and id, may be null.
     */
    val groupId: String?

    val id: String?

    val labels: Label

    val parameterName: String

    val value: String

    val isDeleted: Boolean
}
