/*
 * Sends tracking pixel requests through ITrackingApi, filling each URL with a shared set of
 * default parameters plus per-call data. The constructor seeds mDefaultData with domain and
 * channel values, then keeps its user fields current: first from the authorized user, then from
 * every change the user service emits. pushEvent builds one URL from those defaults, the current
 * language and the caller's data, prefixes mBaseUrl when the URL is relative, and fires a single
 * asynchronous request. trackUrls sends a list of finished URLs one after another. Failures are
 * logged through Timber, wrapped in PixelTrackingException.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.entities.Channel;
import ch.welnezo.core.entities.Domain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class NativeTrackingService implements INativeTrackingService {

    private final ITrackingApi mTrackingApi;

    private final String mBaseUrl;

    private final Map<String, Object> mDefaultData;

    private final String mUserAgent;

    private final ILocalizationService mLocalizationService;

    NativeTrackingService(final Domain domain,
                          final String userAgent,
                          final String baseUrl,
                          final ITrackingApi trackingApi,
                          final IUserService userService,
                          final ILocalizationService localizationService) {
        mTrackingApi = trackingApi;
        mBaseUrl = baseUrl;
        mLocalizationService = localizationService;
        mUserAgent = userAgent;

        mDefaultData = new HashMap<>();
        mDefaultData.put("dom", domain.getId());
        mDefaultData.put("chn", Channel.Android.getId());
        mDefaultData.put("ip", "");

        // Seeds aid and us before any event can be pushed, because the subscription below only
        // covers later changes.
        updateUserData(userService.getAuthorizedUser());

        // Runs updateUserData on an io-scheduler thread for each emitted user, which is why
        // updateUserData locks the map.
        userService.onAuthorizedUserChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<>(this::updateUserData));
    }

    @Override
    public void pushEvent(final String url) {
        pushEvent(url, null);
    }

    @Override
    public void pushEvent(final String url, final Map<String, Object> data) {
        // Copies the defaults so that per-call keys never end up in mDefaultData. Because of the
        // order of puts, caller data overrides both lng and the defaults; for example, data
        // {"lng":"fr"} replaces the current language.
        final Map<String, Object> params = new HashMap<>(mDefaultData);
        params.put("lng", mLocalizationService.getCurrentIsoLanguage());
        if (data != null && !data.isEmpty()) {
            params.putAll(data);
        }
        // Parameters are applied before the base-URL check, so a relative template is filled in
        // first and the base URL is then prepended to the result.
        String finalUrl = updateParameter(url, params);

        // Any URL starting with "http", including "https", counts as absolute and is sent without
        // a prefix.
        if (!finalUrl.startsWith("http")) {
            finalUrl = String.format("%s%s", mBaseUrl, finalUrl);
        }

        // Caller's stack trace, attached to the asynchronous failure report
        final StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();

        final Call<ResponseBody> call = mTrackingApi.getPixelTracking(finalUrl, mUserAgent);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                Timber.d("Response %d; url %s", response.code(), call.request().url().toString());
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                final NativeTrackingService.PixelTrackingException exception =
                        new NativeTrackingService.PixelTrackingException(call.request().url().toString(), t);
                // Replaces the new exception's own trace, which would only show the callback
                // thread, with the trace captured at the call site.
                exception.setStackTrace(stackTraceElements);
                Timber.e(exception);
            }
        });
    }

    @Override
    public void trackUrls(final List<String> urls) {
        if (urls.isEmpty()) {
            return;
        }
        // Attached as a suppressed exception on failure. For the first URL it records the caller;
        // for later URLs it records the callback that started that step.
        final Throwable stackTraceElements = new Throwable();
        final Call<ResponseBody> call = mTrackingApi.getPixelTracking(urls.get(0), mUserAgent);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                Timber.d("Response %d; url %s", response.code(), call.request().url().toString());

                // The next URL is requested only from inside this callback, so requests go out in
                // list order and never overlap. For [a, b, c], the calls are a, then [b, c], then
                // [c], where the chain stops because the size is 1.
                if (urls.size() > 1) {
                    trackUrls(urls.subList(1, urls.size()));
                }
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                final NativeTrackingService.PixelTrackingException exception =
                        new NativeTrackingService.PixelTrackingException(call.request().url().toString(), t);
                exception.addSuppressed(stackTraceElements);
                Timber.e(exception);

                // A failed URL does not stop the chain; the remaining URLs are still sent.
                if (urls.size() > 1) {
                    trackUrls(urls.subList(1, urls.size()));
                }
            }
        });
    }

    private void updateUserData(final User user) {
        synchronized (mDefaultData) {
            // With no authorized user, both fields become 0, so the keys are present in every
            // event.
            mDefaultData.put("aid", user != null ? user.id : 0);
            mDefaultData.put("us", user != null ? user.userType : 0);
        }
    }

    /**
     * Returns url unchanged when it is null or empty, or when data is empty. Otherwise each entry
     * goes to StringUtil.update in HashMap order, each call working on the previous result, with
     * null values passed as null.
     */
    private String updateParameter(final String url, final Map<String, Object> data) {
        String finalUrl = url;
        if (!TextUtils.isEmpty(finalUrl) && data != null && !data.isEmpty()) {
            for (final Map.Entry<String, Object> entry : data.entrySet()) {
                final String value = entry.getValue() == null ? null : entry.getValue().toString();
                finalUrl = StringUtil.update(finalUrl, entry.getKey(), value);
            }
        }
        return finalUrl;
    }

    @SuppressWarnings("unused")
    private void checkParameters(final String url) {
        @SuppressWarnings("RegExpRedundantEscape")
        final String template = String.format("\\{([A-Za-z0-9_,%s]+)\\}", "%");
        final Matcher m = Pattern.compile(template).matcher(url);
        if (m.find()) {
            throw new RuntimeException(String.format("%nAll parameters must to be filled out.%nUrl: %s", url));
        }
    }

    /**
     * Carries the failing URL in its message and the network error as its cause, so the logged
     * report shows both.
     */
    private static class PixelTrackingException extends Exception {
        PixelTrackingException(final String url, final Throwable cause) {
            super(String.format("pixel tracking failed, url: %s ", url), cause);
        }
    }
}
