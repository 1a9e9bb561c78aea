/*
 * Shows weather readings (temperature, air pressure, humidity) and life indices for a location
 * after a temperature measurement. On start it adds three fragments into one container with the
 * first visible and shows a loading dialog. If location permission is granted and GPS is on, it
 * requests a single location fix, reverse-geocodes it, then fetches weather; otherwise it fetches
 * weather for the stored coordinates at once. Each weather callback dismisses the loading dialog,
 * and a non-null response is pushed into the fragments and the index banner through
 * updateWeatherUi. Picks made in CitySearchActivity come back through onActivityResult, which
 * refetches by coordinates or by location id only when the choice differs from what is shown.
 */
package app.identify.citysearch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.scan.extraordinarymd.R;
import app.bean.IndexItem;
import app.bean.WeatherResponse;
import app.identify.adapter.WeatherBannerAdapter;
import app.identify.dialog.extra.WeatherIndexDialog;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.identify.fragment.AirPressureFragment;
import app.identify.fragment.HumidityFragment;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode.TemperatureFragment;
import app.core.common.ui.base.BaseActivity;

import annotations.NullableMarker;

import app.identify.WeatherApi;

import app.http.callback.ApiCallback;

import app.utils.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

//测温结果页

public class TemperatureResultActivity extends BaseActivity {
    private static final String pageName = "TemperatureResult";

