/*
 * Types the dealer-page vehicle detail screen as a recycler detail view model.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel

interface DealerVehicleDetailViewModel : VehicleDetailRecyclerViewModel
