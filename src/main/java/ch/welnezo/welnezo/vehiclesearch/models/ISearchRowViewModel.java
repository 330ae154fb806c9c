/*
 * Contract for a mask row: the parameters it holds and a visibility stream that an outside source
 * can narrow further.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import java.util.List;

import rx.Observable;

/**
 * A row of the search mask with one or two parameters, e.g. {"pricefrom", "priceto"}.
 */
public interface ISearchRowViewModel extends ISearchGroupViewModel {
    List<ISearchParameterViewModel> parameterViewModels();

    Observable<Boolean> visible();

    /**
     * The row is only shown while the given source last emitted true, on top of its own rule.
     */
    void listenToExternalVisibilityChangeSource(io.reactivex.Observable<Boolean> source);
}
