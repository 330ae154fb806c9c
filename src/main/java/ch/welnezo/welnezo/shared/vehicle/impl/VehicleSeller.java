/*
 * Subclasses Seller with no added members; all behaviour comes from Seller.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.Seller;

public class VehicleSeller extends Seller {
}
