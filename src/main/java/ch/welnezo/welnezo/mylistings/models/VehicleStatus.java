/*
 * Maps integer status codes to status constants and states which listing actions each constant
 * allows. getByValue only searches the fixed code lists. findByValue adds a fallback through
 * status overview filters: when a status filter's comma-separated codes contain the unknown code,
 * another code in that same list decides the result. With a non-empty overview, codes that still
 * cannot be resolved become STATUS_TO_CHECK.
 */
package ch.welnezo.welnezo.mylistings.models;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public enum VehicleStatus {

    STATUS_ACTIVE(30),
    STATUS_DELETED(31),
    STATUS_DRAFT(32),
    STATUS_INACTIVE(33),
    STATUS_EXPIRED(99),
    STATUS_TO_CHECK(34, 38, 93, 94),
    STATUS_UNDEFINED();

    /**
     * The list cannot be modified, and it is empty for STATUS_UNDEFINED because that constant is
     * declared without codes.
     */
    public final List<Integer> mVehicleStatuses;

    VehicleStatus(Integer... pVehicleStatuses) {
        mVehicleStatuses = Collections.unmodifiableList(Arrays.asList(pVehicleStatuses));
    }

    public static VehicleStatus getByValue(int pValue) {
        for (VehicleStatus vehicleStatus : VehicleStatus.values()) {
            if (vehicleStatus != STATUS_UNDEFINED && vehicleStatus.mVehicleStatuses.contains(pValue)) {
                return vehicleStatus;
            }
        }
        return STATUS_UNDEFINED;
    }

    public static VehicleStatus findByValue(int pValue, List<StatusOverview> pStatusOverviewList) {
        for (VehicleStatus vehicleStatus : VehicleStatus.values()) {
            if (vehicleStatus != STATUS_UNDEFINED && vehicleStatus.mVehicleStatuses.contains(pValue)) {
                return vehicleStatus;
            }
        }

        // With no overview data there is nothing to infer from, so the result stays
        // STATUS_UNDEFINED instead of STATUS_TO_CHECK.
        if (pStatusOverviewList == null || pStatusOverviewList.isEmpty()) {
            return STATUS_UNDEFINED;
        }

        return interpolateVehicleStatus(pValue, pStatusOverviewList);
    }

    private static VehicleStatus interpolateVehicleStatus(int pValue, List<StatusOverview> pStatusOverviewList) {
        for (StatusOverview statusOverview : pStatusOverviewList) {
            for (Filter filter : statusOverview.filters) {
                // The contains check is a substring test, so code 3 also matches "30, 33". The
                // split below compares whole tokens. For example, with pValue 77 and value "30,
                // 77", the tokens are "30" and "77"; "77" is skipped as the code itself, and "30"
                // returns STATUS_ACTIVE.
                if (TextUtils.equals(filter.name, "status") && filter.value.contains(String.valueOf(pValue))) {
                    // Both ", " and "," act as separators. Other spacing, such as "30 ,31", leaves
                    // tokens like "30 " that fail parseInt; these are logged and skipped.
                    String[] splitFilter = filter.value.split("(, |,)");
                    for (String value : splitFilter) {
                        try {
                            if (!TextUtils.equals(value, String.valueOf(pValue))) {
                                VehicleStatus status = getByValue(Integer.parseInt(value));
                                if (status != STATUS_UNDEFINED) {
                                    return status;
                                }
                            }
                        } catch (NumberFormatException pNumberFormatException) {
                            Timber.e(pNumberFormatException, pNumberFormatException.getLocalizedMessage());
                        }
                    }
                    // Each overview contributes only its first matching status filter; the break
                    // moves the search to the next overview.
                    break;
                }
            }
        }
        return STATUS_TO_CHECK; // only fallback
    }

    /**
     * Deleted and draft listings follow the caller's flag, inactive and expired ones always
     * qualify, and active, to-check and undefined ones never do.
     */
    public boolean canActivate(boolean pCanDraftBeActivated) {
        switch (this) {
            case STATUS_DELETED:
            case STATUS_DRAFT:
                return pCanDraftBeActivated;
            case STATUS_INACTIVE:
            case STATUS_EXPIRED:
                return true;
            default:
                return false;
        }
    }

    public boolean canDeactivate() {
        return this == STATUS_ACTIVE;
    }

    public boolean canDelete() {
        // Every other constant, STATUS_UNDEFINED included, allows deletion.
        return this != STATUS_DELETED && this != STATUS_TO_CHECK;
    }

    public boolean hasStatistics() {
        return this != STATUS_DRAFT;
    }

    public boolean canBuyExtraProducts() {
        return this == STATUS_ACTIVE;
    }
}
