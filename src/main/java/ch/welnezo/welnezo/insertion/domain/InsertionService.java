/*
 * Holds the state of one vehicle insertion search and turns it into calls on the insertion API
 * service. setSearch stores the certification number, year and month that createVehicle and
 * resolveVehicles later send, so it must come first. addProp accumulates filter parameters and
 * labels, which resolveVehicles and getPropString read. Candidate vehicles are kept in one
 * internal list, exposed read-only and replaced by each resolve.
 */
package ch.welnezo.welnezo.insertion.domain;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.models.ResolveTypeResponse;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsertionService implements IInsertionService {

    @SuppressWarnings("CanBeFinal")
    private HashMap<String, String> filterParams = new HashMap<>();

    @SuppressWarnings("CanBeFinal")
    private List<String> filterLabels = new ArrayList<>();

    private final IInsertionApiService apiService;
    private String certificationNumber;
    private String month;
    private String year;
    private List<EurotaxVehicle> vehicles = new ArrayList<>();

    public InsertionService(IInsertionApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<VehicleQueryResult> resolveVehicleQuery(String year, String month, String certificationNr) {
        return apiService.resolveVehicleQuery(year, month, certificationNr)
                .flatMap(response -> {
                    ResolveTypeResponse.ByCertificationNumber direct = response.byCertificationNumber;
                    ResolveTypeResponse.ByNoneFound none = response.byNoneFound;
                    if (direct != null && direct.eurotaxVehicles != null) {
                        // With exactly one candidate, the vehicle is created at once using the
                        // year, month and certification number echoed in the response, and the
                        // result carries count 1 and the new id; the zip with the response only
                        // chains it, and the response value is discarded.
                        if (direct.eurotaxVehicles.size() == 1) {
                            EurotaxVehicle vehicle = direct.eurotaxVehicles.get(0);
                            return apiService.createVehicle(response.year, response.month, response.certificationNr, vehicle.providerVehicleId, vehicle.transmissionType.id)
                                    .zipWith(Single.just(response), (createResponse, ignored) -> new VehicleQueryResult(1, createResponse.result.id));
            }
            // several candidates: keep them for the user to choose from
            setEurotaxVehicles(direct.eurotaxVehicles);
            // For zero candidates the stored list ends up empty and the result is (0, -1); for
            // three candidates it is (3, -1).
            return Single.just(new VehicleQueryResult(direct.eurotaxVehicles.size(), -1));
            } else if (none == null && direct == null) {
                            // The query fails with ApiError(-3) only when the response has neither
                            // shape. A missing list under byCertificationNumber, or a byNoneFound
                            // answer, falls through to count 0.
                            return Single.error(new ApiError(-3));
        }
                        return Single.just(new VehicleQueryResult(0, -1));
        });
    }

    @Override
    public List<EurotaxVehicle> getEurotaxVehicles() {
        // Read-only view over the internal list, so later resolves show through it while callers
        // cannot modify it.
        return Collections.unmodifiableList(vehicles);
    }

    @Override
    public void setEurotaxVehicles(final Collection<EurotaxVehicle> vehicles) {
        this.vehicles.clear();
        this.vehicles.addAll(vehicles);
    }

    @Override
    public void clearEurotaxVehicles() {
        vehicles.clear();
    }

    @Override
    public Single<Integer> createVehicle(long providerVehicleId, long transmissionTypeId) {
            // Uses the fields set by setSearch; after clearSearch they are null and are passed on
            // as such.
            return apiService.createVehicle(year, month, certificationNumber, providerVehicleId, transmissionTypeId)
            .map((response -> response.result.id));
    }

    @Override
    public void setSearch(String certificationNr, String from, String month) {
        this.certificationNumber = certificationNr;
        this.year = from;
        this.month = month;
    }

    @Override
    public void clearSearch() {
        month = year = certificationNumber = null;
    }

    @Override
    public Single<EurotaxResponse> resolveVehicles() {
        // Copies the filters so that adding typenr does not leak into filterParams; because typenr
        // is put last, it overrides any filter already stored under that key.
        Map<String,String> queryParams = new HashMap<>(filterParams);
        queryParams.put("typenr", certificationNumber);
        return apiService.getEurotaxVehicles(year, month, StringUtil.toQueryParams(queryParams)).doOnSuccess((value) -> {
            // The stored list is replaced with the returned vehicles only on success; an error
            // leaves it as it was.
            vehicles.clear();
            vehicles.addAll(value.result.eurotaxVehicles);
        });
    }

    @Override
    public void addProp(String key, String value, String label) {
        // A repeated key overwrites its value but still appends another label, so labels can
        // outnumber parameters.
        filterParams.put(key, value);
        filterLabels.add(label);
    }

    @Override
    public void clearProps() {
        filterParams.clear();
        filterLabels.clear();
    }

    @Override
    public String getPropString() {
        // Joins the labels in the order they were added; for example, Diesel and Manual give
        // "Diesel, Manual".
        return TextUtils.join(", ", filterLabels);
    }
}
