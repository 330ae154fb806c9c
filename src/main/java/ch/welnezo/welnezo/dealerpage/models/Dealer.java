/*
 * Plain data holder for one dealer's profile: address, makes, average rating and rating
 * visibility, with star counts keyed by an integer.
 */
package ch.welnezo.welnezo.dealerpage.models;

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount;

import java.util.Map;

public class Dealer {

    public int accountId;

    public String companyName;

    public String street;

    public String zip;

    public String city;

    public float averageRating;

    public String makes;

    public boolean isRatingVisible;

    public int numberOfRatings;

    public Map<Integer, StarCount> amountOfStarRating;

    public String additionalInfo;

    public String url;
}
