/*
 * Subclasses Document without adding members; every behaviour comes from Document.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.Document;

public class VehicleDocument extends Document {
}
