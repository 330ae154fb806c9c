/*
 * Wraps a single Leasing result together with response metadata. getData does not use the headers
 * and simply unwraps the result.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class LeasingResponse implements IResponse<Leasing> {

	public MetaData                         metaData;
	public String                           href;
	public String                           normalizedQuery;
	public Leasing                          result;
	public Date                             lastModified;

	@Override public MetaData getMetaData() {
		return metaData;
	}

	/**
	 * A response whose result was never set yields null here.
	 */
	@Override public Leasing getData(Map<String, List<String>> headers) {
		return result;
	}
}
