/*
 * Combines lookups returning Singles with mutable state kept between calls: search criteria, a
 * list of Eurotax vehicles, and props added one at a time and read back as one string.
 * resolveVehicles takes no arguments, so it can only work from state already held.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import io.reactivex.Single;

import java.util.Collection;
import java.util.List;

public interface IInsertionService {

    void setSearch(String year, String month, String filter);

    void clearSearch();

    Single<EurotaxResponse> resolveVehicles();

    Single<VehicleQueryResult> resolveVehicleQuery(String certificationNumber, String month, String year);

    List<EurotaxVehicle> getEurotaxVehicles();

    void setEurotaxVehicles(Collection<EurotaxVehicle> items);

    void clearEurotaxVehicles();

    void clearProps();

    void addProp(String year, String transmissionFk, String motorisationFk);

    String getPropString();

    Single<Integer> createVehicle(final long cartographyId, final long transmissionFk);
}
