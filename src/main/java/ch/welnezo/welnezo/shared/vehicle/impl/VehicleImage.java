/*
 * Subclasses Image without adding members; all behaviour comes from Image.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.Image;

public class VehicleImage extends Image {
}
