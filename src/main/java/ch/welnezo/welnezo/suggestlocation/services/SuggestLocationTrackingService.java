/*
 * Turns the three autocomplete outcomes into GTM events in the search-interaction category. Each
 * event carries the query together with search parameters that the data builder takes from the
 * master-data use case.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

/**
 * Sends the autocomplete events with the parameters of the search the location is chosen for.
 */
public class SuggestLocationTrackingService implements ISuggestLocationTrackingService {
    private final IGtmService mGtmService;
    private final MasterDataUsecase mMasterDataUsecase;

    public SuggestLocationTrackingService(IGtmService gtmService, MasterDataUsecase masterDataUsecase) {
        mGtmService = gtmService;
        mMasterDataUsecase = masterDataUsecase;
    }

    @Override
    public void eventAutocomplete(String query) {
        push(IGtmService.Action.AUTOCOMPLETE, query);
    }

    @Override
    public void eventAutocompleteFailed(String query) {
        push(IGtmService.Action.AUTOCOMPLETE_FAILED, query);
    }

    @Override
    public void eventAutocompleteCancel(String query) {
        push(IGtmService.Action.AUTOCOMPLETE_CANCEL, query);
    }

    private void push(String action, String query) {
        // A new builder is made for each event, so parameters from one push never carry into the
        // next.
        final GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .addSearchParameters(query, mMasterDataUsecase);
        // The category is fixed; only the action differs between the three public methods.
        mGtmService.pushEvent(IGtmService.Category.INTERACTION_PI_SEARCH, action, dataBuilder.create());
    }
}
