/*
 * Immutable data for one top vehicle: vehicle id, logo and thumbnail strings, price, slot id,
 * promotion type and index, all set once in the constructor.
 */
package ch.welnezo.welnezo.domain.topvehicles;

public class TopVehicle {

    public final int id;
    public final String logo;
    public final String thumbnail;
    public final double price;
    public final int slotId;
    public final int promotionType;
    public final int index;

    public TopVehicle(int id, String logo, String thumbnail, double price, int slotId, int promotionType, int index) {
        this.id = id;
        this.logo = logo;
        this.thumbnail = thumbnail;
        this.price = price;
        this.slotId = slotId;
        this.promotionType = promotionType;
        this.index = index;
    }
}
