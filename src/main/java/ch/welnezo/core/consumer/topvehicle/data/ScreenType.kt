/*
 * Lists screens with integer ids that can be resolved back to an entry.
 */
package ch.welnezo.core.consumer.topvehicle.data

enum class ScreenType(val id: Int) {
    SEARCH(1),
    ADVANCED_SEARCH(2),
    SERP(3);

    companion object {
        /**
         * Scans values in order and returns the first entry whose id matches, or null for an
         * unknown id such as 4.
         */
        fun findById(id: Int): ScreenType? {
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }
            return null
        }
    }
}