    /**
     * Fallback coordinates, used when no location fix is available. Reverse geocoding and
     * coordinate picks from the city selector overwrite them, and they are passed to the selector
     * as extras.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";

    private ImageView backButton;
    private TextView areaText;
    private TextView changeButton;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;
    private Banner indexBanner;
    private TextView remeasureButton;

    private List<Fragment> fragments;
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;

    private WeatherBannerAdapter indexAdapter;
    private List<IndexItem> indexItems;
    private List<IndexItem> extendedIndexItems;
    /**
     * Id of the location currently shown. It is set from every weather response in updateWeatherUi
     * and from id-based picks in onActivityResult, which compares against it to skip repeat
     * requests for the same city.
     */
    private String locationId;
    private WeatherResponse weatherResponse;
    /**
     * Locality from reverse geocoding, or the name from the first coordinate pick.
     * onActivityResult compares picked names against it to decide whether a coordinate pick needs
     * a new request.
     */
    private String currentCityName;
    private boolean pendingCityChange = false;
    //是否需要重新请求定位城市天气
    private boolean needsRefresh = false;
    private LocationManager locationManager;
    /**
     * Kept as a field so both onLocationChanged and onDestroy can unregister the same listener.
     */
    private LocationListener locationListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Order matters: views must be looked up before listeners are bound and before init uses
        // indexBanner and fragmentContainer.
        initViews();
        bindListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);//获取定位服务
        // No index items exist yet at this point; the banner gets real data later through setDatas
        // in updateWeatherUi.
        indexBanner.setAdapter(indexAdapter = new WeatherBannerAdapter(indexItems));
        /**banner点击事件**/
        indexAdapter.setCallback(() -> {
            showWeatherIndex();
        });
        //打点温度测量执行统计 1次
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "resultPge").send();
        // The null checks reuse existing fragment instances if init runs again. Clearing the list
        // before refilling keeps it at exactly three entries.
        if (temperatureFragment == null)
            temperatureFragment = new TemperatureFragment();
        if (airPressureFragment == null)
            airPressureFragment = new AirPressureFragment();
        if (humidityFragment == null)
            humidityFragment = new HumidityFragment();
        if (fragments == null)
            fragments = new ArrayList<>();
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three fragments to the container and shows index 0, the temperature fragment,
        // with the others hidden. These indices match the tab mapping in onCheckedChanged.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);
        // The dialog stays up until a fetchWeather callback dismisses it, on success or on error.
        showLoadingDialog();
        //判断定位权限
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//当GPS打开的时候
                //获取经纬度
                requestLocation();
                //打点温度测量执行统计 1次
                QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "location_permission_granted").send();
            } else {
                //当GPS关闭的时候 使用上一次的经纬度
                fetchWeather(null, null, null, latitude, longitude);
            }
        } else {
            //当权限未开启使用上一次的经纬度
            fetchWeather(null, null, null, latitude, longitude);
        }
    }

    private void dismissLoading() {
        // The isAdded check skips dismissing a dialog that was never shown, for example when
        // showLoadingDialog returned early because the fragment manager was destroyed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Callers pass either a location id and name, for an id query, or lat and lng, for a
     * coordinate query, with nulls for the other set. cityName is null in every call here.
     */
    private void fetchWeather(String locationId, String locationName, String cityName, String lat, String lng) {
        WeatherApi.getInstance().queryWeatherByLocation(locationId, locationName, cityName, lat, lng, new ApiCallback<WeatherResponse>() {
            @Override
            public Class<WeatherResponse> getClazz() {
                return WeatherResponse.class;
            }

            @Override
            public void onSuccess(WeatherResponse m) {
                // A null response leaves the previous data on screen; loading is dismissed either
                // way.
                if (m != null) {
                    weatherResponse = m;

                    updateWeatherUi();
                }
                dismissLoading();
            }

            @Override
            public void onError(String errorMsg) {
                dismissLoading();
                // An empty error message produces no toast.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtil.show(errorMsg);
                }
            }
        });
    }

    private LoadingDialog loadingDialog;

    private WeatherIndexDialog weatherIndexDialog;
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeButton = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureButton = findViewById(R.id.tv_remeasure);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(changeButton, this::onChangeClick);
        QfqFunctionUtil.setClickEvent(areaText, this::onAreaClick);
        // The checked tab's text is enlarged to 18 and every other radio child is reset to 16.
        // Then the checked id is mapped to a fragment index.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View view = group.getChildAt(i);
                        if (view instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) view;
                            if (radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18f);
                            } else {
                                radioButton.setTextSize(16f);
                            }
                        }
                    }
                }
                // Example: checking rb_air_pressure gives index 1, so showHide shows
                // airPressureFragment and hides the other two. An unknown id gives -1 and leaves
                // the visible fragment unchanged. The size check also guards against the list not
                // being filled yet.
                int index;
                if (checkedId == R.id.rb_thermometer) {
                    index = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    index = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    index = 2;
                } else {
                    index = -1;
                }
                if (index != -1 && fragments != null && index < fragments.size()) {
                    FragmentUtils.showHide(index, fragments);
                }
                //打点温度测量执行统计
                QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickTab").send();
            }
        });
        QfqFunctionUtil.setClickEvent(remeasureButton, this::remeasure);
    }

    /**
     * One dialog instance is created lazily and reused. It returns without showing when the
     * fragment manager is destroyed or the dialog is already added, so repeated banner taps cannot
     * stack dialogs.
     */
    private void showWeatherIndex() {
        if (weatherIndexDialog == null)
            weatherIndexDialog = new WeatherIndexDialog();
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (weatherIndexDialog.isAdded()) {
            return;
        }
        weatherIndexDialog.show(getSupportFragmentManager(), "weatherIndexDialog",extendedIndexItems);
    }

    private void onAreaClick() {
        openCitySelector();
    }

    private void onChangeClick() {
        openCitySelector();
    }

    /**
     * Sends the current city name and coordinates to the selector. Its answer returns to
     * onActivityResult under request code 5000.
     */
    private void openCitySelector() {
        //打点温度测量执行统计
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "changeCity").send();
        Intent intent = new Intent(this, CitySearchActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    private void onBackClick() {
        //打点温度测量执行统计
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickback").send();
        openHome();
    }

    private void remeasure() {
        //打点温度测量执行统计
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "remeasureTemper").send();
        openHome();
    }

    /**
     * finish() removes this result page from the back stack, so going back from the measurement
     * screen does not return to stale results.
     */
    private void openHome() {
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 5000 with result code 5001 and non-null data are handled;
        // anything else is ignored.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int type = data.getIntExtra("type", -1);
            int locationId = data.getIntExtra("locationId", -1);
            String locationName = data.getStringExtra("locationName");
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            // Type 1 is a coordinate-based pick. Types 2 and 3 are id-based picks, described in
            // the comments as hot-city and history taps. A coordinate pick missing either
            // coordinate returns without changing any state.
            if (type == 1) {
                if (StringUtils.isEmpty(latitude) || StringUtils.isEmpty(longitude))
                    return;
                //切换定位城市默认加载
                this.latitude = latitude;
                this.longitude = longitude;
                //当前城市名字为空的情况
                if (StringUtils.isEmpty(currentCityName)) {
                    currentCityName = locationName;
                    fetchWeather(null, null, null, this.latitude, this.longitude);
                } else {
                    // --其他城市选择结果页  定位点击确定页面刷新数据！控制切换城市
                    if (!StringUtils.isEmpty(locationName) && ((!currentCityName.equals(locationName)) || needsRefresh)) {
                        needsRefresh = false;
                        fetchWeather(null, null, null, this.latitude, this.longitude);
                    }
                }
            } else if (type == 2 || type == 3) {
                //热门城市 历史搜索点击切换城市后   出结果页
                if (locationId != -1) {
                    if (StringUtils.isEmpty(this.locationId)) {
                        this.locationId = locationId + "";
                        needsRefresh = true;
                        fetchWeather(this.locationId, locationName, null, null, null);
                    } else {
                        //--热门城市 历史搜索点击切换城市后  上次选择不同的城市，对结果判断
                        String newLocationId = locationId + "";
                        // The same id as the one shown means no request is made.
                        if (this.locationId.equals(newLocationId))
                            return;
                        //当id不同，重据id获取天气
                        this.locationId = newLocationId;
                        needsRefresh = true;
                        fetchWeather(this.locationId, locationName, null, null, null);
                    }
                }
            }
        }
    }

    private void updateWeatherUi() {
        // 根据天气结果更新城市、温度、气压、湿度、体感温度及生活指数
        if (weatherResponse != null) {
            // Overwriting locationId here, even for coordinate queries, keeps the id comparison in
            // onActivityResult in step with the last successful response.
            locationId = weatherResponse.getLocationId();
            if (weatherResponse.getResult() != null) {
                // The area text falls back from the result's city, to the response's location
                // name, to an empty string.
                if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                    areaText.setText(weatherResponse.getResult().getCity());
                } else {
                    if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                        areaText.setText(weatherResponse.getLocationName());
                    } else {
                        areaText.setText("");
                    }
                }

                // Each isAdded guard skips a fragment that is not attached to the activity.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherResponse.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setPressureData(weatherResponse.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityData(weatherResponse.getResult().getHumidity());
                }
            }

            // Feels-like text is set only when the whole facts, data and condition chain is
            // non-null; otherwise it is cleared.
            if (weatherResponse.getWeatherFacts() != null
                    && weatherResponse.getWeatherFacts().getData() != null
                    && weatherResponse.getWeatherFacts().getData().getCondition() != null) {
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeelingText(weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setBodyFeelingText(null);
            }
        }

        // Each map entry becomes an item carrying its map key, in the map's iteration order. Null
        // values are still added to the list, just without a key.
        if (weatherResponse != null && weatherResponse.getResult() != null && weatherResponse.getResult().getIndex() != null) {
            List<IndexItem> items = new ArrayList<>();
            for (Map.Entry<String, IndexItem> stringIndexItemEntry : weatherResponse.getResult().getIndex().entrySet()) {
                IndexItem item = stringIndexItemEntry.getValue();
                if (item != null)
                    item.setKey(stringIndexItemEntry.getKey());
                items.add(item);
            }

            if (indexItems == null) {
                indexItems = new ArrayList<>();
            }
            indexItems.clear();
            if (extendedIndexItems == null) {
                extendedIndexItems = new ArrayList<>();
            }
            extendedIndexItems.clear();
            // The first 3 items feed the banner and the first 7 feed the index dialog. Example: 10
            // entries fill indexItems with 0 to 2 and extendedIndexItems with 0 to 6, and the loop
            // breaks at i=7. With 2 entries, both lists get both items.
            for (int i = 0; i < items.size(); i++) {
                if (i < 3) {
                    indexItems.add(items.get(i));
                }
                if (i < 7) {
                    extendedIndexItems.add(items.get(i));
                } else {
                    break;
                }
            }

            // The adapter's data is replaced with the trimmed list, then redrawn.
            if (indexAdapter != null) {
                indexAdapter.setDatas(indexItems);
                indexAdapter.notifyDataSetChanged();
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // The network provider is checked after GPS, so it wins when both are enabled. If
        // getProviders throws, the exception is only printed and mProvider keeps its initial
        // value.
        String mProvider = "";
        //获取所有可用的位置提供器，网络定位优先
        try {
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {//如果是gps
                mProvider = LocationManager.GPS_PROVIDER;
            }
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {// 网络定位
                mProvider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 创建位置监听
        locationListener = new LocationListener() {
            /**
             * 当某个位置提供者的状态发生改变时
             */
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            /**
             * 某个设备打开时
             */
            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            /**
             * 某个设备关闭时
             */
            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }

            /**
             * 手机位置发生变动时
             */
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // The listener is one-shot: it unregisters after the first fix, so later movement
                // does not trigger more geocoding or weather requests.
                if (location != null) {
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }
        };
        //根据不同方式的Provider来请求位置信息更新
        locationManager.requestLocationUpdates(mProvider, 0, 0, locationListener);
    }

    /**
     * The Geocoder lookup runs on an IO thread through ThreadUtils. Both success and failure end
     * in fetchWeather, so the loading dialog opened in init is always resolved.
     */
    private void reverseGeocode(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    // 1、新建一个Geocoder对象，实现逆地理编码。
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    // 2、调用getFromLocation()方法，获取到解析结果。
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // Only the first address is used. The city name is updated only when the
                    // locality is non-empty, while the coordinates are always replaced by the
                    // address's own.
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                currentCityName = address.getLocality();
                                areaText.setText(address.getLocality());
                            }
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            //打点温度测量执行统计 1次
                            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "showDate_success").send();
                        }
                    }
                    //函数作用体执行完成后，在发起天气获取流程，
                    fetchWeather(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A geocoding failure falls back to the previously stored coordinates, so the
                    // page still loads weather.
                    fetchWeather(null, null, null, latitude, longitude);
                }
            });
        }
    }

    private void showLoadingDialog() {
        // One dialog instance is created lazily. The isDestroyed check avoids showing it after
        // teardown, and the isAdded check prevents a second show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener when no fix arrived before the page closed, so
        // onLocationChanged cannot run after destruction.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

}
