/*
 * Vehicle detail item for insurance and leasing offers: each offer has a flag plus optional title
 * and link, leasing adds optional HTML text, and isEnabled applies to the whole item.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

data class DetailExternalServiceUiModel(
  @JvmField
  val hasInsurance: Boolean,
  @JvmField
  val insuranceTitle: String?,
  @JvmField
  val insuranceUrl: String?,
  @JvmField
  val hasLeasing: Boolean,
  @JvmField
  val leasingTitle: String?,
  @JvmField
  val leasingHtmlText: String?,
  @JvmField
  val leasingUrl: String?,
  @JvmField
  val isEnabled: Boolean,
) : VehicleDetailUiModel.Item
