/*
 * Supplies the two notification view models. Each is built around the PushNotification passed in
 * at construction, together with services resolved from the component graph. One module, and so
 * one notification, is used per component.
 */
package ch.welnezo.welnezo.pushnotification.services;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModel;
import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModelImpl;
import ch.welnezo.welnezo.pushnotification.models.INotificationViewModel;
import ch.welnezo.welnezo.pushnotification.models.NotificationViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationModule {
    /**
     * Shared by both view models; the module passes it on unchanged and never checks it for null.
     */
    private final PushNotification mObject;

    public NotificationModule(PushNotification object) {
        mObject = object;
    }
    /**
     * Because of ActivityScope, the component caches the result, so this runs at most once per
     * component instance.
     */
    @ActivityScope
    @Provides
    public INotificationViewModel providesViewModel(NotificationHitService notificationHitService, ILocalizationService localizationService) {
        return new NotificationViewModel(mObject, notificationHitService, localizationService);
    }
    /**
     * Also scoped: it shares mObject and the localization service with the other view model but
     * gets its own single cached instance.
     */
    @ActivityScope
    @Provides
    public DealerRatingCommandViewModel providesDealerRatingCommandViewModel(DealerRatingService dealerRatingService, ILocalizationService localizationService) {
        return new DealerRatingCommandViewModelImpl(mObject, dealerRatingService, localizationService);
    }
}
