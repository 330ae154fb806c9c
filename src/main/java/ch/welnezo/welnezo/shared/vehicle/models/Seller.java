/*
 * Serializable seller profile: account, user and address ids, company and address fields, contact
 * numbers, business hours, rating figures, a page URL and a vehicle count.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Seller implements Serializable {
    public int userId;
    public int sellerTypeId;
    public int accountId;
    public String companyName;
    public String street;
    public String poBox;
    public String logoUrl;
    public boolean hasActiveDealerPage;
    public String name;
    public String zip;
    public String city;
    public String phone;
    public String mobile;
    public String additionalInfo;
    public int addressId;
    public boolean isLocationExact;
    public boolean vehiclePageIsEnabled;
    public List<PhoneNumber> phoneNumbers;
    public List<BusinessHour> businessHours;
    /**
     * averageRating is a float with numberOfRatings as its count; amountOfStarRating maps Integer
     * keys to StarCount entries.
     */
    public float averageRating;
    public int numberOfRatings;
    public boolean isRatingVisible;
    public Map<Integer, StarCount> amountOfStarRating;
    public String url;
    public int numberOfVehicles;
}
