/*
 * Shows a compass needle that turns with the device heading, plus the current region name.
 * Accelerometer and magnetic readings are registered in onResume and dropped in onPause. They are
 * smoothed, turned into an azimuth in degrees and posted to the UI thread, where the needle
 * animates from the last heading and a text shows the degrees and a compass point. Separately, one
 * location fix is requested when fine location is granted and GPS is on; otherwise a GPS dialog is
 * offered. The fix is reverse-geocoded on an IO thread, and its region and city are written to a
 * label.
 */
package app.identify.fragment2;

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
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import com.scan.extraordinarymd.R;
import app.permission.dialog.GpsDialogFragment;

import callback.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CompassFragment extends BaseToolFragment implements SensorEventListener {

    private ImageView compassNeedle;
    private TextView dataView;
    private TextView locationView;
    private TextView authorizeView;

    private SensorManager sensorManager;
    /**
     * Low-pass filtered state carried between events. Both arrays start at zero and rise toward
     * the real readings over many events.
     */
    private float[] accelerometerValues = new float[3];  // 加速度
    private float[] magneticValues = new float[3];       // 地磁
    /**
     * Latest heading in [0, 360) degrees, written in onSensorChanged and read by rotateNeedle on
     * the UI thread.
     */
    private float azimuth = 0;  // 当前角度
    /**
     * Heading the needle was last animated to, used as the start of the next animation.
     */
    private float lastAzimuth = 0;  // 上一次角度

    private GpsDialogFragment gpsDialog;

    private LocationManager locationManager;
    private LocationListener locationListener;


    @Override
    public String getTitle() {
        return  getString(R.string.pub_identify_compass);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are looked up before initSensorAndLocation, which may touch authorizeView.
        initCompassViews();
        setupClickListeners();

        initSensorAndLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            // Stops sensor callbacks while paused; onResume registers them again.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without both sensors nothing is registered and sensorManager is not touched.
        if (!hasPermissions()) {
            return;
        }
        Sensor aSensor =sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The same listener takes both sensors; onSensorChanged tells them apart by sensor type.
        sensorManager.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_GAME);
        Sensor mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);

    }

    @Override
    public void onDestroy() {
        if (locationManager != null && locationListener != null) {
            // Also covers the case where no fix arrived, since the listener otherwise removes
            // itself only after its first location.
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void initSensorAndLocation() {
        // Only a toast is shown here; the location setup below still runs.
        if (!hasPermissions()) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }

        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocation();
        } else {
            // Without permission or with GPS off, the dialog is offered. The authorize label stays
            // visible as a way to reopen it when the page has no back button of its own.
            showGpsDialog();
            if (!showBack) {
                authorizeView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showGpsDialog() {
        if (gpsDialog == null) {
            gpsDialog = new GpsDialogFragment();
        }
        // The callback is set on every show. A true result starts location and hides the prompt;
        // false keeps the prompt visible unless showBack is set.
        gpsDialog.setCallback(new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    requestLocation();
                    authorizeView.setVisibility(View.INVISIBLE);
                } else {
                    if(!showBack) {
                        authorizeView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !gpsDialog.isAdded()) {
            gpsDialog.showDialog(getChildFragmentManager());
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // 在启动位置更新之前，检查位置可用性
        String locationProvider = "";
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        // Checked after GPS, so the network provider wins when both are enabled. If neither is
        // enabled, the provider stays an empty string.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    reverseGeocode(location);
                }
                // Removing itself after the first callback makes this a one-shot fix.
                locationManager.removeUpdates(locationListener);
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
        // Zero time and distance ask for updates as soon as possible; only the first is used.
        locationManager.requestLocationUpdates(locationProvider, 0L, 0.0f, locationListener);
    }


    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoder lookups can block on the network, so they run on an IO thread and the
            // result is handled in onSuccess.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    // The fragment may have been detached while the lookup ran; resources and
                    // views are then not touched.
                    if (!isAdded()) {
                        return;
                    }
                    if (addresses == null || addresses.size() <= 0) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                        return;
                    }
                    Address address = addresses.get(0);
                    if (address != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("address--->").append(address.toString());

                        String area = address.getAdminArea();
                        String locality = address.getLocality();
                        // Region and city are joined with no separator. If only one is present it
                        // is shown alone, and if both are empty the label gets the empty locality.
                        if (!StringUtils.isEmpty(area) && !StringUtils.isEmpty(locality)) {
                            locationView.setText(area + locality);
                        } else {
                            if (StringUtils.isEmpty(area)) {
                                locationView.setText(locality);
                            } else if (StringUtils.isEmpty(locality)) {
                                locationView.setText(area);
                            }

                        }
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                    }
                }

                @Override
                public void onFail(Throwable throwable) {
                    super.onFail(throwable);
                    if (!isAdded()) {
                        return;
                    }
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
        return;
    }


    private boolean hasPermissions() {
        // Both sensors are needed for getRotationMatrix; a missing one makes the whole check
        // false.
        if (!checkPermission(Sensor.TYPE_ACCELEROMETER)) {
            return false;
        }
        if (!checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            return false;
        }
        return true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each event moves the stored value only 3% toward the new reading. With a stored 0 and a
        // reading of 9.8 the result is 0.294, and a steady 9.8 reaches about 2.6 after ten events.
        // This smooths needle jitter at the cost of lag.
        final float alpha = 0.97F;
        // Holds the fragment's lock while the shared arrays and azimuth are updated.
        synchronized (this) {
            // 获取加速度数据
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues[0] = alpha * accelerometerValues[0] + (1- alpha) * event.values[0];
                accelerometerValues[1] = alpha * accelerometerValues[1] + (1- alpha) * event.values[1];
                accelerometerValues[2] = alpha * accelerometerValues[2] + (1- alpha) * event.values[2];
            }

            // 获取地磁数据
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues[0] = alpha * magneticValues[0] + (1- alpha) * event.values[0];
                magneticValues[1] = alpha * magneticValues[1] + (1- alpha) * event.values[1];
                magneticValues[2] = alpha * magneticValues[2] + (1- alpha) * event.values[2];
            }

            float[] R = new float[9];
            float[] I = new float[9];

            // Returns false when no usable matrix can be built, for example while the filtered
            // vectors are still near zero; the heading then stays unchanged.
            if (SensorManager.getRotationMatrix(R, I, accelerometerValues, magneticValues)) {
                float[] values = new float[3];
                SensorManager.getOrientation(R, values); // 获取方向数据

                // 将角度从弧度转换为度，并调整范围到0-360度
                azimuth = (float) Math.toDegrees(values[0]);  // 获取Azimuth
                // The converted angle lies between -180 and 180. Adding 360 and taking the
                // remainder maps, for example, -90 to 270 and 45 to 45.
                azimuth = (azimuth + 360) % 360;

                // View updates are posted through runOnUiThread so they run on the main thread.
                ThreadUtils.runOnUiThread(() -> refreshNeedle());
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    private void initCompassViews() {
        compassNeedle = (ImageView) findViewById(R.id.iv_compass_needle);
        dataView = (TextView) findViewById(R.id.tv_data);
        locationView = (TextView) findViewById(R.id.tv_location);
        authorizeView = (TextView) findViewById(R.id.tv_authorize);
    }

    private void refreshNeedle() {
        rotateNeedle();
    }

    private void rotateNeedle() {
        // 起始角度和目标角度
        float fromDegrees = lastAzimuth;
        float toDegrees = azimuth;
        // Start from the equivalent angle that gives the shorter turn across north.
        if (toDegrees - fromDegrees > 180) {
            fromDegrees += 360;
        } else if (toDegrees - fromDegrees < -180) {
            fromDegrees -= 360;
        }

        // 使用 RotateAnimation 来平滑过渡
        RotateAnimation rotateAnimation = new RotateAnimation(
                fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        // Saved before the animation starts so the next event animates from this heading.
        lastAzimuth = azimuth;

        // Only the integer part of the heading is shown; for example, 271.8 becomes 271.
        dataView.setText((int)azimuth + getString(R.string.pub_identify_angle) + getDirection());

        // 设置动画参数
        rotateAnimation.setDuration(200); // 动画时长
        rotateAnimation.setRepeatCount(0);
        // setFillAfter keeps the needle at the end angle after the 200 ms animation instead of
        // letting it snap back.
        rotateAnimation.setFillAfter(true);

        // 启动动画
        compassNeedle.startAnimation(rotateAnimation);
    }

    //    0度为北，顺时针90度为东，180度为南，270度为西
    private String getDirection() {
        String direction = null;
        // Each boundary angle (15, 75, 105, 165, 195, 255, 285, 345) belongs to one of the four
        // main points. The eight ranges together cover every value in [0, 360).
        if ((azimuth <= 15) || (azimuth >= 345)) {
            direction = "北";
        } else if (15 < azimuth && azimuth < 75) {
            direction = "东北";
        } else if (75 <= azimuth && azimuth <= 105) {
            direction = "东";
        } else if (105 < azimuth && azimuth < 165) {
            direction = "东南";
        } else if (165 <= azimuth && azimuth <= 195) {
            direction = "南";
        } else if (195 < azimuth && azimuth < 255) {
            direction = "西南";
        } else if (255 <= azimuth && azimuth <= 285) {
            direction = "西";
        } else if (285 < azimuth && azimuth < 345) {
            direction = "西北";
        }
        return direction;
    }

    private void setupClickListeners() {
        // Tapping the authorize label reopens the GPS dialog.
        QfqFunctionUtil.setClickEvent(authorizeView, this::onAuthorizeClick);
    }

    private void onAuthorizeClick() {
        showGpsDialog();
    }

    public static CompassFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        CompassFragment fragment = new CompassFragment();
        // showBack is set on the field directly; the arguments bundle stays empty.
        fragment.setShowBack(showBack);
        fragment.setArguments(args);
        return fragment;
    }

}
