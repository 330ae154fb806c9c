/*
 * Gives other packages access to the package-private MyListingOrderSlotModule constructor through
 * the public static newInstance.
 */
package ch.welnezo.welnezo.mylistings.orderslots;

public final class MyListingOrderSlotModule_Proxy {
  private MyListingOrderSlotModule_Proxy() {
  }

  public static MyListingOrderSlotModule newInstance() {
    return new MyListingOrderSlotModule();
  }
}
