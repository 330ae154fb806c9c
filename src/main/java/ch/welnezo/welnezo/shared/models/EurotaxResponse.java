/*
 * Public fields filled from JSON. eurotaxVehicles holds the current candidates.
 * makeModelFilterValue names, in parameterName, the query parameter for the next request, whose
 * value is chosen from the keys of parameterValues; the map's values are the labels shown to the
 * user.
 */
package ch.welnezo.welnezo.shared.models;

import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import java.util.List;
import java.util.Map;

/**
 * Answer of GET insertion/makemodelvehicles: the vehicles that match the filter so far and the next
 * question that narrows them down.
 */
public class EurotaxResponse {

    public Result result;

    public MetaData metaData;

    public static class Result {
        public List<EurotaxVehicle> eurotaxVehicles;
        public Question makeModelFilterValue;
    }

    /**
     * One filter question: its title, the query parameter it sets and the offered values
     * (value to label).
     */
    public static class Question {
        public String title;
        public String parameterName;
        public Map<String, String> parameterValues;
    }
}
