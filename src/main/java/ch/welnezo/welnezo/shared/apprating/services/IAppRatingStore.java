/*
 * Persists the rating answer, its last answer date (read through an Observable) and per-event
 * counts.
 */
package ch.welnezo.welnezo.shared.apprating.services;

import java.util.Date;

import rx.Observable;

public interface IAppRatingStore {

	Observable<Date> loadLastAnswered();

	void storeAnswered(boolean answered);

	boolean loadAnswered();

	void storeCountOf(String analyticEvent, long count);

	long getCountOf(String analyticEvent);

}
