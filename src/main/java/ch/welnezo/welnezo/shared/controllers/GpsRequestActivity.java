/*
 * Turns GPS error codes from the view model into dialogs and location permission requests, then
 * retries the GPS work once the problem is resolved. On resume the activity subscribes to
 * onGpsError, and code 3 goes to requestGpsPermission. That method either requests the permission
 * at once, shows a rationale first, or offers the app settings. A grant sets
 * mHasPendingGpsFunction, and onPostResume uses that flag to call onRetryGpsFunction once. The
 * request time and mIsRequestDialogShown let a near-instant denial be answered with the settings
 * dialog instead of onGpsPermissionDenied.
 */
package ch.welnezo.welnezo.shared.controllers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import ch.welnezo.welnezo.shared.models.IGpsRequestViewModel;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.AndroidUtil;

import rx.functions.Action1;

public abstract class GpsRequestActivity<T extends IGpsRequestViewModel> extends BaseActivity<T> {

    /**
     * Separates this activity's permission results from others, which go to the superclass.
     */
    protected static final int GPS_PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Set only when requestPermissions is actually called, and reset at the start of each
     * requestGpsPermission call; it arms the quick-denial check.
     */
    private boolean mIsRequestDialogShown;
    /**
     * Wall-clock time of the last requestPermissions call, compared with the arrival time of the
     * result.
     */
    private long mPermissionRequestTime;
    /**
     * Set on a grant, and cleared on a denial or when onPostResume uses it.
     */
    private boolean mHasPendingGpsFunction = false;

    public abstract void onRetryGpsFunction();

    public void onGpsPermissionGranted() {
    }

    public void onGpsPermissionDenied() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == GPS_PERMISSIONS_REQUEST_CODE) {
            boolean permissionGranted = true;
            // Stops at the first entry not granted, so every requested permission must be granted
            // to count as a grant.
            for (int i = 0, len = permissions.length; i < len && permissionGranted; i++) {
                permissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            // A denial that arrives less than 100 ms after the request is treated as one the user
            // never answered. A request at 1000 ms and a result at 1040 ms give 40, so the
            // settings dialog opens; a result at 1500 ms gives 500, so onGpsPermissionDenied runs.
            if (permissionGranted) {
                mHasPendingGpsFunction = true;
                onGpsPermissionGranted();
            } else if ((System.currentTimeMillis() - mPermissionRequestTime) < 100 && mIsRequestDialogShown) {
                requestGpsPermission(false);
            } else {
                onGpsPermissionDenied();
                mHasPendingGpsFunction = false;
            }
            return;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Permission results arrive before the activity resumes, so the retry waits until this
        // point, and clearing the flag makes it run only once.
        if (mHasPendingGpsFunction) {
            mHasPendingGpsFunction = false;
            onRetryGpsFunction();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addIoSubscription(((IGpsRequestViewModel) mViewModel).onGpsError(), new OnNextSubscriber<>(
                new Action1<Integer>() {
                    @Override
                    public void call(Integer errorState) {
                        // Code 3 leads to the permission flow, code 1 to the prompt to enable
                        // location, and code 2 to the inaccurate-location prompt; any other value
                        // is ignored.
                        switch (errorState) {
                            case 3:
                                requestGpsPermission(true);
                                break;
                            case 1:
                                showDialogAskUserOpenGPS();
                                break;
                            case 2:
                                showDialogInaccurateLocation();
                                break;
                        }
                    }
                }
        ));
    }

    private void requestGpsPermission(boolean askAgain) {
        // Reset here so that only a real requestPermissions call below can enable the quick-denial
        // branch.
        mIsRequestDialogShown = false;

        //Dialog to open setting
        if (!askAgain) {
            // Used after a quick denial: the positive button opens this app's detail settings,
            // where the permission can be granted.
            new AlertDialog.Builder(this)
                    .setMessage(((IGpsRequestViewModel) mViewModel).textOfGpsPermissionRationale())
                    .setPositiveButton(((IGpsRequestViewModel) mViewModel).textOfSettingButton(), (dialog, which) -> AndroidUtil.openAppDetailSettings(GpsRequestActivity.this))
                    .setNegativeButton(((IGpsRequestViewModel) mViewModel).textOfDenyButton(), null)
                    .show();
            return;
        }

        //Ask permission again
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            mIsRequestDialogShown = true;
            mPermissionRequestTime = System.currentTimeMillis();
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, GPS_PERMISSIONS_REQUEST_CODE);
            return;
        }

        //Dialog to show why need authorize this permission
        new AlertDialog.Builder(this)
                .setMessage(((IGpsRequestViewModel) mViewModel).textOfGpsPermissionRationale())
                .setPositiveButton(((IGpsRequestViewModel) mViewModel).textOfAllowButton(), (dialog, which) -> {
                    mIsRequestDialogShown = true;
                    mPermissionRequestTime = System.currentTimeMillis();
                    ActivityCompat.requestPermissions(GpsRequestActivity.this, new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    }, GPS_PERMISSIONS_REQUEST_CODE);
                })
                .setNegativeButton(((IGpsRequestViewModel) mViewModel).textOfDenyButton(), null)
                .show();
    }

    private void showDialogInaccurateLocation() {
        // Retry calls onRetryGpsFunction directly, without going through the pending flag.
        new AlertDialog.Builder(this)
                .setMessage(((IGpsRequestViewModel) mViewModel).textOfCurrentLocationInacurateDialog())
                .setPositiveButton(((IGpsRequestViewModel) mViewModel).textOfRetryButton(), (dialog, which) -> onRetryGpsFunction())
                .setNegativeButton(((IGpsRequestViewModel) mViewModel).textOfCancelButton(), null)
                .show();
    }

    private void showDialogAskUserOpenGPS() {
        new AlertDialog.Builder(this)
                .setMessage(((IGpsRequestViewModel) mViewModel).textOfActivationGPSDialog())
                .setNegativeButton(((IGpsRequestViewModel) mViewModel).textOfCancelButton(), null)
                .setPositiveButton(((IGpsRequestViewModel) mViewModel).textOfActivateButton(), (dialog, which) -> {
                    // Opens the system location source settings; nothing here retries when the
                    // user comes back.
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                })
                .show();
    }
}
