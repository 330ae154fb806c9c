/*
 * Two domains with fixed ids 1 and 2, plus helpers that test which one a value is.
 */
package ch.welnezo.core.entities

enum class Domain(val id: Int) {
    As24(1), Ms24(2);

    fun isAs24() = this == As24
    fun isMs24() = this == Ms24
}
