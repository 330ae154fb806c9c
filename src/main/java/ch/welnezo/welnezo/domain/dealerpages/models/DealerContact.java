/*
 * Holds a dealer's contact tab data as plain public fields: map coordinates, the tab name,
 * business hours and phone numbers.
 */
package ch.welnezo.welnezo.domain.dealerpages.models;

import ch.welnezo.welnezo.shared.vehicle.models.BusinessHour;
import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber;

import java.util.List;

public class DealerContact {

	public boolean isLocationExact;
	public double latitude;
	public double longitude;
	public String tabName;
	public List<BusinessHour> businessHours;
	public List<PhoneNumber> phoneNumbers;

}
