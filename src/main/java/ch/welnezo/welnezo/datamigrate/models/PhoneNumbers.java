/*
 * One seller phone entry: type id, label text and the number.
 */
package ch.welnezo.welnezo.datamigrate.models;

public class PhoneNumbers {

    public int PhoneTypeId;
    public String Description;
    public String Number;
}
