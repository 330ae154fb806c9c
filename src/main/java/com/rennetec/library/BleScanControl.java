package com.rennetec.library;

import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Manages BLE scanning so it happens for a limited amount of time and takes a
 * specific period to run again. Aides in sampling BLE data without causing
 * excessive, repeated scans.
 */
public class BleScanControl {

    /** Reference to this singleton instance */
  private static BleScanControl instance;

  /** Eddystone Uuid */
  public static final ParcelUuid EDDYSTONE_UUID = ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb");

  /** mask used to limit comparison points used by filter */
  private static final byte[] serviceDataMask = new byte[] {
      (byte)0xFF, (byte)0x00, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
      (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
      (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00
  };

  /** Whether uuid filtering is allowed, true by default */
  private static boolean allowed = true;

  /** Whether uuid filtering is blocked, false by default */
  private static boolean blocked = false;

  /** Context used for loading / saving the UUID list */
  private Context context;

  /** List of uuids filtered during the BLE scan. */
  private ArrayList<String> uuids;

  /** Runnable that triggers the Scan */
  private Runnable startTask;

  /** Runnable that triggers the end of the Scan */
  protected Runnable stopTask;

  /**
   * A single worker thread, so start and stop tasks run in the order they become due and never at
   * the same time.
   */
  protected ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

  /** Scheduled flag, used to limit Scans to a single instance */
  private boolean scanScheduled;

  /** Scheduled flag, used to limit stop requests to a single instance */
  private boolean stopScheduled;

  /** Enabled flag, scans are only scheduled while it is set */
  private boolean enabled;


  /**
   * Constructs the scan control with the runnables that start and finish a scan.
   */
  public BleScanControl(Context context, Runnable startTask, final Runnable finishedTask) {
    this.context = context;
    this.startTask = startTask;

    // load uuids from file
    loadUuids();

    stopTask = new Runnable() {
      @Override
      public void run() {

        onScanFinished(finishedTask);
      }
    };

    // Each new instance replaces the static reference, so getInstance returns the most recently
    // constructed one, or null before any is built.
    instance = this; // make available
  }

  public static BleScanControl getInstance() {
    return instance;
  }

  /**
   * Sets the default value of allowed
   * @param _allowed
   */
  public static void setAllowed(Boolean _allowed) {
    allowed = _allowed;
  }

  /**
   * Sets the default value of blocked
   * @param _blocked
   */
  public static void setBlocked(boolean _blocked) {
    blocked = _blocked;
  }

  /**
   * Writes the hex pairs starting at byte 2 and leaves bytes 0 and 1 as zero to fit the
   * service-data layout. Input longer than 32 hex digits overflows the 18-byte array, and an odd
   * length throws.
   */
  private static byte[] hexToBytes(String s) {
    byte[]bytes = new byte[18];
    int len=s.length();
    int index = 2;
    for(int i = 0; i < len; i+= 2){
      bytes[index]=(byte)((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i+1), 16));
      index++;
    }

    return bytes;
  }

  /**
   * Big-endian layout: the most significant 8 bytes come first, then the least significant 8.
   */
  private byte[] uuidToBytes(UUID uuid){
    ByteBuffer uuidBytes = ByteBuffer.wrap(new byte[16]);
    uuidBytes.putLong(uuid.getMostSignificantBits());
    uuidBytes.putLong(uuid.getLeastSignificantBits());
    return uuidBytes.array();
  }

  private boolean isEddystoneUuid(String uuid) {
    if (uuid.length() < 24) {
      return false;
    } else {
      // Characters 9 to 22 are the middle three groups of a standard UUID string; when they are
      // all zero, the UUID is treated as Eddystone.
      return uuid.substring(9,23).equals("0000-0000-0000");
    }
  }

  private ScanFilter buildIbeaconFilter(String uuid) {
    ScanFilter.Builder builder = new ScanFilter.Builder();
    // 23 bytes leaves room for the full payload. Only the first 18 bytes (2 prefix bytes and the
    // 16 UUID bytes) are masked, so major, minor and power are ignored.
    ByteBuffer manufacturerData = ByteBuffer.allocate(23);
    ByteBuffer manufacturerDataMask = ByteBuffer.allocate(23);
    // UUID.fromString throws IllegalArgumentException for a malformed string; buildScanFilters
    // catches it and skips that uuid.
    byte[] uuidBytes = uuidToBytes(UUID.fromString(uuid));
    manufacturerData.put(0, (byte) 0x02); //Identifies an iBeacon
    manufacturerData.put(1, (byte) 0x15); //Identifies the length of the iBeacon data
    for (int i = 2; i <= 17; i++) {
      manufacturerData.put(i, uuidBytes[i-2]);
    }
    for (int i = 0; i <= 17; i++) {
      // Relative puts fill positions 0 to 17 of the mask; the rest stay zero and are not compared.
      manufacturerDataMask.put((byte) 0xFF);
    }
    builder.setManufacturerData(0x4C, manufacturerData.array(), manufacturerDataMask.array());
    ScanFilter scanFilter = builder.build();
    return scanFilter;
  }

  private ScanFilter buildEddystoneFilter(String uuid) {
    String instance = compactEddystoneUuid(uuid);
    ScanFilter.Builder builder = new ScanFilter.Builder();
    ScanFilter filter = builder.setServiceUuid(EDDYSTONE_UUID)
        .setServiceData(EDDYSTONE_UUID, hexToBytes(instance), serviceDataMask)
        .build();
    return filter;
  }

  private String compactEddystoneUuid(String uuid) {
    // Keeps the first 8 and the last 12 characters and drops the zero middle groups:
    // "aaaaaaaa-0000-0000-0000-bbbbbbbbbbbb" becomes "aaaaaaaabbbbbbbbbbbb", 20 hex digits.
    return uuid.substring(0, 8).concat(uuid.substring(24));
  }

  public static boolean isScanAllowed() {
      // Filtering applies only when allowed is true and blocked is false; blocked overrides
      // allowed.
      return (!blocked && allowed);
  }

  /**
   * Loads the uuid list and stores it in the uuids property.
   */
  private void loadUuids() {

    try {

      Object obj = new ObjectPersist(context).readObject("sw_blesc");

      if (obj instanceof ArrayList) {
        // Unchecked cast: element types are not verified, so a persisted list of non-strings fails
        // later when it is used.
        uuids = (ArrayList<String>) obj;
        return;
      } else if (SdkConfig.debugLogging) {
        SdkLog.info(context, "ProximitySDK", "BLEScanControl: defaulting uuid list. Not array.");
      }
    } catch (Exception e) {

      if (SdkConfig.debugLogging) {
        SdkLog.info(context, "ProximitySDK", "BLEScanControl: defaulting uuid list");
      }

    }

    // Reached on a read failure or a wrong type, so uuids is never null after construction.
    uuids = new ArrayList<>();
  }

  /**
   * Saves the uuid list stored in the uuids property.
   */
  private void saveUuids() {

    try {

      new ObjectPersist(context).writeObject("sw_blesc", uuids);
    } catch (Exception e) {

      if (SdkConfig.debugLogging) {
        SdkLog.info(context, "ProximitySDK", "BLEScanControl: Can't save uuid list. "+e.getMessage());
      }
    }
  }

  /**
   * Schedules the BLE scan to run.
   * @param delayMs milliseconds to wait before the scan will run.
   */
  synchronized public void scheduleBleScanStart(long delayMs) {
    if (enabled) {
      if (!scanScheduled) {
        // Nothing is scheduled with an empty uuid list, and scanScheduled stays false.
        if (uuids.size() > 0) {

          if (SdkConfig.debugLogging) Log.i("ProximitySDK", String.format("BLEScanControl scheduleBleScanStart - %d", delayMs));
          executor.schedule(startTask, delayMs, TimeUnit.MILLISECONDS);
          // Stays true until onScanFinished runs, so a later start request is ignored while a scan
          // is pending or running.
          scanScheduled = true;
        } else if (SdkConfig.debugLogging) {
          Log.i("ProximitySDK", "BLEScanControl scheduleBleScanStart - no uuids to scan");
        }
      } else if (SdkConfig.debugLogging) {
        Log.i("ProximitySDK", "BLEScanControl scheduleBleScanStart - scan is already scheduled or running");
      }
    } else if (SdkConfig.debugLogging) Log.i("ProximitySDK", "BLEScanControl scheduleBleScanStart - scanning is disabled");

  }

  /**
   * Runs on the executor thread and is not synchronized, unlike the methods that read these flags.
   * Both flags are cleared before the callback so it can schedule the next scan.
   */
  protected void onScanFinished(Runnable onFinished) {

    stopScheduled = false;
    scanScheduled = false;
    onFinished.run();

  }

  /**
   * Sets the list of UUIDs this service will look for during the filtered
   * scan.
   *
   */
  synchronized public void setUuids(ArrayList<String> _uuids) {
    // Stores the caller's list itself, not a copy; later changes by the caller affect filtering
    // until the next save.
    uuids = _uuids;
    saveUuids();
  }


  /**
   * Returns true if the beacon's uuid is in the filtered list, or if
   * filtering is not allowed.
   *
   */
  public boolean matchesUuidFilter(Beacon beacon) {
    // When filtering is not allowed, every beacon matches.
    if (!isScanAllowed()) return true;

    String uuid = null;

    for (String uid : uuids) {
      // Case-insensitive, so stored and scanned UUIDs may differ in case.
      if (uid.equalsIgnoreCase(beacon.getUuid())) {
        uuid = uid;
        break;
      }
    }

    return uuid != null;
  }

  public synchronized void disableScan() {
    if (SdkConfig.debugLogging) Log.i("ProximitySDK", "BLEScanControl disable ");
    enabled = false;
  }

  synchronized public void scheduleBleStopScan(long delayMs) {
    // A stop is scheduled only while a start is outstanding, and only once per scan.
    if (scanScheduled && !stopScheduled) {
      if (SdkConfig.debugLogging) Log.i("ProximitySDK", String.format("BLEScanControl scheduleBleStopScan - %d", delayMs));
      executor.schedule(stopTask, delayMs, TimeUnit.MILLISECONDS);
      stopScheduled = true;
    } else if (SdkConfig.debugLogging) {
      Log.i("ProximitySDK", "BLEScanControl scheduleBleStopScan - scanning is not scheduled");
    }
  }

  public synchronized void enableScan() {

    if (SdkConfig.debugLogging) Log.i("ProximitySDK", "BLEScanControl enable ");
    enabled = true;
  }

  public boolean hasActiveBeacons() {

    boolean hasActiveBeacons = false;
    ArrayList<Beacon> items = BeaconStore.getInstance(context).getItems();
    for (Beacon b : items) {

      // States 1 and 2 count as active, the same range the stores use.
      if (b.getState() == 1 ||
          b.getState() == 2) {
        hasActiveBeacons = true;
        break;
      }
    }

    return hasActiveBeacons;
  }


  public ArrayList<ScanFilter> buildScanFilters(){
    ArrayList<ScanFilter> filters = null;
    // Returns null, not an empty list, when filtering is off; callers must tell "no filter" apart
    // from "no matching uuids".
    if (!isScanAllowed()) return filters;

    filters = new ArrayList<ScanFilter>();
    // On API levels below 21 an empty list is returned.
    if (Build.VERSION.SDK_INT >= 21) {
        for (String uuid : uuids) {
            try {
                ScanFilter scanFilter = isEddystoneUuid(uuid)? buildEddystoneFilter(uuid):
                    buildIbeaconFilter(uuid);
                filters.add(scanFilter);
            } catch (IllegalArgumentException illegalArgs) {
                if (SdkConfig.debugLogging) Log.e("ProximitySDK", "Invalid beacon uuid. " + uuid);
            }
        }
    }

    return filters;
  }



}
