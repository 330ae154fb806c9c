/*
 * Relative tracking URL templates plus the calls that send them, either one URL with optional data
 * or a list of URLs. Each template is a path with query parameters whose braced tokens, such as
 * {domainId}, {languageCode} or {userState}, mark values filled in per request. The %3d and %26
 * sequences are percent-encoded "=" and "&", which keep several key/value pairs inside the single
 * qs parameter, for example accountid=...&tab=Contact in the dealer templates. Parameter names
 * match the keys in INativeTrackingParameter. Some templates fix vw (4, 528, 529 or 530) while the
 * list and map templates take it as a {vw} token.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import java.util.List;
import java.util.Map;

public interface INativeTrackingService {
    String URL_DETAIL_VIEW = "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}" +
            "&us={userState}&qs={queryString}";

    String URL_LIST_VIEW = "/tp.gif?dom={domainId}&chn={channelId}&vw={vw}&lng={languageCode}&ip=&vt={vehicleTypeId}" +
            "&aid={authenticatedUserId}&us={userState}&qs={queryString}&vehids={vehids}";
    String URL_MAP_VIEW = "/track?dom={domainId}&chn={channelId}&vw={vw}&lng={languageCode}&ip=&vt={vehicleTypeId}" +
            "&aid={authenticatedUserId}&us={userState}&qs={queryString}&dr=1&medium=dealermap";

    String URL_PHONE_CALL = "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&vt={vehicleTypeId}" +
            "&aid={authenticatedUserId}&us={userState}&medium=phonenumber&phonetype={phoneType}&qs=vehid%3d{vehicleId}";

    String URL_DEALER_DETAIL_TAB = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=" +
            "&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}";

    String URL_DEALER_MAP = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=203.0.113.130" +
            "&vt=10&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3dContact&dr=1" +
            "&medium=dealermap";

    String URL_DEALER_PHONE = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=" +
            "&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3dContact&medium=phonenumber" +
            "&phonetype={phoneType}";

    String URL_CASH_SENTINEL = "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}" +
            "&customer=cashsentinel&campaign=registerbuyer&medium=textlink";

    String URL_DEALER_RESULT = "/track?dom={domainId}&chn={channelId}&vw=529&lng={languageCode}&ip=&vt=&aid={userId}" +
            "&us={userState}&qs={searchparams}";

    String URL_DEALER_SEARCH = "/track?dom={domainId}&chn={channelId}&vw=528&lng={languageCode}&ip=&vt=&aid={userId}" +
            "&us={userState}";

    void pushEvent(String url);

    void pushEvent(String url, Map<String, Object> data);

    void trackUrls(List<String> urls);
}
