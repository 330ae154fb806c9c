/*
 * Gives code in this package a public way to create the package-private module; the proxy class
 * itself cannot be instantiated.
 */
package ch.welnezo.welnezo.mylistings.services;

public final class MyListingModule_Proxy {
  private MyListingModule_Proxy() {
  }

  public static MyListingModule newInstance() {
    return new MyListingModule();
  }
}
