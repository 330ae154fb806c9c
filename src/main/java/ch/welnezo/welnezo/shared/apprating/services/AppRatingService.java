package ch.welnezo.welnezo.shared.apprating.services;

import java.util.Calendar;
import java.util.Date;

import rx.Observable;

public class AppRatingService implements IAppRatingService {

	private final IAppRatingStore mStore;

	private boolean mAnswered;

	public AppRatingService(IAppRatingStore mStore) {
		this.mStore = mStore;
		mAnswered = mStore.loadAnswered();
	}

	/**
	 * Returns whether the app rating may be asked for.
	 *
	 * @return true if this has not been answered yet and the user did not rate within the last 2 months, otherwise returns false
	 */
	@Override
	public boolean isEnabled() {
		// The in-memory answered flag is checked first, so the store date is only read when the
		// user has not answered.
		return !mAnswered && !isRatedWithin2MonthsAgo();
	}

	/**
	 * Determines whether the user set that he/she has answered.
	 *
	 * @param answered true if the user has answered, otherwise false
	 */
	@Override
	public void setAnswered(boolean answered) {
		// Memory and store are updated together, so isEnabled and a later instance agree on the
		// flag.
		mAnswered = answered;
		mStore.storeAnswered(answered);
	}

	/**
	 * Sets the count of analytic event.
	 *
	 * @param analyticEvent the analytic event
	 * @param count the count of event
	 */
	@Override
	public void setCountOf(String analyticEvent, long count) {
		mStore.storeCountOf(analyticEvent, count);
	}

	/**
	 * Gets the count of analytic event.
	 *
	 * @param analyticEvent the analytic event
	 * @return the count of event
	 */
	@Override
	public long getCountOf(String analyticEvent) {
		return mStore.getCountOf(analyticEvent);
	}

	/**
	 * Determines whether the user rated within last 2 months.
	 *
	 * @return true if the user rated within last 2 months, otherwise false
	 */
	private boolean isRatedWithin2MonthsAgo() {
		// Read errors from the store count as no date, so a failing store never blocks the rating
		// prompt on this check.
		Date lastAnsweredDate = mStore
				.loadLastAnswered()
				.onErrorResumeNext(Observable.just((Date) null))
				.toBlocking()
				.firstOrDefault(null);

		// No stored date means the user never answered, so nothing limits the prompt.
		if (lastAnsweredDate == null) {
			return false;
		}

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(lastAnsweredDate);
		// Calendar.add clamps the day to the end of the month, e.g. an answer on 31 December gives
		// 29 February in a leap year, otherwise 28 February.
		calendar.add(Calendar.MONTH, 2);
		Date twoMonthsAgo = calendar.getTime();

		// True while now is before the answer date plus two months, e.g. answered on 10 January
		// gives true until 10 March.
		return twoMonthsAgo.after(new Date());
	}

}
