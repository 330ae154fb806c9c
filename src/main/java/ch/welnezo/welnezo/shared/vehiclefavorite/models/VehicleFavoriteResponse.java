/*
 * Holds one page of favorite vehicles along with paging counts and metadata. getMetaData returns
 * the stored metaData field, and getData ignores the header map and returns this same object
 * unchanged.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"PMD"})
public class VehicleFavoriteResponse implements IResponse<VehicleFavoriteResponse> {

  public int total;
  public int count;
  public int skip;
  public int take;
  public Date lastModified;
  public String normalizedQuery;
  public MetaData metaData;
  public String href;
  public List<VehicleFavorite> results;

  @Override
  public MetaData getMetaData() {
    return metaData;
  }

  @Override
  public VehicleFavoriteResponse getData(final Map<String, List<String>> headerFields) {
    return this;
  }
}
