package com.rennetec.library;

import android.content.Context;
import android.location.Location;
import android.util.Log;

/**
 * Runnable used to send an area scan to the server. Scan can be
 * <code>forced</code>; the force flag is passed along with the scan.
 */
public class AreaScanTask implements Runnable {

  /** Context that is used */
  private Context context;

  /** Location that is scanned */
  private Location location;

  /** Force flag used to control result processing */
  private boolean forceScan;

  /** ReportType passed along with the scan */
  private ReportType listener;

  /** ProximityItem passed along with the scan */
  private ProximityItem callback;

  /**
   * Constructs an AreaScanTask with the given values. This
   * method will only save local copies of the values required
   * when the scan is actually performed.
   * @param context
   * @param location
   */
  AreaScanTask(Context context,
               Location location,
                           boolean forceScan,
               ReportType listener,
               ProximityItem callback) {
    // Values are only stored here; nothing is sent until run executes.
    this.listener = listener;
    this.callback = callback;
    this.forceScan = forceScan;
    this.location = location;
    this.context = context;
  }

  /**
   * Executes this task to send the area scan to the server.
   */
  @Override
  public void run() {

    if (SdkConfig.debugLogging) Log.i("ProximitySDK", "Area Scan - starting.");
    // The whole scan, including the force flag and both callbacks, is passed to the server adapter
    // in one call; this task keeps no result.
    new ServerAdapter(context).trackAreaScan(location, forceScan, listener, callback);
  }

}
