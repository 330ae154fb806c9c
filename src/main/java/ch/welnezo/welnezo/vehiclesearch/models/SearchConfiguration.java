/*
 * Plain mutable holder. Both collections are final, but whoever holds the configuration changes
 * their contents in place; a key missing from parameters has no value.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of one search: the free parameters by key and the make/model slots in order.
 */
public class SearchConfiguration {
    public final Map<String, String> parameters = new HashMap<>();
    public final List<SearchMakeModel> makeModels = new ArrayList<>();
}
