/*
 * Maps numeric booster status ids to enum values; findBooster checks the constants in declaration
 * order and returns UNAVAILABLE for any id that matches none, e.g. 9.
 */
package ch.welnezo.welnezo.mylistings.models

enum class BoosterStatus constructor(private val statusId: Int) {
    AVAILABLE(1),
    UNAVAILABLE(2),
    BOUGHT(3);

    companion object {

        fun findBooster(id: Int): BoosterStatus {
            for (booster in BoosterStatus.values()) {
                if (booster.statusId == id) {
                    return booster
                }
            }
            return UNAVAILABLE
        }
    }
}
