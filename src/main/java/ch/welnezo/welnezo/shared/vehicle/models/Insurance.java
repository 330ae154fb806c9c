/*
 * Serializable insurance data: a text, a URL and a tracking URL.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

public class Insurance implements Serializable {
    public String text;
    public String url;
    public String trackingUrl;
}
