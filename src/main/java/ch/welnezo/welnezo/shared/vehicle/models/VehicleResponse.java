/*
 * Holds one page of vehicle search results and exposes the page size, the overall total and the
 * vehicle list through the paging interface.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.paging.models.IPagingModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class VehicleResponse implements IResponse<VehicleResponse>, IPagingModel<Vehicle> {

    public int count;

    /**
     * count is what getCount reports and total what getTotal reports; skip and take are only
     * stored.
     */
    public int skip;

    public int take;

    public int total;

    public String href;

    public String normalizedQuery;

    public MetaData metaData;

    public Date lastModified;

    public List<Vehicle> results;

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public int getTotal() {
        return this.total;
    }

    @Override
    public List<Vehicle> get() {
        return this.results;
    }

    @Override
    public MetaData getMetaData() {
        return this.metaData;
    }

    /**
     * The object already holds the parsed data, so it returns itself and ignores the supplied map.
     */
    @Override
    public VehicleResponse getData(Map<String, List<String>> map) {
        return this;
    }
}
