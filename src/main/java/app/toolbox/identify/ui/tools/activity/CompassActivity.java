/*
 * Shows a compass heading and a place name for the device's position. Accelerometer and
 * magnetometer events are cached in gravity and geomagnetic, and each event posts
 * updateOrientation to the UI thread. That method combines both readings into a rotation matrix,
 * turns the azimuth into degrees, rotates the needle and prints the heading with a direction name.
 * Sensor listeners are registered in onResume and removed in onPause. Separately, init either
 * requests a location fix or shows a permission dialog; the first fix is reverse-geocoded on an IO
 * thread and shown as province plus city.
 */
package app.toolbox.identify.ui.tools.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import com.scan.extraordinarymd.R;
import app.identify.module.ui.tool.dialog.LocationPermissionFragment;
import app.identify.module.ui.tool.dialog.PermissionDialogFragment;

import annotation.NullableMarker;

public class CompassActivity extends BaseIdentifyActivity implements SensorEventListener {

    private SensorManager sensorManager;
    private ImageView compassNeedle;
    private TextView dataText;
    private TextView locationText;

    /**
     * Latest raw readings from each sensor; both stay null until the first event of that type, and
     * updateOrientation does nothing until both are set.
     */
    private float[] gravity = null;
    private float[] geomagnetic = null;

    /**
     * Output buffers reused on every update: getRotationMatrix fills the 3x3 matrix in place and
     * getOrientation fills azimuth, pitch and roll in radians.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientation = new float[3];


    /**
     * Last azimuth drawn, in degrees (-180..180); it starts at 0, so a first reading within 2
     * degrees of 0 is not drawn.
     */
    private double lastAngle;

    private LocationPermissionFragment permissionDialog;
    private LocationManager locationManager;
    private LocationListener locationListener;

    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_compass);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Views are bound before init because the geocoding callback started from init writes to
        // locationText.
        initViews();
        reserved();

        init();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }

    private void reserved() {
    }

    private void init() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // A fix is requested directly only when fine location is granted and the GPS provider is
        // enabled; otherwise the permission dialog is shown.
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocation();
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        // One dialog instance is kept and reused, so repeated calls only replace its listener.
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionFragment();
        }

        permissionDialog.setListener(new PermissionDialogFragment.OnResultListener() {
            @Override
            public void onResult(boolean needSetting) {
                // Only a true result starts a location request; false leaves the location text
                // unset.
                if (needSetting) {
                    requestLocation();
                }
            }
        });

        // Showing is skipped when the fragment manager is gone or the dialog is already added, so
        // the same fragment is never added twice.
        if (getSupportFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.showDialog(getSupportFragmentManager());
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // Only enabled providers are listed; the network provider is preferred over GPS when both
        // are on.
        List<String> providerList = locationManager.getProviders(true);
        String locationProvider;
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            // network定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            // gps定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            locationProvider = "";
        }

        locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String locationInfo = "latitude--->" + location.getLatitude();
                    locationInfo = "longitude--->" + location.getLongitude();
                    reverseGeocode(location);
                }
                // The listener removes itself after the first callback, so each requestLocation
                // yields at most one fix.
                locationManager.removeUpdates(CompassActivity.this.locationListener);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };

        // no enabled provider to request updates from
        if (locationProvider.isEmpty()) {
            return;
        }
        // Zero minimum time and distance ask for updates as soon as the provider has them; only
        // the first is used.
        locationManager.requestLocationUpdates(locationProvider, 0L, 0F, locationListener);
    }

    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoder.getFromLocation blocks, so the lookup runs on the IO pool and the result
            // callbacks update the text view.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(CompassActivity.this, Locale.getDefault());
                    // At most one address is requested, so only result.get(0) is ever read.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    if (result == null || result.size() <= 0) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                        return;
                    }
                    Address address = result.get(0);
                    if (address == null) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                        return;
                    }
                    String addressInfo = "address--->" + address.toString();
                    String province = address.getAdminArea();
                    String city = address.getLocality();

                    // Example: province "Zhejiang" and city "Hangzhou" give "ZhejiangHangzhou"; an
                    // empty province shows the city alone; an empty city with a province shows the
                    // province; both empty falls into the second branch and sets the empty city.
                    if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(city)) {
                        locationText.setText(province + city);
                    } else if (StringUtils.isEmpty(province)) {
                        locationText.setText(city);
                    } else if (StringUtils.isEmpty(city)) {
                        locationText.setText(province);
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    private void initViews() {
        compassNeedle = findViewById(R.id.iv_compass_needle);
        dataText = findViewById(R.id.tv_data);
        locationText = findViewById(R.id.tv_location);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroy() {
        // Removing here covers the case where no fix arrived before the activity is destroyed.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 为方向传感器注册监听器
        // SensorManager.SENSOR_DELAY_GAME  游戏
        // SensorManager.SENSOR_DELAY_UI  普通用户界面UI
        // SensorManager.SENSOR_DELAY_NORMAL 普通
        // SensorManager.SENSOR_DELAY_FASTEST最快
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Both sensors share this listener; onSensorChanged tells them apart by sensor type.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);

        Sensor oritationSensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, oritationSensor,
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The framework may reuse the event's values array, so a copy is kept instead of
                // the array itself.
                gravity = event.values.clone();
                postOrientationUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                geomagnetic = event.values.clone();
                postOrientationUpdate();
                break;
        }
    }

    private void postOrientationUpdate() {
        ThreadUtils.runOnUiThread(() -> updateOrientation());
    }

    private void updateOrientation() {
        // Both an accelerometer and a magnetometer reading are needed to build the rotation
        // matrix.
        if (gravity == null || geomagnetic == null) {
            return;
        }
        // getRotationMatrix returns false when the readings cannot give a matrix (for example near
        // free fall), and that frame is skipped.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity,
                geomagnetic)) {
            SensorManager.getOrientation(rotationMatrix, orientation);
            // orientation[0] is the azimuth in radians in -π..π, so the degrees here run
            // -180..180.
            float azimuth = (float) Math.toDegrees(orientation[0]);
            // Changes under 2 degrees are ignored so the needle and text do not jitter.
            if (Math.abs(lastAngle - azimuth) < 2) {
            } else {
                lastAngle = azimuth;
                // The cast happens before the modulo: azimuth -90.4 gives (int) 269.6 = 269, then
                // 269 % 360 = 269 ("西"); azimuth 179.9 gives 539 % 360 = 179.
                int currentAngle = (int) (azimuth + 360.0) % 360;
                dataText.setText(currentAngle + getString(R.string.pub_identify_angle) + getDirectionName(currentAngle));
                // The needle gets the signed azimuth directly; setRotation accepts negative
                // degrees.
                compassNeedle.setRotation(azimuth);
            }
        }
    }

    /**
     * Eight sectors of about 45 degrees; north wraps around, covering 337..359 and 0..21, e.g. 21
     * gives "北" and 22 gives "东北".
     */
    private String getDirectionName(int degree) {
        String directionName;
        if (degree >= 22 && degree < 68) {
            directionName = "东北";
        } else if (degree >= 68 && degree < 113) {
            directionName = "东";
        } else if (degree >= 113 && degree < 158) {
            directionName = "东南";
        } else if (degree >= 158 && degree < 203) {
            directionName = "南";
        } else if (degree >= 203 && degree < 248) {
            directionName = "西南";
        } else if (degree >= 248 && degree < 292) {
            directionName = "西";
        } else if (degree >= 292 && degree < 337) {
            directionName = "西北";
        } else {
            directionName = "北";
        }
        return directionName;
    }
}
