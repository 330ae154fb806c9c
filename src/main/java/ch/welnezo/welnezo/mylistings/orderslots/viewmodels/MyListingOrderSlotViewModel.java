/*
 * Supplies the order-slot screen's texts from localization keys and turns an order request into a
 * URL event. orderSlot shows a loading message, fetches the URL from IMyListingService and
 * publishes it on mOpenUrl, which the screen reads through onOpenUrl.
 */
package ch.welnezo.welnezo.mylistings.orderslots.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class MyListingOrderSlotViewModel extends BaseViewModel implements IMyListingOrderSlotViewModel {

    private final IMyListingService mMyListingService;
    private final ILocalizationService mLocalizationService;
    private final ITrackingService mTrackingService;
    /**
     * Backed by a PublishSubject, which hands each URL only to observers subscribed at that moment
     * and replays nothing later.
     */
    private final EventBus<String> mOpenUrl = new EventBus<>(PublishSubject.create());

    public MyListingOrderSlotViewModel(IMyListingService myListingService, ILocalizationService localizationService,
                                       ITrackingService trackingService) {
        super(localizationService);
        mMyListingService = myListingService;
        mLocalizationService = localizationService;
        mTrackingService = trackingService;
    }

    @Override
    public String getActionBarTitle() {
        return mLocalizationService.localize("mylistings.navbartitle");
    }

    @Override
    public String getTitle() {
        return mLocalizationService.localize("mylistings.noSlotAvailable.dialogTitle");
    }

    @Override
    public String getMessage() {
        return mLocalizationService.localize("mylistings.noSlotAvailable.dialogMessage");
    }

    @Override
    public String getOrderSlotButtonTitle() {
        return mLocalizationService.localize("mylistings.noSlotAvailable.orderSlots");
    }

    @Override
    public void orderSlot() {
        // The loading message is cleared on success and on error alike, so it cannot stay up; on
        // error no URL is sent.
        sendProgressMessage(mLocalizationService.localize("general.loading"));
        mMyListingService.getOrderSlotsUrl()
                .subscribeOn(Schedulers.io())
                .subscribe(url -> {
                    sendProgressMessage(null);
                    mOpenUrl.send(url);
                }, e -> sendProgressMessage(null));
    }

    @Override
    public Observable<String> onOpenUrl() {
        return mOpenUrl.asObservable();
    }

    @Override
    public void trackScreen() {
        // Tracked under the my-listings screen name, not a separate order-slot one.
        mTrackingService.trackScreen(R.string.screen_my_listings);
    }
}
