/*
 * Persists retirement data in the shared data-store service under a namespace tied to this build's
 * version. Dates for last display and last update are read and written directly, with IOExceptions
 * logged and turned into null or a no-op. Settings are kept both on disk and in a field loaded
 * once at construction, and loadSettings prefers the field before falling back to disk.
 */
package ch.welnezo.welnezo.shared.appretirement.services;

import ch.welnezo.welnezo.shared.appretirement.models.AppRetirementSetting;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class AppRetirementStore implements IAppRetirementStore {
	private static final String KEY_LAST_DISPLAYED = "lastDisplay";
	private static final String KEY_LAST_UPDATED = "lastUpdate";
	private static final String KEY_SETTINGS = "appRetirementSettings";

	private final IDataStoreService mStoreService;
	private final String mModule;

	private AppRetirementSetting mAppRetirementSetting;

	public AppRetirementStore(IDataStoreService storeService) {
		this.mStoreService = storeService;
		// The namespace includes the version string, so each build reads and writes its own set of
		// keys.
		this.mModule = String.format("AppRetirement[v%s]", "3.10.4");
		// Blocking read at construction; a failure or no saved entry leaves the field null instead
		// of throwing.
		this.mAppRetirementSetting = loadFromDisk().onErrorResumeNext(Observable.<AppRetirementSetting>just(null)).toBlocking().firstOrDefault(null);
	}

	@Override
	public Date getLastDisplayed() {
		try {
			// The exists check keeps a missing key from reaching get; any IOException is logged
			// and null returned.
			if (mStoreService.exists(mModule, KEY_LAST_DISPLAYED)) {
				return mStoreService.get(mModule, KEY_LAST_DISPLAYED, Date.class);
			}
		} catch (IOException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
		return null;
	}

	@Override
	public void setLastDisplayed(Date date) {
		try {
			// A null date removes the key, so the next read returns null and the view model treats
			// the alert as never shown.
			if (date == null) {
				mStoreService.remove(mModule, KEY_LAST_DISPLAYED);
			} else {
				mStoreService.put(mModule, KEY_LAST_DISPLAYED, date);
			}
		} catch (IOException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
	}

	@Override
	public Date getLastUpdated() {
		try {
			if (mStoreService.exists(mModule, KEY_LAST_UPDATED)) {
				return mStoreService.get(mModule, KEY_LAST_UPDATED, Date.class);
			}
		} catch (IOException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
		return null;
	}

	@Override
	public void setLastUpdated(Date date) {
		try {
			if (date == null) {
				mStoreService.remove(mModule, KEY_LAST_UPDATED);
			} else {
				mStoreService.put(mModule, KEY_LAST_UPDATED, date);
			}
		} catch (IOException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
	}

	@Override
	public Observable<AppRetirementSetting> loadSettings() {
		// concat subscribes to disk only if memory emits nothing non-null; takeFirst(payload !=
		// null) stops at the first non-null value and completes empty if both are null.
		return Observable.concat(loadFromMemory(), loadFromDisk()).takeFirst(new Func1<AppRetirementSetting, Boolean>() {
			@Override
			public Boolean call(AppRetirementSetting payload) {
				return payload != null;
			}
		});
	}

	@Override
	public void storeSettings(AppRetirementSetting setting) {
		try {
			if (setting == null) {
				mStoreService.remove(mModule, KEY_SETTINGS);
			} else {
				mStoreService.put(mModule, KEY_SETTINGS, setting);
			}
		} catch (IOException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
	}

	private Observable<AppRetirementSetting> loadFromMemory() {
		// Observable.just captures the field's value when loadSettings is called, not when it is
		// subscribed.
		return Observable.just(mAppRetirementSetting);
	}

	private Observable<AppRetirementSetting> loadFromDisk() {
		return Observable.fromCallable(new Callable<AppRetirementSetting>() {
			@Override
			public AppRetirementSetting call() throws Exception {
				// A successful read also refreshes the in-memory field; with no saved entry the
				// current field value is returned, which may be null.
				if (mStoreService.exists(mModule, KEY_SETTINGS)) {
					AppRetirementSetting setting = mStoreService.get(mModule, KEY_SETTINGS, AppRetirementSetting.class);
					mAppRetirementSetting = setting;
				}
				return mAppRetirementSetting;
			}
		});
	}
}
