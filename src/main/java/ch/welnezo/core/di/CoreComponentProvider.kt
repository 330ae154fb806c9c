/*
 * Contract for the object that owns the CoreComponent instance, so other code can obtain that
 * graph without building a new one.
 */
package ch.welnezo.core.di

interface CoreComponentProvider {
    fun provideCoreComponent(): CoreComponent
}
