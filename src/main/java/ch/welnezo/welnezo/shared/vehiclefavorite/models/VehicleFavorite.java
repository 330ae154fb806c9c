/*
 * Pairs a vehicle with a modification date and a creation date; both constructors set dateCreated
 * to the current time, and the no-argument one sets dateModified to now as well.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.models;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.Date;

public class VehicleFavorite {
  public Vehicle vehicle;
  public Date dateModified;
  public Date dateCreated;

  public VehicleFavorite(final Vehicle vehicle, final Date dateModified) {
    this.vehicle = vehicle;
    this.dateModified = dateModified;
    this.dateCreated = new Date();
  }

  public VehicleFavorite() {
    dateModified = new Date();
    dateCreated = new Date();
  }
}
