/*
 * Reports dealer-list actions to two tracking channels. Each method first pushes a GTM event and
 * then a native tracking event whose path is a query-string template. The GTM service is also
 * handed to the base class in the constructor, while the native tracking service is used only
 * here.
 */
package ch.welnezo.welnezo.dealerresult.services;

import android.app.Application;
import android.net.Uri;

import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import java.util.HashMap;

public class DealerResultListTrackingService extends BaseTrackingService implements IDealerResultListTrackingService {
    private final IGtmService mGtmService;
    private final INativeTrackingService mNativeTrackingService;

    public DealerResultListTrackingService(final Application application,
                                            final IGtmService gtmService,
                                            final INativeTrackingService nativeTrackingService) {
        super(application, gtmService);
        mGtmService = gtmService;
        mNativeTrackingService = nativeTrackingService;
    }

    @Override
    public void openDealerPage(final Dealer dealer) {
        // The custom event data repeats the origin label that is also passed as the event's last
        // string argument.
        final HashMap<String, Object> customEventData = new HashMap<>();
        customEventData.put("viewVehiclesOrigin", "From_DealerList");

        mGtmService.pushEvent("app_Interaction_PI-DealerPage",
                "View_Vehicles",
                "From_DealerList",
                customEventData);

        // This map stays empty; only the dealer account id and the tab name are substituted into
        // the template here, and every other brace placeholder is passed on unchanged.
        final HashMap<String, Object> parameters = new HashMap<>();
        String trackingPageName = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}".replace("{dealeraccountid}", String.valueOf(dealer.accountId));
        trackingPageName = trackingPageName.replace("{tabdescription}", "vehicles");

        mNativeTrackingService.pushEvent(trackingPageName, parameters);
    }

    @Override
    public void pageView(final String searchParams) {
        mGtmService.pushEvent("app_Interaction_PI-DealerList",
                "ViewList_DealerSearch");

        final HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("vw", 529);
        parameters.put("vt", "");
        // The search parameters are URI-encoded, so characters such as & or = in them cannot split
        // the qs value into extra query fields.
        parameters.put("qs", Uri.encode(searchParams));

        mNativeTrackingService.pushEvent("/track?dom={domainId}&chn={channelId}&vw=529&lng={languageCode}&ip=&vt=&aid={userId}&us={userState}&qs={searchparams}", parameters);
    }
}
