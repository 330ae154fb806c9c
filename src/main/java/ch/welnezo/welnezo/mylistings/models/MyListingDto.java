/*
 * Holds a listing's comments, teaser text, and int km and price values as public fields.
 */
package ch.welnezo.welnezo.mylistings.models;

@SuppressWarnings("unused")
public class MyListingDto {

    public String comments;
    public int km;
    public int price;
    public String teaser;
}
