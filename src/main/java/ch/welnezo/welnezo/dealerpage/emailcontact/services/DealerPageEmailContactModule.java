/*
 * Dagger bindings for the dealer-page contact screen. The view model is built from the API
 * service, the store and the tracking service, all created here, plus user and localization
 * services that come from elsewhere in the graph. Every binding is activity-scoped, so within one
 * component instance each object is created once and then reused. The account id given to the
 * constructor is the only per-screen input, and it ends up in every contact request.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.dealerpage.emailcontact.models.DealerPageEmailContactViewModel;
import ch.welnezo.welnezo.shared.emailcontact.services.EmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DealerPageEmailContactModule {

    /**
     * The dealer account the screen is opened for. It is copied into each DealerPageEmailContact
     * that gets sent.
     */
    private final int mAccountId;

    public DealerPageEmailContactModule(final int accountId) {
        mAccountId = accountId;
    }

    @Provides
    @ActivityScope
    public IEmailContactViewModel providesViewModel(
            final IDealerPageEmailContactApiService apiService,
            final IEmailContactStore emailContactStore,
            final IDealerPageEmailContactTrackingService dealerPageEmailContactTrackingService,
            final IUserService userService,
            final ILocalizationService localizationService) {
        return new DealerPageEmailContactViewModel(mAccountId, apiService, emailContactStore, dealerPageEmailContactTrackingService, userService, localizationService);
    }

    @Provides
    @ActivityScope
    public IDealerPageEmailContactApiService providesApiService(final Retrofit retrofit) {
        return new DealerPageEmailContactApiService(retrofit);
    }

    @Provides
    @ActivityScope
    public IEmailContactStore providesStore(final IDataStoreService storeService) {
        return new EmailContactStore(storeService);
    }

    /**
     * The application and the three tracking services are passed unchanged into the new tracking
     * service.
     */
    @Provides
    @ActivityScope
    public IDealerPageEmailContactTrackingService providesTrackingService(final Application application, final IGtmService gtmService, final BranchService branchService, final FacebookService facebookService) {
        return new DealerPageEmailContactTrackingService(application, gtmService, branchService, facebookService);
    }
}
