/*
 * Tells Dagger how to build the register screen's tracking service and view model. Both are
 * activity-scoped, so a component keeps one of each. The view model receives the tracking service
 * from this same module, so its events go through that scoped instance.
 */
package ch.welnezo.welnezo.account.register;

import android.app.Application;

import ch.welnezo.welnezo.account.register.services.IRegisterTrackingService;
import ch.welnezo.welnezo.account.register.services.RegisterTrackingService;
import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel;
import ch.welnezo.welnezo.account.register.viewmodels.RegisterViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.Module;
import dagger.Provides;

@Module
class RegisterModule {
  /**
   * Only constructs the view model; every argument reaches it through providers that reject null
   * before this method runs.
   */
  @ActivityScope
  @Provides
  IRegisterViewModel providesViewModel(IApplicationService applicationService, IUserService userService, IRegisterTrackingService trackingService, ILocalizationService localizationService) {
    return new RegisterViewModel(applicationService, userService, trackingService, localizationService);
  }

  @ActivityScope
  @Provides
  IRegisterTrackingService providesTrackingService(Application application, IGtmService gtmService, BranchService branchService) {
    return new RegisterTrackingService(application, gtmService, branchService);
  }
}
