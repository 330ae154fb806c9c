/*
 * Public fields filled from JSON. Only one of byCertificationNumber and byNoneFound is expected to
 * describe the result; a caller checks which is non-null.
 */
package ch.welnezo.welnezo.shared.models;

import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import java.util.List;
import java.util.Map;

/**
 * Answer of GET insertion/registrationdocumentvehicles: the vehicles found for a certification
 * number, or the note that none was found.
 */
public class ResolveTypeResponse implements IResponse<ResolveTypeResponse.Result> {

    public Result result;

    public MetaData metaData;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public Result getData(Map<String, List<String>> headers) {
        // The headers are not used; the parsed result field is returned unchanged.
        return result;
    }

    public static class Result {
        public String year;
        public String month;
        public String certificationNr;
        /**
         * Holds the candidate vehicles when the certification number matched.
         */
        public ByCertificationNumber byCertificationNumber;
        /**
         * Holds the text to show when no vehicle matched.
         */
        public ByNoneFound byNoneFound;
    }

    public static class ByCertificationNumber {
        public List<EurotaxVehicle> eurotaxVehicles;
    }

    public static class ByNoneFound {
        public String message;
    }
}
