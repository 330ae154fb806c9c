/*
 * Immutable record of one notification hit, holding the vehicle id, online flag and notified date,
 * with equality and hash over all three.
 */
package ch.welnezo.welnezo.domain.notifications.model;

import java.util.Date;
import java.util.Objects;

public class VehicleHit {

    public final int id;
    public final Date notifiedDate;
    public final boolean isOnline;

    public VehicleHit(int id, boolean isOnline, Date notifiedDate) {
        this.id = id;
        this.notifiedDate = notifiedDate;
        this.isOnline = isOnline;
    }

    @Override public boolean equals(Object obj) {
        // Value equality lets onDataChanged's distinctUntilChanged hold back hit lists that did
        // not change.
        return obj instanceof VehicleHit && id == ((VehicleHit) obj).id && isOnline == ((VehicleHit) obj).isOnline
                && notifiedDate.equals(((VehicleHit) obj).notifiedDate);
    }

    @Override public int hashCode() {
        return Objects.hash(id, isOnline, notifiedDate);
    }
}
