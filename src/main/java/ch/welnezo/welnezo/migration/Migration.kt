/*
 * Contract for a migration step that pulls the services it needs from the given component.
 */
package ch.welnezo.welnezo.migration

import ch.welnezo.welnezo.shared.services.AutoScout24Component

interface Migration {

    fun migrate(as24Component: AutoScout24Component)
}
