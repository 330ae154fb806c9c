/*
 * Declares the local cache for listing edits: additional products and an editing vehicle, each
 * kept per vehicle id and language, read back as a Maybe and written or removed synchronously.
 */
package ch.welnezo.welnezo.data.editlisting.local;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;

import io.reactivex.Maybe;

import java.util.List;

public interface EditListingLocalDataSource {

    Maybe<List<ExtraProduct>> getAdditionalProducts(int vehicleId, String language);

    void store(String language, int vehicleId, List<ExtraProduct> extraProducts);

    void storeVehicle(EditingVehicle editingVehicle, String language);

    Maybe<EditingVehicle> loadVehicle(int vehicleId, String language);

    void removeVehicle(int vehicleId, String language);

    void clear();
}
