/*
 * Carries one dealer rating: score, comment, the dealer's reply with its date, and two flags.
 */
package ch.welnezo.welnezo.domain.dealerpages.models;

import java.util.Date;

public class DealerRating {

	public long ratingId;
	public int rating;
	public String comment;
	public String replyOfDealer;
	public Date replyDate;
	public Date createdDate;
	public boolean isRecommended;
	public boolean isAsDescribed;

}
