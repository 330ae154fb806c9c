/*
 * Adapts the core master data use case to IMasterDataService. Most lookups pass straight through.
 * getAvailableOptions blocks on the use case's asynchronous result, and both option lists are
 * copied into fresh ArrayLists that callers may change, for example by sorting them in place with
 * MasterDataUtil. getMasterData offers the legacy model as a map that converts a core parameter on
 * each lookup instead of holding any data.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.masterdata.models.CustomValuesBound;
import ch.welnezo.welnezo.shared.masterdata.models.Filter;
import ch.welnezo.welnezo.shared.masterdata.models.Label;
import ch.welnezo.welnezo.shared.masterdata.models.MasterData;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.core.masterdata.entities.Parameter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * IMasterDataService over the core master data use case.
 */
public class MasterDataService implements IMasterDataService {

    private final MasterDataUsecase mMasterDataUsecase;

    public MasterDataService(MasterDataUsecase masterDataUsecase) {
        mMasterDataUsecase = masterDataUsecase;
    }

    /**
     * Parameters are converted to the legacy model when they are read. The core data does not
     * expose the image host or the modification date, so those stay unset.
     */
    @Override
    public MasterData getMasterData() {
        MasterData masterData = new MasterData();
        // Only get and containsKey reach the use case; entrySet is empty, so size, isEmpty,
        // keySet, values and iteration all see nothing, and callers must look parameters up by
        // name.
        masterData.parameters = new AbstractMap<String, ch.welnezo.welnezo.shared.masterdata.models.Parameter>() {
            @Override
            public ch.welnezo.welnezo.shared.masterdata.models.Parameter get(Object key) {
                // Every call converts again, so two lookups of one name give distinct legacy
                // objects, and changes to them never reach the core data; a non-String key or an
                // unknown name gives null.
                return key instanceof String ? toLegacy(mMasterDataUsecase.getParameter((String) key)) : null;
            }

            @Override
            public boolean containsKey(Object key) {
                // Costs a full conversion, since get answers it.
                return get(key) != null;
            }

            @Override
            public Set<Entry<String, ch.welnezo.welnezo.shared.masterdata.models.Parameter>> entrySet() {
                return Collections.emptySet();
            }
        };
        return masterData;
    }

    @Override
    public Parameter getParameter(String name) {
        return mMasterDataUsecase.getParameter(name);
    }

    @Override
    public List<Option> getAvailableOptions(String parameterName, String queryString) {
        // blockingGet holds the calling thread until the use case's result is ready; the copy lets
        // callers sort or edit the list.
        return new ArrayList<>(mMasterDataUsecase.getAvailableOptions(parameterName, queryString).blockingGet());
    }

    @Override
    public List<Option> getSelectedOptions(String parameterName, String queryString) {
        String value = StringUtil.extractValue(queryString, parameterName);
        // With no value for the parameter in the query string nothing is selected, so an empty
        // list is returned without asking the use case.
        if (value == null || queryString == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(mMasterDataUsecase.getSelectedOptions(parameterName, value, queryString));
    }

    @Override
    public Option getOption(String parameterName, String value) {
        return mMasterDataUsecase.getOption(parameterName, value);
    }

    private static ch.welnezo.welnezo.shared.masterdata.models.Parameter toLegacy(Parameter parameter) {
        // Null passes through so that the map's get and containsKey report an unknown name.
        if (parameter == null) {
            return null;
        }
        ch.welnezo.welnezo.shared.masterdata.models.Parameter legacy = new ch.welnezo.welnezo.shared.masterdata.models.Parameter();
        legacy.name = parameter.getName();
        legacy.hasOptionsBitwiseEncoded = parameter.getHasOptionsBitwiseEncoded();
        legacy.acceptsCustomValues = parameter.getAcceptsCustomValues();
        // Nested parts are copied only when present; a missing bounds object, filter list or
        // option list stays null in the legacy model instead of becoming empty.
        if (parameter.getCustomValuesBounds() != null) {
            legacy.customValuesBounds = new CustomValuesBound();
            legacy.customValuesBounds.minValue = parameter.getCustomValuesBounds().getMinValue();
            legacy.customValuesBounds.maxValue = parameter.getCustomValuesBounds().getMaxValue();
        }
        legacy.filterNames = parameter.getFilterNames() != null ? new ArrayList<>(parameter.getFilterNames()) : null;
        if (parameter.getOptions() != null) {
            legacy.options = new ArrayList<>();
            for (Option option : parameter.getOptions()) {
                legacy.options.add(toLegacy(option));
            }
        }
        return legacy;
    }

    private static ch.welnezo.welnezo.shared.masterdata.models.Option toLegacy(Option option) {
        ch.welnezo.welnezo.shared.masterdata.models.Option legacy = new ch.welnezo.welnezo.shared.masterdata.models.Option();
        legacy.parameterName = option.getParameterName();
        legacy.id = option.getId();
        legacy.isDeleted = option.isDeleted();
        legacy.value = option.getValue();
        legacy.groupId = option.getGroupId();
        // Only the de, fr and it labels are copied.
        legacy.labels = new Label();
        legacy.labels.de = option.getLabels().getDe();
        legacy.labels.fr = option.getLabels().getFr();
        legacy.labels.it = option.getLabels().getIt();
        // Unlike labels, filters may be absent, and null then stays null.
        if (option.getFilters() != null) {
            legacy.filters = new ArrayList<>();
            for (ch.welnezo.core.masterdata.entities.Filter filter : option.getFilters()) {
                Filter legacyFilter = new Filter();
                legacyFilter.name = filter.getName();
                legacyFilter.value = filter.getValue();
                legacy.filters.add(legacyFilter);
            }
        }
        return legacy;
    }
}
