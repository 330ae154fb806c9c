/*
 * Subclasses Video with no added members, so it behaves exactly as Video.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.Video;

public class VehicleVideo extends Video {

}
