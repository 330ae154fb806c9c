/*
 * Names a dealer page tab and its type, such as Contact or Vehicles.
 */
package ch.welnezo.welnezo.domain.dealerpages.models;

public class TabInfo {

	public static final String TYPE_CONTACT = "Contact";
	public static final String TYPE_VEHICLES = "Vehicles";

	public String name;
	public String type;

}
