/*
 * Holds a count reply read by Gson and exposes it through IResponse. The number of matches serves
 * as the payload, and the metadata is passed through unchanged.
 */
package ch.welnezo.welnezo.data.vehicles.remote.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

public class VehicleCountResponse implements IResponse<Integer> {

    @Nullable
    @Expose
    public String normalizedQuery;

    @Nullable
    @Expose
    public String href;

    @Expose
    public int matches;

    @Nullable
    @Expose
    public MetaData metaData;

    @Nullable
    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @NotNull
    @Override
    public Integer getData(@NotNull Map<String, List<String>> responseHeaders) {
        // Headers are ignored. A reply without a matches field yields 0, the int default.
        return matches;
    }
}
