/*
 * Subclasses ThreeSixtyImage without additions, inheriting every field and method.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.ThreeSixtyImage;

public class VehicleThreeSixtyImage extends ThreeSixtyImage {

}
