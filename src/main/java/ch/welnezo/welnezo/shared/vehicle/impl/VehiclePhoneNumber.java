/*
 * Subclasses PhoneNumber without new members, so it behaves as PhoneNumber.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber;

public class VehiclePhoneNumber extends PhoneNumber {
}
