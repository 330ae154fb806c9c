package ch.welnezo.welnezo.shared.apprating.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

import rx.Observable;

import timber.log.Timber;

/**
 * Persists the app rating state under one module of the data store, with keys that carry a version
 * marker.
 */
public class AppRatingStore implements IAppRatingStore {

	private static final String MODULE = "AppRating";
	private static final String KEY_ANSWERED = "isEnabled";
	private static final String KEY_LAST_ANSWERED_DATE = "lastAnsweredDate";
	private static final String KEY_COUNT = "countOf[%s]";
	private static final String KEY_VERSION = "version";

	private static final String VERSION_3_10_4 = "3.10.4";

	private final IDataStoreService mStoreService;

	public AppRatingStore(IDataStoreService dataStoreService) {
		mStoreService = dataStoreService;

		// Data stored under another version is reset, only the last answered date is kept
		try {
			if (mStoreService.exists(MODULE, KEY_VERSION)) {
				String currentVersion = mStoreService.get(MODULE, KEY_VERSION, String.class);
				// Any stored version other than 3.10.4, including null, clears the module, so old
				// answered flags and event counts start over.
				if (!TextUtils.equals(currentVersion, VERSION_3_10_4)) {
					Date lastAnswerDate = null;
					if (mStoreService.exists(MODULE, KEY_LAST_ANSWERED_DATE)) {
						lastAnswerDate = mStoreService.get(MODULE, KEY_LAST_ANSWERED_DATE, Date.class);
					}

					// The date is read before the module is removed because removal also deletes
					// it, and it is written back after the new marker.
					mStoreService.remove(MODULE);
					mStoreService.put(MODULE, KEY_VERSION, VERSION_3_10_4);

					if (lastAnswerDate != null) {
						mStoreService.put(MODULE, KEY_LAST_ANSWERED_DATE, lastAnswerDate);
					}
				}
			} else {
				mStoreService.put(MODULE, KEY_VERSION, VERSION_3_10_4);
			}
		} catch (IOException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
	}

	/**
	 * Loads last answered date
	 *
	 * @return Observable emitting last answered date
	 */
	@Override
	public Observable<Date> loadLastAnswered() {
		// The read runs only when the Observable is subscribed, and an IOException reaches the
		// subscriber as an error instead of being thrown here.
		return Observable.fromCallable(new Callable<Date>() {
			@Override
			public Date call() throws Exception {
				if (mStoreService.exists(MODULE, KEY_LAST_ANSWERED_DATE)) {
					return mStoreService.get(MODULE, KEY_LAST_ANSWERED_DATE, Date.class);
				}

				// Emits null when no date is stored, and callers must handle a null item.
				return null;
			}
		});
	}

	/**
	 * Stores whether the user has answered.
	 *
	 * @param answered true if the user has answered, otherwise false
	 */
	@Override
	public void storeAnswered(boolean answered) {
		try {
			mStoreService.put(MODULE, KEY_ANSWERED, answered);
			// Every answer, true or false, restarts the two-month window with the current time.
			mStoreService.put(MODULE, KEY_LAST_ANSWERED_DATE, new Date());
		} catch (IOException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
	}

	/**
	 * Loads if the user has answered.
	 *
	 * @return true if the user has answered, otherwise false
	 */
	@Override
	public boolean loadAnswered() {
		boolean answered = false;
		try {
			if (mStoreService.exists(MODULE, KEY_ANSWERED)) {
				// The Boolean is unboxed here, so a stored null would throw a NullPointerException
				// that this catch does not handle.
				answered = mStoreService.get(MODULE, KEY_ANSWERED, Boolean.class);
			}
		} catch (IOException e) {
			Timber.e(e, e.getLocalizedMessage());
		}

		return answered;
	}

	/**
	 * Stores the count of event.
	 *
	 * @param analyticEvent the analytic event
	 * @param count the count of event
	 */
	@Override
	public void storeCountOf(String analyticEvent, long count) {
		// The event name is part of the key, e.g. "search" becomes "countOf[search]", so each
		// event has its own counter.
		String countKey = String.format(KEY_COUNT, analyticEvent);
		try {
			mStoreService.put(MODULE, countKey, count);
		} catch (IOException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
	}

	/**
	 * Gets the count of event.
	 *
	 * @param analyticEvent the analytic event
	 * @return the count of event
	 */
	@Override
	public long getCountOf(String analyticEvent) {
		String countKey = String.format(KEY_COUNT, analyticEvent);
		try {
			if (mStoreService.exists(MODULE, countKey)) {
				Long count = mStoreService.get(MODULE, countKey, Long.class);
				// A missing key, a stored null or a read failure all give 0.
				return count != null ? count : 0;
			}
		} catch (IOException e) {
			Timber.e(e, e.getLocalizedMessage());
		}

		return 0;
	}
}
