/*
 * Screen types with fixed numeric ids; findById scans for the matching constant and returns null
 * for an unknown id.
 */
package ch.welnezo.welnezo.domain.topvehicles;

public enum ScreenType {

    SEARCH(1), ADVANCED_SEARCH(2), SERP(3);

    public final int id;

    ScreenType(int id) {
        this.id = id;
    }

    public static ScreenType findById(int id) {
        for (ScreenType type : ScreenType.values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
