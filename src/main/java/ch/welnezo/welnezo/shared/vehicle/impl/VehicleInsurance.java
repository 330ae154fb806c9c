/*
 * Subclasses Insurance with no added members; everything is inherited unchanged.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.Insurance;

public class VehicleInsurance extends Insurance {
}
