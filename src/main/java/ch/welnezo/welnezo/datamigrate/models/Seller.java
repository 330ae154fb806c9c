/*
 * Seller details of an older vehicle record. VehicleV2.toNewVehicle copies these fields, and each
 * PhoneNumbers entry, into the current seller model.
 */
package ch.welnezo.welnezo.datamigrate.models;

import java.util.List;

public class Seller {

    public int Id;
    public int AccountId;
    public boolean HasActiveDealerPage;
    public int NumberOfVehicles;
    public String CompanyName;
    public String AdditionalInfo;
    public String Name;
    public String Zip;
    public String City;
    public boolean IsLocationExact;
    public String Street;
    public String PoBox;
    public String Phone;
    public String Mobile;
    public String Url;

    public List<PhoneNumbers> PhoneNumbers;
}
