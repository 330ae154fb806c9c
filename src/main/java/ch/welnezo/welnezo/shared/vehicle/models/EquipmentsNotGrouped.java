/*
 * Serializable split of equipment into standard and optional labelled groups, plus an isFallback
 * flag.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;
import java.util.List;

public class EquipmentsNotGrouped implements Serializable {

    public boolean isFallback;
    public List<EquipmentItem> standard;
    public List<EquipmentItem> optional;
}
