/*
 * Parses a GeoJSON geometry string of type Polygon or MultiPolygon and tests whether a point lies
 * inside it. The constructor checks the type before it keeps the coordinates array.
 * isPointInPolygon then runs an even-odd ray-casting test, and for a MultiPolygon it reports
 * inside when any member polygon contains the point.
 */
package com.rennetec.library;

import android.content.Context;

import java.io.Serializable;
import java.security.InvalidParameterException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProximityPolygon implements Serializable {
	
	private String type;
	private JSONArray coordinates;
	
	public ProximityPolygon(Context context, String geomStr) throws JSONException {
		if (geomStr == null) {
			throw new InvalidParameterException("ProximityPolygon: geometry is null.");
		}
		JSONObject geometry = new JSONObject(geomStr);
		this.type = geometry.getString("type");
		// The type is checked before coordinates are read, so a wrong type fails with
		// InvalidParameterException; malformed JSON or a missing key raises JSONException.
		this.validateType(context);
		this.coordinates = geometry.getJSONArray("coordinates");
	}
	
	private void validateType(Context context) {
		if (!this.type.equalsIgnoreCase("Polygon") && !this.type.equalsIgnoreCase("MultiPolygon")) {
			SdkLog.error(context, "ProximitySDK", "proximityPolycon: Invalid type" + this.type);
			throw new InvalidParameterException("Invalid type " + this.type);
		}
	}
	 
	/**
	 * ring receives a polygon's array of rings, and the inside flag toggles across all of them, so
	 * a point inside both the outer ring and a hole flips twice and counts as outside.
	 */
	private boolean isPointInRing(Context context, JSONArray ring, double x, double y) {
		boolean inside = false;
		try {
			int rlen = ring.length();
			for (int r=0 ; r<rlen ; r++) {
				JSONArray nodes = ring.getJSONArray(r);
				int len = nodes.length();
				for (int i = 0, j = len - 1; i < len; j = i++) {
					JSONArray coordI = nodes.getJSONArray(i);
					JSONArray coordJ = nodes.getJSONArray(j);
					double xi = coordI.getDouble(0);
					double yi = coordI.getDouble(1);
					double xj = coordJ.getDouble(0);
					double yj = coordJ.getDouble(1);
					// The first test needs the edge to straddle the line through y, which also
					// ensures yj ≠ yi before the division; index 0 is x and index 1 is y. For the
					// ring (0,0),(10,0),(10,10),(0,10),(0,0) and the point (5,5), only the edge at
					// x = 10 lies to the right, so inside becomes true.
					boolean intersect = ((yi > y) != (yj > y)) && (x < (xj - xi) * (y - yi) / (yj - yi) + xi);
					if (intersect) {						
						inside = !inside;
					}
				}
			}
		} catch (Exception e) {
			// Bad coordinate data is logged, and the parity reached so far is returned.
			SdkLog.error(context, "ProximitySDK", "proximityPolycon: isPointInPolygon: error: " + e.getMessage());
		}
		return inside;
	}

	protected boolean isPointInPolygon(Context context, double x, double y) {		
		if (this.type.equalsIgnoreCase("Polygon")) {
			return this.isPointInRing(context, this.coordinates, x, y);
		} else {
			try {
				int rlen = this.coordinates.length();
				for (int r=0 ; r<rlen ; r++) {
					JSONArray ring = this.coordinates.getJSONArray(r);
					if (this.isPointInRing(context, ring, x, y)) {
						return true;
					}
				}
			} catch (JSONException e) {
    			SdkLog.error(context, "ProximitySDK", "proximityPolycon: isPointInPolygon: error: " + e.getMessage());
			}
		}
		return false;
	}

}
