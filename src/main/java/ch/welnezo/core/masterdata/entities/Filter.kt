/*
 * Name and value pair used to filter options.
 */
package ch.welnezo.core.masterdata.entities

interface Filter {
    val name: String
    val value: String
}
