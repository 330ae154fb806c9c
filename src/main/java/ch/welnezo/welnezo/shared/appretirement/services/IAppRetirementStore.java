/*
 * Storage contract for retirement settings and the last-display and last-update dates, where null
 * means the value is absent.
 */
package ch.welnezo.welnezo.shared.appretirement.services;

import ch.welnezo.welnezo.shared.appretirement.models.AppRetirementSetting;

import java.util.Date;

import rx.Observable;

public interface IAppRetirementStore {

	Date getLastDisplayed();

	void setLastDisplayed(Date date);

	Date getLastUpdated();

	void setLastUpdated(Date date);

	Observable<AppRetirementSetting> loadSettings();

	void storeSettings(AppRetirementSetting setting);

}
