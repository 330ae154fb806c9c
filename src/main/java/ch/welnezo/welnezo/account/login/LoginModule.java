/*
 * Supplies the login screen's bindings: the view model, its tracking service and a biometric
 * repository, each scoped to the activity. The generated component memoizes each of them.
 */
package ch.welnezo.welnezo.account.login;

import android.app.Application;

import ch.welnezo.welnezo.account.login.services.ILoginTrackingService;
import ch.welnezo.welnezo.account.login.services.LoginTrackingService;
import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel;
import ch.welnezo.welnezo.account.login.viewmodels.LoginViewModel;
import ch.welnezo.welnezo.data.users.BiometricRepositoryImpl;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.Module;
import dagger.Provides;

@Module
class LoginModule {

    /**
     * The parameters come from the parent component or from the other two providers here.
     */
    @Provides
    @ActivityScope
    ILoginViewModel providesViewModel(IApplicationService applicationService,
                                      IUserService userService,
                                      BiometricLoginUseCase biometricLoginUseCase,
                                      ILoginTrackingService loginTrackingService,
                                      ILocalizationService localizationService) {
        // The constructor takes the use case before the user service, unlike the parameter list
        // above.
        return new LoginViewModel(applicationService, biometricLoginUseCase, userService, loginTrackingService, localizationService);
    }

    /**
     * Built from the parent component's Application and tag manager service.
     */
    @Provides
    @ActivityScope
    ILoginTrackingService providesTrackingService(Application application, IGtmService gtmService) {
        return new LoginTrackingService(application, gtmService);
    }

    /**
     * Takes no inputs and returns a new BiometricRepositoryImpl.
     */
    @Provides
    @ActivityScope
    BiometricRepository provideBiometricAuthorizationProvider() {
        return new BiometricRepositoryImpl();
    }
}
