/*
 * Serializable document record with a type, a file size string and a URL.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

public class Document implements Serializable {
    public String type;
    public String filesize;
    public String url;
}
