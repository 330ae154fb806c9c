/*
 * Holds one device push token record as exchanged with the token server and kept in the store.
 */
package ch.welnezo.welnezo.shared.pushnotification.models;

import java.util.Date;

public class Device {

    public int tokenId;

    public String value;

    public String osType;

    public Date dateLastModified;

}
