package ch.welnezo.welnezo.vehiclesearch.models;

/**
 * Marks the place of the make/model slots in the search mask; the slots themselves are fed by the
 * make/model stream of the mask view model.
 */
public interface SearchMakeModelGroupViewModel extends ISearchGroupViewModel {
}
