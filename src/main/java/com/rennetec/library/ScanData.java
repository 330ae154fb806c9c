package com.rennetec.library;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Container class used to track data from a successful BLEScan.
 */
public class ScanData {

  /** number of beacons detected on the last scan */
  private int count;

  /** ArrayList of device names */
  private ArrayList<String> names = new ArrayList<>();;

  /** ArrayList of beacon data. This list is parsed when the data is compared
   * to registered and tracked beacons.
   */
  private ArrayList<HashMap<String, String>> records = new ArrayList<>();;


  /**
   * Constructs a ScanData instance to help with scan tracking.
   */
  public ScanData() {
  }

  /**
   * Returns the list of device names found in the scan.
   * @return list of names
   */
  public ArrayList<String> getNames() {
    // Returns the live list, not a copy, so changes made by callers are seen here.
    return names;
  }

  /**
   * Sets the number of beacons found during the scan.
   * @param count number of beacons
   */
  public void setCount(int count) {
    this.count = count;
  }

  /**
   * Replaces the list reference; passing null makes getNames return null.
   */
  public void setNames(ArrayList<String> names) {
    this.names = names;
  }

  public ArrayList<HashMap<String, String>> getRecords() {
    return records;
  }

  /**
   * Replaces the list reference; passing null makes getRecords return null.
   */
  public void setRecords(ArrayList<HashMap<String, String>> records) {
    this.records = records;
  }

  public int getCount() {
    return count;
  }

}
