package ch.welnezo.core.masterdata.entities

interface Parameter {

    val acceptsCustomValues: Boolean

    /**
     * Nullable independently of acceptsCustomValues; check for null before reading bounds.
     */
    val customValuesBounds: CustomValuesBound?

    val filterNames: List<String>?

    /**
     * If some of the options are bit mask encoded
     */
    val hasOptionsBitwiseEncoded: Boolean

    val name: String

    val options: List<Option>?
}
