/*
 * Builds an activity-scoped Dagger graph from MainModule and a component dependency, then injects
 * a MainActivity's fields.
 */
package ch.welnezo.welnezo.main.di

import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AutoScout24Component::class],
    modules = [MainModule::class]
)
interface MainComponent {
    fun inject(mainActivity: MainActivity)
}
