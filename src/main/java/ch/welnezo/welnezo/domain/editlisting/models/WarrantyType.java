/*
 * Maps stored warranty codes to constants. findByValue scans linearly and returns the caller's
 * default for any code without a match; for example, 3 gives FirstImmat.
 */
package ch.welnezo.welnezo.domain.editlisting.models;

public enum WarrantyType {
    NoWarranty(0),
    PickUp(2),
    FirstImmat(3),
    FromDate(1);

    public final int value;

    WarrantyType(int value) {
        this.value = value;
    }

    public static WarrantyType findByValue(int value, WarrantyType defaultValue) {
        for (WarrantyType f : values()) {
            if (f.value == value) return f;
        }

        return defaultValue;
    }
}
