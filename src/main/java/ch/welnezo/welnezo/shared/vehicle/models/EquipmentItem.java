/*
 * Serializable labelled group of strings, used for standard and optional equipment lists.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;
import java.util.List;

public class EquipmentItem implements Serializable {

    public String label;
    public List<String> items;
}
