/*
 * Carries a Gson-read reply with several counts in results, each keyed by a string, alongside the
 * query, link and metadata fields.
 */
package ch.welnezo.welnezo.data.vehicles.remote.models;

import ch.welnezo.welnezo.shared.models.MetaData;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.Nullable;

import java.util.Map;

public class VehicleCountsResponse {

    @Nullable
    @Expose
    public String normalizedQuery;

    @Nullable
    @Expose
    public String href;

    @Nullable
    @Expose
    public MetaData metaData;

    @Expose
    public Map<String, Integer> results;

}
