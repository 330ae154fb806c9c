/*
 * Names the vehicle paging store used by the dealer page vehicle service; it adds nothing to
 * IPagingStore.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.paging.services.IPagingStore;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

public interface IDealerPageVehicleStore extends IPagingStore<VehicleResponse> {
}
