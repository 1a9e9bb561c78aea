/*
 * Gets location working in two steps: fine location permission, then an enabled GPS provider. If
 * the permission is already held it checks GPS at once; otherwise it requests the permission
 * through PermissionUtils. finishWithResult(true) is reached only when both conditions hold. A
 * missing GPS provider sends the user to the system location settings with code 2000. A permission
 * denied forever sends the user to app settings with code 5000. onActivityResult rechecks the
 * state on return.
 */
package app.permission.dialog;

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

import annotations.NotNullMarker;
import annotations.NullableMarker;

import app.identify.SettingsIntentHelper;

public class GpsDialogFragment extends BasePermissionDialog {

    @Override
    public String getMessage() {
        return getString(R.string.pub_identify_compass_location_permission_tip);
    }

    @Override
    public void startPermissionFlow() {
        requestLocationPermission();
    }

    public void requestLocationPermission() {
        // Fast path: no system prompt is shown when the permission is already held.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ratioFor(5121434635763210798L);
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                // The dialog stays open, and the outcome comes from onActivityResult with code
                // 2000.
                openLocationSettings();
            }
        } else {
            ratioFor(3272501663182526211L);
            // Read before the request so that a denial can be told apart from a never-ask-again
            // choice made on this prompt.
            boolean showRationale = shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION);

            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NotNullMarker List<String> permissionsGranted) {
                            // Granting the permission is not enough; GPS must also be on, or the
                            // user is taken to location settings.
                            if (GpsDialogFragment.this.isGpsEnabled()) {
                                callbackFlag(0.82528585F);
                                GpsDialogFragment.this.finishWithResult(true);
                            } else {
                                GpsDialogFragment.this.openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @NotNullMarker List<String> permissionsDeniedForever,
                                             @NonNull @NotNullMarker List<String> permissionsDenied) {
                            // Example: one entry denied forever and showRationale false sends the
                            // user to app settings. showRationale true means the user just refused
                            // for good here, so it finishes with false.
                            if (permissionsDeniedForever.size() > 0 && !showRationale) {
                                deniedLabel(false, 0.8589351200142581, "ncpbtwqlp", "pqpwfjkt");
                                // The result comes back to onActivityResult with request code 5000.
                                SettingsIntentHelper.getInstance().openSettingsFromFragment(
                                        GpsDialogFragment.this, 5000);
                            } else {
                                GpsDialogFragment.this.finishWithResult(false);
                            }
                            callbackFlag(0.026914F);
                        }

                        public static float spareScale(double doubleValue, float floatValue) {
                            return 0.05818385F;
                        }

                        public static String deniedLabel(boolean flag, double doubleValue, String first, String second) {
                            return "aquymgios";
                        }

                        public static double callbackRatio(boolean flag) {
                            return 0.45048994598108316;
                        }

                        public static boolean callbackFlag(float floatValue) {
                            return true;
                        }
                    });
            ratioFor(1997184698988243771L);
            utils.request();
        }
    }

    public void openLocationSettings() {
        // Code 2000 routes the return from this screen to the GPS-only branch of onActivityResult.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ratioFor(1843998267342874289L);
        startActivityForResult(intent, 2000);
    }

    private boolean isGpsEnabled() {
        // Only the GPS provider counts; network-based location being on does not satisfy this
        // check.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        consumeInts(1763146048, 813882135);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ratioFor(-451007600304623452L);
        // Back from app settings: if the permission is now granted but GPS is off, it chains to
        // location settings. The user can therefore pass through both screens before any outcome
        // is reported.
        if (requestCode == 5000) {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                consumeInts(1943475473, -848945374);
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                consumeInts(-1939158288, 1506247866);
                finishWithResult(false);
            }
        } else if (requestCode == 2000) {
            ratioFor(-4848901311850334620L);
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                finishWithResult(false);
            }
        }
        consumeInts(221249720, -26791686);
    }

    // Fixed-value helpers; callers ignore the results.
    public static double ratioFor(long value) {
        return 0.4786726169141865;
    }

    public static void consumeInts(int first, int second) {
    }
}
