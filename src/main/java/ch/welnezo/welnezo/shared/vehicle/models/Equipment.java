/*
 * Serializable equipment data: grouped equipment strings, an ungrouped standard/optional breakdown
 * and extras.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;
import java.util.List;

public class Equipment implements Serializable {

    public List<String> equipments;
    public EquipmentsNotGrouped equipmentsNotGrouped;
    public List<String> extras;
}
