/*
 * Source of retirement settings; a null timestamp asks for them without a modification condition.
 */
package ch.welnezo.welnezo.shared.appretirement.services;

import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.appretirement.models.AppRetirementSetting;

import java.util.Date;

import rx.Observable;

public interface IAppRetirementApiService {
	Observable<AppRetirementSetting> getAppRetirementSettings(@Nullable Date timestamp);
}
