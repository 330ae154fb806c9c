/*
 * The two choice kinds a search parameter can have: single or multiple.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels

enum class ParameterType {
    SingleSelect,
    MultipleSelect
}
