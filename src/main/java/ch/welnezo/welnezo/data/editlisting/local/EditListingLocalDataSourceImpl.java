/*
 * Caches edit-listing data in the store service under the module "Insertions", with one key per
 * language and vehicle id for each kind of data. Reads are wrapped in Maybe.fromCallable, so the
 * store is touched only on subscription, and a missing key completes empty instead of emitting.
 * Writes and removals run at once on the caller's thread; an IOException from the store is logged
 * through Timber and swallowed, so callers get no failure signal.
 */
package ch.welnezo.welnezo.data.editlisting.local;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import io.reactivex.Maybe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;

public class EditListingLocalDataSourceImpl implements EditListingLocalDataSource {

    private static final String MODULE = "Insertions";
    /**
     * Filled by String.format with the language first and the vehicle id second, so "de" and 42
     * give products[de][42]; the vehicle key follows the same pattern.
     */
    private static final String KEY_ADDITIONAL_PRODUCTS = "products[%s][%s]";
    private static final String KEY_VEHICLE = "vehicle[%s][%s]";

    private final IDataStoreService mStoreService;


    public EditListingLocalDataSourceImpl(IDataStoreService storeService) {
        mStoreService = storeService;
    }

    @Override
    public Maybe<List<ExtraProduct>> getAdditionalProducts(int vehicleId, String language) {
        // The key is built eagerly here, while loadVehicle builds its key inside the callable.
        String productKey = productKeyOf(language, vehicleId);

        return Maybe.fromCallable(new Callable<List<ExtraProduct>>() {
            @Override
            public List<ExtraProduct> call() throws Exception {
                if (mStoreService.exists(MODULE, productKey)) {
                    ExtraProduct[] products = mStoreService.get(MODULE, productKey, ExtraProduct[].class);
                    // Arrays.asList is fixed-size, so the copy gives callers a list they can add
                    // to or remove from.
                    return new ArrayList<>(Arrays.asList(products));
                } else {
                    // Returning null from the callable makes the Maybe complete without a value.
                    return null;
                }
            }
        });
    }

    @Override
    public void store(String language, int vehicleId, List<ExtraProduct> extraProducts) {
        String productKey = productKeyOf(language, vehicleId);

        try {
            // An empty list is not stored: its key is removed, so a later getAdditionalProducts
            // completes empty rather than emitting an empty list.
            if (extraProducts == null || extraProducts.isEmpty()) {
                mStoreService.remove(MODULE, productKey);
            } else {
                ExtraProduct[] products = new ExtraProduct[extraProducts.size()];
                extraProducts.toArray(products);

                mStoreService.put(MODULE, productKey, products);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void storeVehicle(EditingVehicle editingVehicle, String language) {
        // editingVehicle must be non-null; its own id picks the key, so this replaces whatever
        // loadVehicle would return for that id and language.
        String vehicleKey = vehicleKeyOf(language, editingVehicle.id);

        try {
            mStoreService.put(MODULE, vehicleKey, editingVehicle);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Maybe<EditingVehicle> loadVehicle(int vehicleId, String language) {
        return Maybe.fromCallable(() -> {
            String vehicleKey = vehicleKeyOf(language, vehicleId);
            if (mStoreService.exists(MODULE, vehicleKey)) {
                return mStoreService.get(MODULE, vehicleKey, EditingVehicle.class);
            } else {
                return null;
            }
        });
    }

    @Override
    public void removeVehicle(int vehicleId, String language) {
        try {
            mStoreService.remove(MODULE, vehicleKeyOf(language, vehicleId));
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void clear() {
        try {
            // Passes only the module name and no key, so it targets every entry this class writes,
            // products and vehicles alike.
            mStoreService.remove(MODULE);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }


    private String productKeyOf(String language, int vehicleId) {
        return String.format(KEY_ADDITIONAL_PRODUCTS, language, vehicleId);
    }

    private String vehicleKeyOf(String language, int vehicleId) {
        return String.format(KEY_VEHICLE, language, vehicleId);
    }
}
