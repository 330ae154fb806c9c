/*
 * Master data snapshot: modification date, image settings and parameters keyed by name.
 */
package ch.welnezo.core.masterdata.entities

import java.util.Date

interface MasterData {
    val dateModified: Date

    val imageHost: String

    val imageSettings: List<String>

    val parameters: Map<String, Parameter>
}
