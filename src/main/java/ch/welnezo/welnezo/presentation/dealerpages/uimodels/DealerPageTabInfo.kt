/*
 * One dealer page tab: its label, content kind, and whether it is the main tab (false by default).
 */
package ch.welnezo.welnezo.presentation.dealerpages.uimodels

data class DealerPageTabInfo(
    val name: String,
    val type: Type,
    val isMainTab: Boolean = false
) {

    enum class Type {
        Vehicles,
        Reviews,
        Contact
    }
}
