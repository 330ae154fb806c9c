/*
 * Plain holder for leasing data: calculator name, URLs, display text and disclaimer.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

public class Leasing {

	public String	calculatorName;
	public String url;
	public String trackingUrl;
	public String text;
	public String disclaimer;
}
