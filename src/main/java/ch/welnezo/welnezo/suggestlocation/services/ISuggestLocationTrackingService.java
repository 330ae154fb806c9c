/*
 * Contract for reporting autocomplete success, failure and cancellation events, each carrying the
 * query.
 */
package ch.welnezo.welnezo.suggestlocation.services;

public interface ISuggestLocationTrackingService {
    void eventAutocomplete(String query);
    void eventAutocompleteFailed(String query);
    void eventAutocompleteCancel(String query);
}
