package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.masterdata.models.MasterData;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.core.masterdata.entities.Parameter;

import java.util.List;

/**
 * Lookups in the search master data: parameters and the options that apply to a query string.
 */
public interface IMasterDataService {

    /**
     * The legacy view of the master data; its parameters are looked up on demand.
     */
    MasterData getMasterData();

    /**
     * Null when the master data has no such parameter.
     */
    Parameter getParameter(String name);

    /**
     * The parameter's options whose filters are met by the query string (for example the models of
     * the make in it). Empty when a filter the parameter needs is missing from the query string.
     */
    List<Option> getAvailableOptions(String parameterName, String queryString);

    /**
     * The options selected for the parameter in the query string.
     */
    List<Option> getSelectedOptions(String parameterName, String queryString);

    /**
     * The option with this value, or null.
     */
    Option getOption(String parameterName, String value);
}
