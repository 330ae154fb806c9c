/*
 * Vehicle row whose data-class equality, hashCode and copy use only vehicleId, because the other
 * fields are declared in the body.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

data class VehicleItemUiModel(val vehicleId: Int) : FavoriteListItemUiModel() {
    var insuranceUrl: String = ""
    var index: Int = 0

    var financialUiModel: FinancialUiModel? = null

    /**
     * Overridden because the generated toString would show only vehicleId and leave out the body
     * fields.
     */
    override fun toString(): String {
        return "VehicleItemUiModel(vehicleId=$vehicleId" +
                ",insuranceUrl=$insuranceUrl" +
                ",index=$index" +
                ",financialUiModel=$financialUiModel)"
    }
}
