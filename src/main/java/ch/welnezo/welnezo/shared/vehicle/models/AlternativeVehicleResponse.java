/*
 * Holds a paged response of alternative vehicles, made up of metadata, the result list and paging
 * counters (count, total, take, skip). The object acts as the response wrapper and, through
 * getData, as its own payload. As a paging model, its get returns the results.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.paging.models.IPagingModel;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class AlternativeVehicleResponse
    implements IResponse<AlternativeVehicleResponse>, IPagingModel<AlternativeVehicle> {
  public MetaData                  metaData;
  public String                    href;
  public String                    normalizedQuery;
  public List<AlternativeVehicle>  results;
  public int                       count;
  public int                       total;
  public int                       take;
  public int                       skip;
  public Date                      lastModified;

  @Override public int                      getCount() {
    return count;
  }

  @Override public int                      getTotal() {
    return total;
  }

  /**
   * Returns the results field as it is, so a response that carries no results gives null here.
   */
  @Override public List<AlternativeVehicle> get() {
    return results;
  }

  @Override public MetaData                 getMetaData() {
    return metaData;
  }

  /**
   * The headers are ignored and the response itself is returned as its data, so callers then read
   * the list through get.
   */
  @Override public AlternativeVehicleResponse               getData(Map<String,List<String>> headers) {
    return this;
  }

}
