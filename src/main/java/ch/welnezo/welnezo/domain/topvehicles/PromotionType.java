/*
 * Two promotion kinds with the fixed integers 0 and 1. The enum offers no reverse lookup, so
 * turning an integer back into a type means comparing it with getValue.
 */
package ch.welnezo.welnezo.domain.topvehicles;

/**
 * How a top vehicle is promoted; the value is the integer form of TopVehicle.promotionType.
 */
public enum PromotionType {
    TOP_CAR(0),
    PROMOTED_CAR(1);

    private final int value;

    PromotionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
