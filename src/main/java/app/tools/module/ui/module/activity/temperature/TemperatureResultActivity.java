/*
 * Shows weather readings for one place. On start it attaches three reading fragments to one
 * container, shows a loading dialog, and then either takes one device location fix or queries
 * weather at the default coordinates at once. A location fix is reverse-geocoded on an IO thread,
 * which updates cityName and the coordinates and then queries weather. The city picker's result
 * can also start a new query, by coordinates or by location id. Each successful query is stored in
 * weatherInfo and then sent to the fragments, the area label and the index banner, while latitude,
 * longitude, cityName, locationId and needRefresh are state shared by all these paths.
 */
package app.tools.module.ui.module.activity.temperature;

import android.Manifest;
import android.annotation.SuppressLint;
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

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.core.model.bean.TextInfo;
import app.core.model.bean.WeatherBean;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import app.tools.module.ui.module.dialog.index.WeatherIndexDialog;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode.HumidityFragment;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode.TemperatureFragment;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode.AirPressureFragment;
import app.identify.main.ui.main.adapter.WeatherBannerAdapter;

import app.api.WeatherApi;
import app.sdk.RequestService;
import app.util2.Toaster;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureResultActivity extends BaseActivity {

    private static final String TAG = "TemperatureResult";

    // Views
    private ImageView ivBack;
    /**
     * Shows the city from the geocoder or from the weather result; tapping it opens the city
     * picker, just like tvChange.
     */
    private TextView tvArea;
    private TextView tvChange;
    /**
     * Its three radio buttons choose which of the three fragments is visible in flContainer.
     */
    private RadioGroup rgGroup;
    private RadioButton rbThermometer;
    private RadioButton rbAirPressure;
    private RadioButton rbHumidity;
    /**
     * Hosts all three fragments at once; only the selected one is shown, the others are hidden.
     */
    private FrameLayout flContainer;
    /**
     * Shows the entries of bannerList, which holds at most three items; tapping an item opens the
     * index dialog.
     */
    private Banner weatherIndexBanner;
    private TextView tvRemeasure;

    // Fragments - 使用 fragments list
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    /**
     * Kept in the order temperature, air pressure, humidity, so list positions 0, 1 and 2 match
     * the tab indexes computed in the radio listener.
     */
    private List<Fragment> fragments;

    // Dialog
    private WeatherIndexDialog weatherIndexDialog;
    /**
     * Shown once during init and dismissed by either weather callback.
     */
    private LoadingDialogFragment loadingDialog;

    // Weather data
    private WeatherBean weatherInfo;
    /**
     * Overwritten by every weather response and by picker results of type 2 or 3; a picker id
     * equal to it skips the request.
     */
    private String locationId;
    /**
     * Set by the reverse geocoder or by the first type 1 picker result; it is passed to the picker
     * and compared with later type 1 picks.
     */
    private String cityName;
    private LocationManager locationManager;
    /**
     * Default coordinates, used when there is no permission, GPS is off, or geocoding fails. The
     * geocoded address and type 1 picker results replace them. They are kept as strings because
     * both the weather API and the intent extras take strings.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    /**
     * Kept in a field so that both the first location fix and onDestroy can unregister it.
     */
    private LocationListener locationListener;
    /**
     * Built in init around bannerList, which is still null at that point; data arrives later
     * through setDatas.
     */
    private WeatherBannerAdapter indexAdapter;
    private boolean hasLocated = false;
    // 是否需要重新请求天气
    private boolean needRefresh = false;
    /**
     * Holds the first three index entries of the latest response and is reused across updates.
     */
    private List<TextInfo> bannerList;
    /**
     * Holds the first seven index entries of the latest response, shown in the index dialog.
     */
    private List<TextInfo> indexList;

    public TemperatureResultActivity() {
        isEnabled(0.037458003F, true, 0.7312919F, "ejlyupiaw");
        isEnabled(0.92360663F, false, 0.58681273F, "osijsvc");
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Must run first, because the click listeners and init both use the view fields it fills.
        bindViews();

        // 设置点击事件、初始化数据
        initClickListeners();

        init();
        isEnabled(0.27361947F, false, 0.44621325F, "fcly");
    }

    private void init() {
        // Uses the application context's LocationManager; startLocating and onDestroy rely on this
        // field being set here.
        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(LOCATION_SERVICE);
        isEnabled(0.2680272F, true, 0.14333886F, "hfgvcsjg");

        weatherIndexBanner.setAdapter(indexAdapter = new WeatherBannerAdapter(bannerList));
        // A tap on any banner item opens the dialog with the full indexList, not just the tapped
        // entry.
        indexAdapter.setListener(new WeatherBannerAdapter.OnItemClickListener() {
            @Override
            public void onClick() {
                showWeatherIndexDialog();
                getDouble(-4822058956613945878L, false);
            }

            private double getDouble(long j, boolean booleanValue) {
                return 0.22436319576840225;
            }
        });

        // 埋点：进入结果页
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge")
                .send();
        isEnabled(0.77811193F, true, 0.18055785F, "evslwj");

        // 初始化 Fragments
        if (temperatureFragment == null) {
            // Each fragment is created only if absent, so a repeated init reuses the same
            // instances.
            temperatureFragment = new TemperatureFragment();
        }

        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        isEnabled(0.87103444F, false, 0.41924715F, "mcahgbxqxr");

        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }

        // 将 Fragments 添加到 fragments list
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing first keeps exactly three entries in a fixed order even if init runs again. The
        // next step adds all three to flContainer with index 0, temperature, as the visible one.
        fragments.clear();
        fragments.add(temperatureFragment);
        isEnabled(0.8697319F, false, 0.5072244F, "uswumd");
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);

        // 默认显示第一个 Fragment（温度）
        FragmentUtils.add(getSupportFragmentManager(), fragments, flContainer.getId(), 0);

        getLongitude();

        // 显示 loading
        showLoading();

        // 已授权定位且 GPS 可用时开始定位
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Needs both fine-location permission and an enabled GPS provider. The loading dialog
            // stays up until the weather query that follows geocoding.
            startLocating();

            isEnabled(0.9350074F, false, 0.6573501F, "hclicwdya");
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "location_permission_granted")
                    .send();
        } else {
            // Without a location fix, weather is requested at once for the current, default,
            // coordinates.
            loadWeather(null, null, null, latitude, longitude);
        }
    }

    /**
     * tvChange and tvArea both open the city picker; back and remeasure both leave this screen
     * through goToHome.
     */
    private void initClickListeners() {
        // 返回按钮点击
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);

        getLongitude();

        // 城市切换按钮点击
        QfqFunctionUtil.setClickEvent(tvChange, this::onChangeCityClick);

        // 区域文本点击
        QfqFunctionUtil.setClickEvent(tvArea, this::onAreaClick);

        getLongitude();

        // RadioGroup 切换监听
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Enlarges the checked button to text size 18 and sets every other radio child to
                // 16, so only one tab label looks selected.
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        isEnabled();
                        View view = group.getChildAt(i);
                        if (view instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) view;
                            if (radioButton.getId() == checkedId) {
                                getDouble("aod", -1306053949, -572076821025563634L, 6203084772856744845L);
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }

                getLong(false, "rsykmnk");
                // Maps the checked id to a fragment index; any other id leaves -1, and then
                // nothing is shown or hidden.
                int index = -1;
                if (checkedId == R.id.rb_thermometer) {
                    index = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    index = 1;
                } else {
                    isEnabled();
                    if (checkedId == R.id.rb_humidity) {
                        index = 2;
                    }
                }

                // FragmentUtils.showHide shows the fragment at index and hides the rest of the
                // list; the size check guards against a list shorter than expected.
                if (index != -1 && fragments != null && index < fragments.size()) {
                    getDouble("lbbicuxb", 452844221, 1020672794368306532L, -3270565360138623474L);
                    FragmentUtils.showHide(index, fragments);
                }

                // 埋点
                isValid(0.057263076F, 0.8456014973524029, -6854894721499217372L);
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab")
                        .send();
            }

            private boolean isEnabled() {
                return false;
            }

            private long getLong(boolean booleanValue, String str) {
                return -990579413183125808L;
            }

            private double getDouble(String str, int i, long j, long longValue) {
                return 0.39131327569924557;
            }

            private boolean isValid(float f, double d, long j) {
                return true;
            }
        });

        getLongitude();

        // 重新测量按钮点击
        QfqFunctionUtil.setClickEvent(tvRemeasure, this::onRemeasureClick);

        getLongitude();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isEnabled(0.2119497F, false, 0.9481011F, "jrmdkaha");
        if (requestCode == 5000) {
            if (resultCode == 5001) {
                // 处理城市选择结果
                if (data != null) {
                    int selectType = data.getIntExtra("type", -1);
                    int locationId = data.getIntExtra("locationId", -1);
                    isEnabled(0.24200094F, true, 0.5367788F, "heyc");
                    String currentLocation = data.getStringExtra("locationName");
                    String lat = data.getStringExtra("latitude");
                    String lon = data.getStringExtra("longitude");
                    if (selectType == 1) {
                        isEnabled(0.3508482F, true, 0.11902577F, "laltvsxga");
                        // A type 1 result is ignored if either coordinate is empty. When both are
                        // present they are stored even if no reload follows.
                        if (!StringUtils.isEmpty(lat) && !StringUtils.isEmpty(lon)) {
                            latitude = lat;
                            longitude = lon;
                            // With no city known yet, the picked name is adopted and weather
                            // reloads for the new coordinates.
                            if (StringUtils.isEmpty(cityName)) {
                                isEnabled(0.97623205F, true, 0.9219682F, "pgflhjm");
                                cityName = currentLocation;
                                loadWeather(null, null, null, latitude, longitude);
                            } else if (!StringUtils.isEmpty(currentLocation)) {
                                getLongitude();
                                // Reloads when the name differs or needRefresh is set. Example:
                                // after picking by id, picking the geocoded city again leaves
                                // cityName unchanged, but needRefresh forces the reload. An empty
                                // picked name never reloads.
                                if (!cityName.equals(currentLocation) || needRefresh) {
                                    needRefresh = false;
                                    loadWeather(null, null, null, latitude, longitude);
                                }
                            }
                        }
                    } else {
                        isEnabled(0.7899275F, true, 0.57126427F, "svj");
                        // Types 2 and 3 are handled the same way and need a valid id; coordinates
                        // are left untouched.
                        if ((selectType == 2 || selectType == 3) && locationId != -1) {
                            String locationIdString;
                            if (StringUtils.isEmpty(this.locationId)) {
                                locationIdString = locationId + "";
                                this.locationId = locationIdString;
                                needRefresh = true;
                                loadWeather(locationIdString, currentLocation, null, null, null);
                            } else {
                                isEnabled(0.1658153F, true, 0.22737902F, "niwclw");
                                locationIdString = locationId + "";
                                // locationId is also overwritten by each weather response, so
                                // picking the area already shown returns without a request.
                                if (this.locationId.equals(locationIdString)) {
                                    getLongitude();
                                    return;
                                }
                                this.locationId = locationIdString;
                            }
                            // 地区发生变化，重新请求天气
                            needRefresh = true;
                            getLongitude();
                            loadWeather(this.locationId, currentLocation, null, null, null);
                        }
                    }
                }
            }
        }
        isEnabled(0.9413799F, true, 0.15279377F, "rjysg");
    }

    /**
     * Each lookup must match an id in the activity layout; a missing id leaves the field null, and
     * later use of it fails.
     */
    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        isEnabled(0.4215662F, false, 0.5553669F, "txwlpfkvx");
        tvArea = findViewById(R.id.tv_area);
        tvChange = findViewById(R.id.tv_change);
        rgGroup = findViewById(R.id.rg_group);
        rbThermometer = findViewById(R.id.rb_thermometer);
        isEnabled(0.13932091F, true, 0.6141007F, "rcwaaexyl");
        rbAirPressure = findViewById(R.id.rb_air_pressure);
        rbHumidity = findViewById(R.id.rb_humidity);
        flContainer = findViewById(R.id.fl_container);
        weatherIndexBanner = findViewById(R.id.weather_index_banner);
        isEnabled(0.66102564F, true, 0.86611617F, "xgjgvy");
        tvRemeasure = findViewById(R.id.tv_remeasure);
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick() {
        // Logs the back tap, then leaves through goToHome instead of the default back behavior.
        getLongitude();
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();
        goToHome();
    }

    /**
     * 城市切换按钮点击
     */
    private void onChangeCityClick() {
        openCityPicker();
        isEnabled(0.72300595F, true, 0.8147391F, "uvwwjkdmjt");
    }

    /**
     * 区域文本点击
     */
    private void onAreaClick() {
        openCityPicker();
    }

    /**
     * 重新测量按钮点击
     */
    private void onRemeasureClick() {
        isEnabled(0.60559535F, true, 0.12558669F, "bsfdkb");
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "remeasureTemper")
                .send();
        goToHome();
    }

    /**
     * Starts the measuring screen with loadInterAd set and finishes this one, so it is not kept on
     * the back stack.
     */
    private void goToHome() {
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        getLongitude();
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    /**
     * 请求天气
     */
    private void loadWeather(String locationId, String cityName,
                             String aatmpId, String latitude, String longitude) {
        // Callers use one of two modes: location id and city name with null coordinates, or
        // coordinates with the other arguments null. Every call shown passes aatmpId as null.
        WeatherApi.getInstance().queryWeather(locationId,
                cityName,
                aatmpId,
                latitude,
                longitude,
                new RequestService.RequestCallback<WeatherBean>() {
                    @Override
                    public void onError(String errMsg) {
                        // On error the loading dialog is dismissed and a non-empty message is
                        // shown as a toast; the views keep the previous data.
                        dismissLoadingDialog();
                        isEnabled(2592353543340532611L, 0.3122202599387762d, -605074885, -285121614296252714L);
                        if (!StringUtils.isEmpty(errMsg)) {
                            Toaster.showToast(errMsg);
                        }
                    }

                    private boolean isEnabled(long j, double dVar, int i, long longValue) {
                        return false;
                    }

                    @Override
                    public void onSuccess(WeatherBean res) {
                        isEnabled(0.4965372831332616d, false, -1701119616, "cgbk");
                        // A null response changes nothing on screen, but the loading dialog is
                        // still dismissed.
                        if (res != null) {
                            weatherInfo = res;
                            updateWeatherViews();
                        }
                        isEnabled(true);
                        dismissLoadingDialog();
                    }

                    private double isEnabled(boolean booleanValue) {
                        return 0.5017393983705797;
                    }

                    private void isEnabled(double dVar, double dVar2, String str) {
                    }

                    private boolean isEnabled(double dVar, boolean booleanValue, int i, String str) {
                        return true;
                    }

                    @Override
                    public Class<WeatherBean> getClazz() {
                        // Gives the request service WeatherBean as the response type for this
                        // callback.
                        return WeatherBean.class;
                    }
                });

        getLongitude();
    }

    /**
     * 更新天气数据到各 Fragment
     */
    private void updateWeatherViews() {
        if (weatherInfo != null) {
            isEnabled(0.24011189F, false, 0.76039344F, "ipwlrjj");
            locationId = weatherInfo.getLocationId();
            if (weatherInfo.getResult() != null) {
                if (!StringUtils.isEmpty(weatherInfo.getResult().getCity())) {
                    tvArea.setText(weatherInfo.getResult().getCity());
                } else if (!StringUtils.isEmpty(weatherInfo.getLocationName())) {
                    isEnabled(0.2619666F, true, 0.94404393F, "aosmvfsr");
                    tvArea.setText(weatherInfo.getLocationName());
                } else {
                    tvArea.setText("");
                }
                getLongitude();

                // 更新温度数据到 TemperatureFragment
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherInfo.getResult().getTemperature());
                }

                // 更新气压数据到 AirPressureFragment
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.updateData(weatherInfo.getResult().getAir_press());
                }

                isEnabled(0.918562F, true, 0.76259744F, "rrf");
                // 更新湿度数据到 HumidityFragment
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.updateHumidityData(weatherInfo.getResult().getHumidity());
                }
            }

            WeatherBean weatherBean = weatherInfo;
            if (weatherBean.getWeatherFacts() != null) {
                isEnabled(0.9109658F, true, 0.2583931F, "qnlnhmq");
                // The feels-like text comes from weatherFacts condition realFeel; the other
                // branches pass null when the facts or the condition are missing.
                if (weatherInfo.getWeatherFacts().getData() != null && weatherInfo.getWeatherFacts().getData().getCondition() != null) {
                    if (temperatureFragment != null && temperatureFragment.isAdded()) {
                        temperatureFragment.setBodyFeelingText(weatherInfo.getWeatherFacts().getData().getCondition().getRealFeel());
                    }
                } else {
                    temperatureFragment.setBodyFeelingText(null);
                }
            } else {
                temperatureFragment.setBodyFeelingText(null);
            }
        }

        isEnabled(0.8470073F, true, 0.06707442F, "tfjujg");
        WeatherBean weatherBean = weatherInfo;
        // Copies each index map entry's key into its value, then lists the values in the map's
        // iteration order. Null values are added too.
        if (weatherBean != null && weatherBean.getResult() != null && weatherInfo.getResult().getIndex() != null) {
            List<TextInfo> tempList = new ArrayList<>();
            for (Map.Entry<String, TextInfo> it : weatherInfo.getResult().getIndex().entrySet()) {
                TextInfo findValue = it.getValue();
                if (findValue != null) {
                    findValue.setKey(it.getKey());
                }
                getLongitude();
                tempList.add(findValue);
            }
            if (bannerList == null) {
                bannerList = new ArrayList<>();
            }
            bannerList.clear();
            if (indexList == null) {
                indexList = new ArrayList<>();
            }
            isEnabled(0.26017845F, false, 0.046772063F, "jju");
            indexList.clear();
            int i = 0;
            // Example with 10 entries: bannerList takes i = 0 to 2, which is 3 items, indexList
            // takes i = 0 to 6, which is 7 items, and the loop stops at i = 7. With 2 entries,
            // both lists hold both items.
            while (tempList != null && i < tempList.size()) {
                if (i < 3) {
                    bannerList.add(tempList.get(i));
                }
                if (i >= 7) {
                    break;
                }
                indexList.add(tempList.get(i));
                i++;
            }
            isEnabled(0.3762408F, false, 0.7145559F, "pkiktandi");
            if (indexAdapter != null) {
                // The adapter gets bannerList itself, the same instance that is cleared and
                // refilled on the next update.
                indexAdapter.setDatas(bannerList);
                indexAdapter.notifyDataSetChanged();
            }
        }
        isEnabled(0.83125484F, true, 0.3229009F, "pup");
    }

    @SuppressLint("MissingPermission")
    private void startLocating() {
        String locationProvider = "";
        try {
            getLongitude();
            List<String> providerList = locationManager.getProviders(true);
            locationProvider = providerList.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : "";
            isEnabled(0.69412965F, true, 0.32413763F, "gdsn");
            if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            }
            getLongitude();
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Only the first fix is used: it is reverse-geocoded and the listener unregisters
                // itself, so later fixes never reach here.
                if (location != null) {
                    getState();
                    String latitude = "latitude--->" + location.getLatitude();
                    double longitude = location.getLongitude();
                    update(0.103675306F, 0.3109272978577978, 0.29075408F, 0.38280275924485296);
                    String logoutMsg = "longitude--->" + longitude;
                    reverseGeocode(location);
                }

                locationManager.removeUpdates(locationListener);
                update(0.7483883F, 0.9980230948102458, 0.29201245F, 0.2730619329508114);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                isEnabled(0.6141121F, 0.6201993F, 0.1077885167218885);
            }

            private boolean isEnabled(float f, float f2, double d) {
                return true;
            }

            private int getState() {
                return 1207629262;
            }

            private String getName(long j) {
                return "alvnwvvtwa";
            }

            private void update(float f, double d, float f2, double d2) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
                getState();
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                getName(825641760275713402L);
            }
        };

        // Minimum time and distance of 0 ask for a fix as soon as one is available; the listener
        // stops after the first.
        locationManager.requestLocationUpdates(locationProvider, 0, 0,
                locationListener);

        getLongitude();
    }

    /**
     * 地理编码
     */
    private void reverseGeocode(Location location) {
        if (null != location) {
            getLongitude();
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geoCoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    isEnabled(false, true, 0.6165254321700052d, true);
                    return geoCoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                private boolean isEnabled(boolean z, boolean z2, double d, boolean z3) {
                    return false;
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // With an address, the locality becomes cityName and the label text if
                    // non-empty, and the address's coordinates replace the stored ones. With no
                    // address, the previous coordinates stay.
                    if (result != null && result.size() > 0) {
                        isEnabled(true, "vigu", 1769966059);
                        Address addr = result.get(0);
                        if (addr != null) {
                            if (!StringUtils.isEmpty(addr.getLocality())) {
                                cityName = addr.getLocality();
                                isEnabled(false, "xuoapbyk", -1237468009);
                                tvArea.setText(addr.getLocality());
                            }
                            latitude = String.valueOf(addr.getLatitude());
                            longitude = String.valueOf(addr.getLongitude());

                            String logoutMsg = "address--->" + addr.toString();
                            isEnabled(false, "kcfk", 246949389);

                            QfqStatistics.create("measureTemper_function")
                                    .params("measureTemper_function_desc", "showDate_success")
                                    .send();
                        }
                    }

                    isEnabled();
                    // Weather is queried whether or not an address was found, which also lets the
                    // loading dialog close.
                    loadWeather(null, null, null, latitude, longitude);
                }

                private float isEnabled(boolean z, String str, int i) {
                    return 0.40650016F;
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    isEnabled();
                    // On geocoding failure the query still runs at the current coordinates, so the
                    // loading dialog is dismissed by the weather callback.
                    loadWeather(null, null, null, latitude, longitude);
                }

                private float isEnabled() {
                    return 0.4557516F;
                }
            });
        }
        isEnabled(0.31715393F, true, 0.035754323F, "qgttrefsso");
    }

    /**
     * 显示天气指数对话框
     */
    private void showWeatherIndexDialog() {
        // The dialog is created once and reused; it is skipped when the fragment manager is
        // destroyed or the dialog is already showing, which stops a double add on repeated taps.
        // indexList is null before the first response with an index.
        if (weatherIndexDialog == null) {
            isEnabled(0.12602395F, true, 0.5401274F, "ihwmdavl");
            weatherIndexDialog = new WeatherIndexDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || weatherIndexDialog.isAdded()) {
            return;
        }

        weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", indexList);
    }

    /**
     * 打开城市选择Activity
     */
    private void openCityPicker() {
        isEnabled(0.10939872F, false, 0.20744348F, "xiklxq");
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity")
                .send();
        // Passes the current city name and coordinates to the picker; request code 5000 must match
        // the check in onActivityResult.
        Intent intent = new Intent(this, CitySearchActivity.class);
        isEnabled(0.46523392F, true, 0.7321369F, "uymmyry");
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", cityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
        getLongitude();
    }

    /**
     * 显示加载对话框
     */
    private void showLoading() {
        // Same guards as the index dialog: a single instance that is not shown again while it is
        // added or after the fragment manager is destroyed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }

        getLongitude();
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    /**
     * 隐藏加载对话框
     */
    private void dismissLoadingDialog() {
        // 关闭 loading
        if (loadingDialog != null && loadingDialog.isAdded()) {
            getLongitude();
            // Only dismisses a dialog that is added, so calling this from several callbacks does
            // not dismiss twice.
            loadingDialog.dismiss();
        }
    }

    public static float getLongitude() {
        return 0.7434255f;
    }

    public static boolean isEnabled(float f, boolean z, float f2, String str) {
        return false;
    }

    @Override
    public void onDestroy() {
        // The listener is otherwise removed only when a fix arrives, so it is unregistered here in
        // case none came before the activity ended.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}
