/*
 * Validates the API config and the AES key spec, then builds CoreComponent from the five runtime
 * values.
 */
package ch.welnezo.core.di

import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.assertAesKeySpec
import ch.welnezo.core.assertApiConfig
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.Domain

object CoreInjectHelper {
    fun createCoreComponent(
        domain: Domain,
        apiConfig: ApiConfig,
        aesKeySpec: AesKeySpec,
        environmentService: EnvironmentService,
        preferencesManager: PreferencesManager
    ): CoreComponent {
        // Both checks run before the builder, so the values are validated before any graph is
        // created from them.
        assertApiConfig(apiConfig)
        assertAesKeySpec(aesKeySpec)

        // All five builder setters are called, so build() has every required instance.
        return DaggerCoreComponent.builder()
            .domain(domain)
            .apiConfig(apiConfig)
            .aesKeySpec(aesKeySpec)
            .applicationService(environmentService)
            .preferencesManager(preferencesManager)
            .build()
    }
}
