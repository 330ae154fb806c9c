/*
 * Groups makes, each with its models, under one vehicle type id.
 */
package ch.welnezo.welnezo.dealerpage.models;

import java.util.List;

public class MakeModel {

    public int vehicleTypeId;
    public List<Make> makes;
}
