/*
 * Turns an incoming deep-link URI into RouteData: the target screen, an optional vehicle id, a
 * search query string kept only when it names a vehicle type valid for this build, and a map of
 * all query parameters, which is passed to the tracking service. route first normalises the query
 * by HTML-unescaping it and folding equipor into equip, then picks the target from the path
 * segments. With two or more segments, the first segment is taken as a language code and may set
 * the app language synchronously. Numbers that cannot be parsed become 0.
 */
package ch.welnezo.welnezo.deeplink.models;

import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.text.Html;
import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.deeplink.services.IDeepLinkTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.entities.vehicle.VehicleType;
import ch.welnezo.core.util.QueryStringUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class DeepLinkViewModel implements IDeepLinkViewModel {

    /**
     * These are matched against the second path segment, while backtoapp is matched only when it
     * is the sole segment.
     */
    private static final String PATH_SEARCHMASK = "search";
    private static final String PATH_LIST = "list";
    private static final String PATH_DETAIL = "detail";
    private static final String PATH_SHORT_DETAIL = "d";

    private static final String PATH_BACK_TO_APP = "backtoapp";

    private final IDeepLinkTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;

    public DeepLinkViewModel(IDeepLinkTrackingService trackingService, ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mTrackingService = trackingService;
    }

    @Override
    public RouteData route(Uri deepLink) {
        List<String> pathSegments = deepLink.getPathSegments();

        // Html.fromHtml unescapes entities such as &amp; so that parameters split correctly, and a
        // missing or empty query becomes an empty string.
        String query = TextUtils.isEmpty(deepLink.getQuery()) ? "" : Html.fromHtml(deepLink.getQuery()).toString();
        String adaptQueryString = adaptQueryString(query);

        RouteData data = new RouteData();
        data.target = RouteTarget.Home;
        // This default applies to every target; the vehid branches recompute it after clearing
        // vehid.
        data.queryString = isValidSearchFilter(adaptQueryString) ? adaptQueryString : null;
        data.parameters = new HashMap<>();

        // An empty path goes Home, and a single segment is either backtoapp or taken as a vehicle
        // id. For example, /123 routes to Detail with id 123, and /abc routes to Detail with id 0.
        if (pathSegments == null || pathSegments.isEmpty()) {
            data.target = RouteTarget.Home;
        } else if (pathSegments.size() == 1) {
            String pathInfo = pathSegments.get(0);
            if (PATH_BACK_TO_APP.equals(pathInfo)) {
                data.target = RouteTarget.BackToApp;
            } else {
                data.target = RouteTarget.Detail;
                data.vehicleId = parseInt(pathInfo);
            }
        } else {
            // language
            setCurrentLanguageIfNotExist(pathSegments.get(0));

            // For example, /de/detail/123 gives Detail with id 123, while /de/detail?vehid=123
            // takes the vehid branch below.
            switch (pathSegments.get(1)) {
                case PATH_DETAIL:
                    if (pathSegments.size() == 3) {
                        data.target = RouteTarget.Detail;
                        data.vehicleId = parseInt(pathSegments.get(2));
                    } else {
                        // vehid is read from the whole unescaped link rather than from the adapted
                        // query, then cleared from the query string before the filter is checked
                        // again.
                        String vehid = StringUtil.extractValue(Html.fromHtml(deepLink.toString()).toString(), "vehid");
                        String qs = StringUtil.update(adaptQueryString, "vehid", "");
                        data.queryString = isValidSearchFilter(qs) ? qs : null;
                        data.vehicleId = parseInt(vehid);
                        data.target = RouteTarget.Detail;
                    }
                    break;
                case PATH_SEARCHMASK:
                    data.target = RouteTarget.Search;
                    break;
                case PATH_LIST:
                    data.target = RouteTarget.List;
                    break;
                // This is the same as the detail branch without a third segment.
                case PATH_SHORT_DETAIL:
                    String vehid = StringUtil.extractValue(Html.fromHtml(deepLink.toString()).toString(), "vehid");
                    String qs = StringUtil.update(adaptQueryString, "vehid", "");
                    data.queryString = isValidSearchFilter(qs) ? qs : null;
                    data.vehicleId = parseInt(vehid);
                    data.target = RouteTarget.Detail;
                    break;
                default:
                    data.target = RouteTarget.Home;
                    break;
            }
        }

        Timber.i("GtmService, queryString %s", adaptQueryString);
        // Parameters come from the adapted query, so equip holds the merged value and equipor
        // carries no value. Unregistered names are allowed so that every parameter is kept, and
        // for a duplicate name the map keeps the last value.
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.parseQuery(adaptQueryString);

        for (UrlQuerySanitizer.ParameterValuePair pair : sanitizer.getParameterList()) {
            data.parameters.put(pair.mParameter, pair.mValue);
            Timber.i("GtmService, queryString[%s]: %s", pair.mParameter, pair.mValue);
        }

        // The tracking service receives the parameters for every target, including Home.
        mTrackingService.updateDataSource(data.parameters);

        return data;
    }

    /**
     * The language changes only when none has been chosen yet and the code is in the supported
     * list. The caller blocks until the io-scheduled change finishes, and errors are swallowed, so
     * route continues either way.
     */
    private void setCurrentLanguageIfNotExist(String desiredLanguage) {
        if (!mLocalizationService.hasDesiredLanguage() && mLocalizationService.getSupportedIsoLanguages().contains(desiredLanguage)) {
            int index = mLocalizationService.getSupportedIsoLanguages().indexOf(desiredLanguage);
            mLocalizationService.setCurrentLanguage(index).subscribeOn(Schedulers.io()).onErrorComplete().blockingAwait();
        }
    }

    /**
     * equip and each equipor value are combined by bitwise OR; for example, equip=1&equipor=2,4
     * gives equip=7. Commas may have one space on each side, and non-numeric parts add 0. equipor
     * is updated with an empty value, and so is equip when the merged value is 0.
     */
    private String adaptQueryString(String query) {
        long equip = parseLong(StringUtil.extractValue(query, "equip"));

        String equipOr = StringUtil.extractValue(query, "equipor");
        if (!TextUtils.isEmpty(equipOr)) {
            String[] split = Uri.decode(equipOr).split(" ?, ?");
            for (String s : split) {
                long b = parseLong(s);
                equip = equip | b;
            }
        }

        String qs_equipor = StringUtil.update(query, "equipor", "");
        String qs = equip != 0 ? StringUtil.update(qs_equipor, "equip", "" + equip) : StringUtil.update(qs_equipor, "equip", "");

        return qs;
    }

    /**
     * vehtyp must match a VehicleType id, and 0, missing or unknown values are invalid. When
     * isMS24 is true only Motor is accepted; otherwise any type except Motor is accepted.
     */
    private boolean isValidSearchFilter(String query) {
        int vehicleTypeId = parseInt(QueryStringUtil.INSTANCE.extractValue(query, "vehtyp"));

        VehicleType vehicleType = null;
        if (vehicleTypeId != 0) {
            for (VehicleType type : VehicleType.values()) {
                if (type.getId() == vehicleTypeId) {
                    vehicleType = type;
                    break;
                }
            }
        }

        if (BuildConfigUtil.isMS24()) {
            return vehicleType == VehicleType.Motor;
        } else {
            return vehicleType != null && vehicleType != VehicleType.Motor;
        }
    }

    /**
     * Empty, null or non-numeric input gives 0, so it adds no equip bits.
     */
    private long parseLong(String value) {
        long result = 0;
        try {
            if (TextUtils.isEmpty(value)) {
                return 0;
            }
            result = Long.parseLong(value);
        } catch (NumberFormatException e) {
            // expected
        }

        return result;
    }

    /**
     * Empty, null, non-numeric or out-of-range input gives 0, which isValidSearchFilter treats as
     * no vehicle type.
     */
    private int parseInt(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return 0;
            }
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // expected
            return 0;
        }
    }

}
