/*
 * Holds a parsed editing-vehicle response and exposes its metadata and vehicle through IResponse.
 * getData ignores the headers passed to it and returns the result field as it is.
 */
package ch.welnezo.welnezo.data.editlisting;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class EditingVehicleResponse implements IResponse<EditingVehicle> {
  public EditingVehicle result;
  public String href;
  public MetaData metaData;
  public String normalizedQuery;


  @Override
  public MetaData getMetaData() {
    return metaData;
  }

  @Override
  public EditingVehicle getData(Map<String, List<String>> headers) {
    return result;
  }
}
