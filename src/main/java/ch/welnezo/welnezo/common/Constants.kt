package ch.welnezo.welnezo.common

/**
 * Frequently used constants
 */
object Constants {
    /**
     * Lowest year accepted as a vehicle year.
     */
    const val YEAR_MIN = 1900
}
