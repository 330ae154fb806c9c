/*
 * Text in German, French and Italian, with one field per language.
 */
package ch.welnezo.core.masterdata.entities

interface Label {
    val de: String
    val fr: String
    val it: String
}
