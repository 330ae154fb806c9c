/*
 * Implements the API contract on top of Retrofit. The constructor builds both the endpoint proxy
 * and the response transformer from one Retrofit instance. Each request formats the query as a loc
 * filter, adds the current language, and composes the transformer to turn the response into a
 * location list.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.suggestlocation.models.Location;
import ch.welnezo.welnezo.suggestlocation.models.LocationResponse;

import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

public class SuggestLocationApiService implements ISuggestLocationApiService {
    final RxUtil.ApiResponseTransformer<LocationResponse, List<Location>> mTransformer;
    final ISuggestLocationApi mSuggestLocationApi;
    private final ILocalizationService mLocalizationService;

    public SuggestLocationApiService(Retrofit retrofit, ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, LocationResponse.class);
        // Retrofit creates the proxy once here, and every later call to getSuggestLocations reuses
        // it.
        mSuggestLocationApi = retrofit.create(ISuggestLocationApi.class);
    }

    @Override
    public Observable<List<Location>> getSuggestLocations(final String query) {
        // The filter becomes loc=<query>; for example, query "Bern" sends filter=loc=Bern, and a
        // null query produces loc=null. The language is read on every call, so a language switch
        // applies to the next request.
        return mSuggestLocationApi.getSuggestLocations(String.format("%s=%s", "loc", query), mLocalizationService.getCurrentIsoLanguage()).compose(mTransformer);
    }
}
