/*
 * Status codes and operations for app-retirement checks, backed by stored settings and dates.
 */
package ch.welnezo.welnezo.shared.appretirement.services;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.appretirement.models.AppRetirementSetting;

import java.util.Date;

import rx.Observable;

public interface IAppRetirementService {
    int STATUS_UPDATED = 0;
    int STATUS_RETIRED = 1;
    int STATUS_OUT_OF_DATE = 2;
    int STATUS_SOON_RETIRED = 3;
    int STATUS_SHOULD_UPDATE = 4;

    @IntDef({STATUS_UPDATED, STATUS_RETIRED, STATUS_OUT_OF_DATE, STATUS_SOON_RETIRED, STATUS_SHOULD_UPDATE})
    @interface Status {
    }

    @Nullable
    Date getLastDisplayed();

    void setLastDisplayed(@Nullable Date date);

    @Nullable
    Date getLastUpdated();

    @NonNull
    Observable<AppRetirementSetting> onDataChanged();

    @Status
    int checkForUpdate();

    Observable<Boolean> updateSettings();
}
