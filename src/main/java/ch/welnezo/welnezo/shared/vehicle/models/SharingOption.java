/*
 * Plain holder for one sharing entry: image URL, message, title and link.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

public class SharingOption {

    public String imageUrl;
    public String message;
    public String title;
    public String url;

}
