package ch.welnezo.welnezo.shared.vehiclefavorite.compat;

import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavorite;

/**
 * Empty subclass of VehicleFavorite.
 */
public class VehicleFavoriteCompat extends VehicleFavorite {
}
