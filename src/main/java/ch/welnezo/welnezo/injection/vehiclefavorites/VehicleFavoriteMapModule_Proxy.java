/*
 * Static holder that creates new VehicleFavoriteMapModule instances; its private constructor
 * blocks instantiation.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

public final class VehicleFavoriteMapModule_Proxy {
  private VehicleFavoriteMapModule_Proxy() {
  }

  public static VehicleFavoriteMapModule newInstance() {
    return new VehicleFavoriteMapModule();
  }
}
