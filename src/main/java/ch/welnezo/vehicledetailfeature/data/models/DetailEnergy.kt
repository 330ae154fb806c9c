/*
 * Holds an energy label and its title, where the label is one of seven grades from A to G and each
 * grade carries its own letter.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class DetailEnergy(val energyLabelTitle: String, val energyLabel: EnergyLabel) {
    enum class EnergyLabel(val value: String) {
        A("A"),
        B("B"),
        C("C"),
        D("D"),
        E("E"),
        F("F"),
        G("G")
    }
}
