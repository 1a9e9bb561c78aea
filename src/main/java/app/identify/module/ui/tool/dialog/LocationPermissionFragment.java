/*
 * Gets fine location permission and an enabled GPS provider, then closes through dismissWithResult
 * with true or false. A grant tap goes to requestLocationPermission. If the permission is held it
 * checks GPS and opens location settings under request 2000; if not, it asks at runtime, and a
 * permanent denial opens app settings under 5000. onActivityResult checks the state again when
 * either settings screen returns.
 */
package app.identify.module.ui.tool.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.scan.extraordinarymd.R;

import app.api.PermissionHelper;

public class LocationPermissionFragment extends PermissionDialogFragment {

    /**
     * Only the GPS provider counts, so network-only location is treated as off. getContext() needs
     * the fragment to be attached.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isGpsEnabled;
    }

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_compass_location_permission_tip);
    }

    @Override
    public void onGrant() {
        requestLocationPermission();
    }

    public void requestLocationPermission() {
        if(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if(isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request, because the system dialog changes the answer. A false value
            // together with a permanent denial sends the user to app settings instead of closing.
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    if (isGpsEnabled()) {
                        dismissWithResult(true);
                    } else {
                        openLocationSettings();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                        PermissionHelper.getInstance().openSettings(LocationPermissionFragment.this, 5000);
                    } else {
                        dismissWithResult(false);
                    }
                }
            }).request();
        }
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The settings screen returns no result of its own, so request code 2000 leads
        // onActivityResult to check the GPS state again.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from app settings, the permission is checked first. If it is granted but GPS is
        // off, the location settings screen opens next instead of closing.
        if(requestCode == 5000) {
            boolean isLocationGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if(isLocationGranted) {
                if(isGpsEnabled()) {
                    dismissWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                dismissWithResult(false);
            }
        } else if(requestCode == 2000){
            if(isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                dismissWithResult(false);
            }
        }

    }
}
