/*
 * Decides whether to ask for a rating; keeps the answer and per-event counts.
 */
package ch.welnezo.welnezo.shared.apprating.services;

public interface IAppRatingService {

	boolean isEnabled();

	void setAnswered(boolean answered);

	void setCountOf(String analyticEvent, long count);

	long getCountOf(String analyticEvent);

}
