/*
 * Vehicle detail list item that pairs a title string with one of seven fixed energy-label grades.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

data class DetailEnergyUiModel(
  val energyLabelTitle: String,
  val energyLabel: EnergyLabel,
) : VehicleDetailUiModel.Item {

  /**
   * Each grade stores its own letter as its value text.
   */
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
