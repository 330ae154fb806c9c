/*
 * Three list-type values, All, PriceReductionOnly and Unknown, with no extra data.
 */
package ch.welnezo.feature.traces.view.uimodel

enum class VisitedListType {
    All,
    PriceReductionOnly,
    Unknown
}
