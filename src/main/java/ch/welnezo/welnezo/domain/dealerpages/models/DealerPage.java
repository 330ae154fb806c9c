/*
 * Plain data holder for a dealer page: address, listing counts, rating summary and the tabs to
 * show.
 */
package ch.welnezo.welnezo.domain.dealerpages.models;

import java.util.List;
import java.util.Map;

public class DealerPage {

	public String url;
	public String companyName;
	public String street;
	public int accountId;
	public String city;
	public String zip;
	public String makes;
	public String additionalInfo;
	public int numberOfVehicles;
	public boolean isRatingVisible;
	public int numberOfRatings;
	public Map<Integer, StarCount> amountOfStarRating;
	public float averageRating;

	/**
	 * Each entry's type can be compared against the TabInfo type constants.
	 */
	public List<TabInfo> tabInfos;

}
