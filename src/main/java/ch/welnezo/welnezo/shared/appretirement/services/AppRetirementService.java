/*
 * Decides whether this build must, should or may update, from settings cached by the store, and
 * refreshes those settings from the API. checkForUpdate tests the thresholds from strictest to
 * mildest and returns the first that applies. updateSettings sends the stored modification date as
 * a conditional request and writes any returned setting back to the store with a fresh update
 * time. Last-displayed and last-updated dates pass straight through to the store.
 */
package ch.welnezo.welnezo.shared.appretirement.services;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.appretirement.models.AppRetirementSetting;
import ch.welnezo.welnezo.shared.appretirement.models.Settings;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.Util;

import java.util.Date;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class AppRetirementService implements IAppRetirementService {
	private final IAppRetirementApiService mApiService;
	private final IAppRetirementStore mStore;
	private final EventBus<AppRetirementSetting> mDataChanged;

	public AppRetirementService(@NonNull IAppRetirementApiService apiService,
								@NonNull IAppRetirementStore store) {
		this.mApiService = apiService;
		this.mStore = store;
		this.mDataChanged = new EventBus<>(PublishSubject.<AppRetirementSetting>create());
	}

	@Nullable
	@Override
	public Date getLastDisplayed() {
		return mStore.getLastDisplayed();
	}

	@Override
	public void setLastDisplayed(@Nullable Date date) {
		mStore.setLastDisplayed(date);
	}

	@Nullable
	@Override
	public Date getLastUpdated() {
		return mStore.getLastUpdated();
	}

	@NonNull
	@Override
	public Observable<AppRetirementSetting> onDataChanged() {
		// distinctUntilChanged drops an emission equal to the previous one, using
		// AppRetirementSetting.equals, which is not overridden in the model.
		return mDataChanged.asObservable().distinctUntilChanged();
	}

	@Status
	@Override
	public int checkForUpdate() {
		// Order matters: an OS below the minimum wins over every version check, and a mandatory
		// minimum wins over the softer next-minimum and current-version checks.
		if (isAppRetired()) {
			return STATUS_RETIRED;
		} else if (isAppOutOfDate()) {
			return STATUS_OUT_OF_DATE;
		} else if (isAppSoonRetired()) {
			return STATUS_SOON_RETIRED;
		} else if (isNewVersionAvailable()) {
			return STATUS_SHOULD_UPDATE;
		}
		return STATUS_UPDATED;
	}

	@Override
	public Observable<Boolean> updateSettings() {
		// Nothing is emitted when the API observable completes empty, so neither the store nor the
		// last-updated date changes in that case.
		return mApiService.getAppRetirementSettings(getDateModified()).map(setting -> {
			mStore.storeSettings(setting);
			mStore.setLastUpdated(new Date());
			return true;
		});
	}

	private Settings getSetting() {
		// Loads synchronously on the calling thread; a store error becomes null and an empty load
		// gives null via firstOrDefault, so every check below sees either settings or null.
		AppRetirementSetting setting = mStore.loadSettings().onErrorResumeNext(Observable.<AppRetirementSetting>just(null)).toBlocking().firstOrDefault(null);
		return setting == null ? null : setting.settings;
	}

	private Date getDateModified() {
		AppRetirementSetting setting = mStore.loadSettings().onErrorResumeNext(Observable.<AppRetirementSetting>just(null)).toBlocking().firstOrDefault(null);
		return setting == null ? null : setting.dateModified;
	}

	private boolean isAppRetired() {
		Settings setting = getSetting();
		// Missing settings or an empty field mean no threshold applies, so the check reports false
		// rather than blocking the app.
		if (setting == null || TextUtils.isEmpty(setting.minimalOSVersionAndroid)) {
			return false;
		}
		try {
			// Example: a value of "21" on a device with SDK_INT 19 returns true; a non-numeric
			// value is logged and treated as false.
			int minimalOSVersion = Integer.parseInt(setting.minimalOSVersionAndroid);
			return Build.VERSION.SDK_INT < minimalOSVersion;
		} catch (NumberFormatException e) {
			Timber.e(e, e.getLocalizedMessage());
			return false;
		}
	}

	private boolean isAppOutOfDate() {
		Settings setting = getSetting();
		if (setting == null || TextUtils.isEmpty(setting.minimalAppVersionAndroid)) {
			return false;
		}
		try {
			int[] minimalApVersion = Util.getVersionParts(setting.minimalAppVersionAndroid);
			// The installed version is fixed at "3.10.4"; a negative compareVersion result against
			// the parsed minimum makes this true, and a NumberFormatException while parsing is
			// logged and counts as false.
			return Util.compareVersion(Util.getVersionParts("3.10.4"), minimalApVersion) < 0;
		} catch (NumberFormatException e) {
			Timber.e(e, e.getLocalizedMessage());
			return false;
		}
	}

	private boolean isAppSoonRetired() {
		Settings setting = getSetting();
		if (setting == null || TextUtils.isEmpty(setting.nextMinimalAppVersionAndroid)) {
			return false;
		}
		try {
			int[] minimalApVersion = Util.getVersionParts(setting.nextMinimalAppVersionAndroid);
			// Same comparison as the out-of-date check, but against the upcoming minimum, so it
			// only decides when the current minimum is already met.
			return Util.compareVersion(Util.getVersionParts("3.10.4"), minimalApVersion) < 0;
		} catch (NumberFormatException e) {
			Timber.e(e, e.getLocalizedMessage());
			return false;
		}
	}

	private boolean isNewVersionAvailable() {
		Settings setting = getSetting();
		if (setting == null || TextUtils.isEmpty(setting.currentAppVersionAndroid)) {
			return false;
		}
		try {
			int[] minimalApVersion = Util.getVersionParts(setting.currentAppVersionAndroid);
			return Util.compareVersion(Util.getVersionParts("3.10.4"), minimalApVersion) < 0;
		} catch (NumberFormatException e) {
			Timber.e(e, e.getLocalizedMessage());
			return false;
		}
	}
}
