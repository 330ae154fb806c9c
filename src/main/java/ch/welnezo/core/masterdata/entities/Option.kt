package ch.welnezo.core.masterdata.entities

interface Option {

    val filters: List<Filter>

    /**
     * groupId is nullable, unlike every other field of Option.
     */
    val groupId: String?

    val id: String

    val labels: Label

    val parameterName: String

    val value: String

    val isDeleted: Boolean
}
