/*
 * Plain holder for one extra product; price is kept as a String, not a number.
 */
package ch.welnezo.welnezo.domain.editlisting.models;

public class ExtraProduct {

    public String title;
    public String price;
    public String imageUrl;
    public String text;
    public boolean isChecked;
    public boolean isEnabled;
    public int productId;
}
