/*
 * Runs each migration in list order against one shared component. The list holds a single step.
 */
package ch.welnezo.welnezo.migration

import ch.welnezo.welnezo.migration.impl.Migration001CoreModule
import ch.welnezo.welnezo.shared.services.AutoScout24Component

object MigrationHelper {

    fun migrate(as24Component: AutoScout24Component) {

        val migrationList = listOf(Migration001CoreModule())

        migrationList.forEach { it.migrate(as24Component) }
    }
}
