/*
 * Treats a location as accurate only when neither longitude nor latitude is exactly 0.0.
 */
package ch.welnezo.shared.exts

import android.location.Location

fun Location.isAccurateLocation() = longitude != 0.0 && latitude != 0.0
