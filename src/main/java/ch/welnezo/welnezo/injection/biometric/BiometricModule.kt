/*
 * Supplies the biometric screen's view model and repository through @Provides methods, each cached
 * once per activity-scoped component. The view model is built by hand from three dependencies that
 * must come from elsewhere in the graph.
 */
package ch.welnezo.welnezo.injection.biometric

import ch.welnezo.welnezo.data.users.BiometricRepositoryImpl
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository
import ch.welnezo.welnezo.presentation.account.biometric.BiometricViewModel
import ch.welnezo.welnezo.presentation.account.biometric.BiometricViewModelImpl
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.ITrackingService
import dagger.Module
import dagger.Provides

@Module
class BiometricModule {

    /**
     * Constructor arguments are passed in the order BiometricViewModelImpl declares them, so
     * changing that constructor means changing this call.
     */
    @Provides
    @ActivityScope
    fun providesViewModel(
        localizationService: ILocalizationService,
        biometricLoginUseCase: BiometricLoginUseCase,
        trackingService: ITrackingService
    ): BiometricViewModel = BiometricViewModelImpl(
        localizationService,
        biometricLoginUseCase,
        trackingService
    )

    /**
     * Built with a no-argument constructor, so it needs nothing from the graph.
     */
    @Provides
    @ActivityScope
    fun provideBiometricRepository(): BiometricRepository = BiometricRepositoryImpl()
}
