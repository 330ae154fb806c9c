/*
 * One make entry: its numeric id, a brand-logo flag and its display name.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.models;

public class DealerMake {
    public int id;
    public boolean hasBrandLogo;
    public String makename;
}
