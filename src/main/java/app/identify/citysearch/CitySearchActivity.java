/*
 * Lets the user pick a city, either from a three-column grid headed by a current-location entry
 * and followed by hot cities from the weather API, or from a keyword search whose results replace
 * that grid, and returns the choice to the caller as an activity result. initData reads the
 * caller's city name and coordinates, binds the views, wires the listeners and then loads the hot
 * cities. Tapping the location entry either returns the known city at once or runs a one-shot
 * location fix, then reverse geocoding, which fills in that entry for a later tap. A cloned
 * ConstraintSet records which of the two panels is visible, and the cancel button reads it to
 * decide between closing the search and finishing. One shared loading dialog is shown before each
 * network or location request and dismissed when that request ends.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.scan.extraordinarymd.R;
import app.bean.CityItem;
import app.bean.CityListResponse;
import app.identify.adapter.HotCityAdapter;
import app.identify.adapter.SearchCityAdapter;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.identify.dialog.extra.LocationPermissionDialog;
import com.app.identify.ui.widget.decoration.GridSpacingDecoration;
import app.core.common.ui.base.BaseActivity;

import app.identify.WeatherApi;

import annotations.NullableMarker;

import listener.HotCityListener;

import sdk.api.AppContext;
import app.http.callback.ApiCallback;

import app.ads.callback.AdCallbacks;

import adrequest.AdRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择城市与搜索城市
 */
public class CitySearchActivity extends BaseActivity {

    // 常量定义
    private static final int REQUEST_CODE = 5001;
    /**
     * Each TYPE_ value is stored on a CityItem to tell the location entry from hot cities, and is
     * also returned to the caller as the "type" extra. This lets the caller tell how the city was
     * chosen.
     */
    private static final int TYPE_LOCATION = 1;
    private static final int TYPE_HOT_CITY = 2;
    private static final int TYPE_SEARCH = 3;

    // UI组件
    private ConstraintLayout rootLayout;
    private ImageView searchIcon;
    private EditText searchEditText;
    private TextView cancelText;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityList;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultList;
    private TextView noResultText;
    private ConstraintSet constraintSet;

    // 适配器
    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchAdapter;

    // 数据相关
    private List<CityItem> cities;
    /**
     * Seeded from the launching intent and overwritten by reverse geocoding. While it is empty,
     * tapping the location entry starts a location fix instead of returning a result.
     */
    private String currentCityName;
    private String latitude;
    private String longitude;
    private boolean loadInterAd;

    // 定位相关
    private LocationManager locationManager;
    private LocationListener locationListener;
    private LocationPermissionDialog locationPermissionDialog;
    private LoadingDialog loadingDialog;

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The extras must be read before init, because init leads to applyHotCities, which copies
        // currentCityName into the location entry. findViews must run before setupListeners and
        // init, because both use the bound views and the cloned constraintSet.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        findViews();
        setupListeners();
        init();

        if (loadInterAd) {
            showInterstitialAd();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onDestroy() {
        // Stops location callbacks once the activity is gone. Otherwise a fix arriving late would
        // try to geocode and show dialogs on a destroyed activity. Both fields are checked because
        // the listener exists only after a location request has started.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        hotCityList.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new HotCityListener() {
            @Override
            public void onCityClick(CityItem cityItem) {
                if (cityItem != null) {
                    // If a city name is already known, for example one passed in by the caller or
                    // filled in by an earlier geocode, the location entry finishes at once with
                    // locationId -1 and the stored coordinates. Otherwise it needs fine-location
                    // permission and an enabled GPS provider to start a fix. If either is missing,
                    // the permission dialog is shown instead.
                    if (cityItem.getType() == TYPE_LOCATION) {
                        if (StringUtils.isEmpty(currentCityName)) {
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                showLoadingDialog();
                                requestCurrentLocation();
                            } else {
                                showLocationPermissionDialog();
                            }
                        } else {
                            finishWithResult(TYPE_LOCATION, -1, currentCityName, latitude, longitude);
                        }
                    } else if (cityItem.getType() == TYPE_HOT_CITY) {
                        // Hot cities and search results return only an id and a name. The
                        // coordinate extras are put as null.
                        finishWithResult(TYPE_HOT_CITY, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityList.setAdapter(hotCityAdapter);
        // The decoration is given 10dp converted to pixels and a count of 3, which matches the
        // grid's three columns.
        hotCityList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        searchResultList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchCityAdapter();
        searchAdapter.setListener(new HotCityListener() {
            @Override
            public void onCityClick(CityItem cityItem) {
                if (cityItem != null) {
                    finishWithResult(TYPE_SEARCH, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                }
            }
        });
        searchResultList.setAdapter(searchAdapter);
        searchResultList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        loadHotCities();
    }

    /**
     * Rebuilds the grid list from scratch on every call. The location entry is always inserted at
     * index 0, even when the response is null or empty. For example, a response with 5 cities
     * gives 6 items: the location entry at 0 and the hot cities at 1 to 5. reverseGeocode depends
     * on this, because it updates item 0.
     */
    private void applyHotCities(CityListResponse mCityListResponse) {
        if (cities == null) cities = new ArrayList<>();
        cities.clear();
        if (mCityListResponse != null && mCityListResponse.getResult() != null && mCityListResponse.getResult().size() > 0) {
            List<CityItem> locationCities = mCityListResponse.getResult();
            for (CityItem item : locationCities) {
                item.setType(TYPE_HOT_CITY);
                item.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cities.add(item);
            }
        }
        CityItem cityItem = new CityItem();
        cityItem.setType(TYPE_LOCATION);
        cityItem.setCityName(currentCityName);
        cityItem.setViewType(R.layout.pub_identify_4_item_layout_location);
        cities.add(0, cityItem);
        hotCityAdapter.setCities(cities);

        dismissLoadingDialog();
    }

    @SuppressLint("MissingPermission")
    private void requestCurrentLocation() {
        List<String> providers = locationManager.getProviders(true);
        //如果是GPS
        String locationProvider = LocationManager.GPS_PROVIDER;
        // The network provider wins whenever it is enabled, and GPS is used only when it is the
        // sole enabled provider of the two. For example, enabled providers {gps, network} give
        // network, {gps} gives gps, and {passive} gives the empty string, which ends in the
        // failure toast.
        if (!providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = "";
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        if (StringUtils.isEmpty(locationProvider)) {
            dismissLoadingDialog();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }
        //获取Location
        //监视地理位置变化
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location mLocation) {
                if (mLocation != null) {
                    // 当定位信息发生改变时，更新位置
                    String latitudeText = "latitude--->" + mLocation.getLatitude();
                    String longitudeText = "longitude--->" + mLocation.getLongitude();
                    // Geocoding runs off the main thread inside reverseGeocode. The listener then
                    // removes itself, so only the first fix is used per request.
                    reverseGeocode(mLocation);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }
        };
        //绑定定位事件，监听位置是否改变
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    private void loadHotCities() {
        showLoadingDialog();
        WeatherApi.getInstance().fetchHotCities(new ApiCallback<CityListResponse>(){
            @Override
            public Class<CityListResponse> getClazz() {
                return CityListResponse.class;
            }

            @Override
            public void onSuccess(CityListResponse response) {
                // The error path also calls applyHotCities, with null. This keeps the location
                // entry available and dismisses the loading dialog even when the hot-city request
                // fails.
                applyHotCities(response);
            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                applyHotCities(null);
            }
        });
    }

    private void searchCity(String keyword) {
        showLoadingDialog();
        // Old results are cleared before the request. If the request fails, the list stays empty
        // and the panel that was showing is left as it was.
        if (searchAdapter != null) searchAdapter.clear();
        WeatherApi.getInstance().fuzzyQueryLucky(keyword, new ApiCallback<CityListResponse>() {
            @Override
            public Class<CityListResponse> getClazz() {
                return CityListResponse.class;
            }

            @Override
            public void onSuccess(CityListResponse response) {
                // A successful response switches to the results panel even when it holds no
                // cities, and the no-result text is shown in that case. Visibility goes through
                // constraintSet so the cancel button can later read which panel is showing.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    searchResultList.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                    searchAdapter.setItems(response.getResult());
                } else {
                    searchResultList.setVisibility(View.GONE);
                    noResultText.setVisibility(View.VISIBLE);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * The result code passed to setResult is the constant 5001, not RESULT_OK, so the caller has
     * to match on that value. The latitude and longitude parameters hide the fields of the same
     * name, so hot-city and search picks send null coordinates.
     */
    private void finishWithResult(int type, int locationId, String locationName, String latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        setResult(REQUEST_CODE, intent);
        finish();
    }

    private void showLocationPermissionDialog() {
        // The dialog and its callback are created once and reused for later taps. A denied result
        // does nothing, and the grid stays as it was.
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setCallback(new LocationPermissionDialog.ResultCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        showLoadingDialog();
                        requestCurrentLocation();
                    }
                }
            });
        }
        // A dialog is shown only if the fragment manager is still alive and the dialog is not
        // already added. This prevents a second show of the same fragment instance.
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void dismissLoadingDialog() {
        // 隐藏正在加载对话框
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A single LoadingDialog instance is shared by the hot-city load, the search, location
     * requests and geocoding. The isAdded check keeps overlapping requests from adding it twice,
     * so the first request to finish hides it for all of them.
     */
    private void showLoadingDialog() {
        // 显示加载对话框
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoder.getFromLocation is a blocking call, so it is run as an IO task. Its result
            // or failure comes back through onSuccess or onFail.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(CitySearchActivity.this, Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(final List<Address> result) {
                    dismissLoadingDialog();
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            String addr = "address--->" + address.toString();
                            if (cities != null && cities.size() > 0) {
                                CityItem cityItem = cities.get(0);
                                // The result is written only into index 0 when that item is the
                                // location entry, and the activity does not finish here. The user
                                // taps the entry again, and because currentCityName is now set,
                                // that tap returns the result.
                                if (cityItem != null && cityItem.getType() == TYPE_LOCATION) {
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        cityItem.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    // Address.getLatitude and getLongitude throw
                                    // IllegalStateException when the address has no coordinates.
                                    // The catch keeps the name update even when this happens.
                                    try {
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        cityItem.setmLatitude(latitude);
                                        cityItem.setmLongitude(longitude);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    if (hotCityAdapter != null)
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                }
                            }
                            // Returning here skips the failure toast, even when the list held no
                            // location entry to update.
                            return;
                        }
                    }
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dismissLoadingDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEditText = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityList = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultList = findViewById(R.id.rv_search_result);
        noResultText = findViewById(R.id.tv_no_result);

        // Cloning copies the layout's current constraints and visibilities. After that, every
        // panel switch edits this set and then applies it to rootLayout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            // The set's recorded visibility is read here, not the view's own. Panel state
            // therefore stays right only while every switch goes through constraintSet.
            if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
                constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
                constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (searchAdapter != null) searchAdapter.clear();
                searchEditText.setText("");
            } else {
                finish();
            }
        });
        // Blank or whitespace-only input shows the search hint as a toast instead of sending a
        // request.
        QfqFunctionUtil.setClickEvent(searchIcon, () -> {
            String keyword = searchEditText.getText().toString().trim();
            if (StringUtils.isEmpty(keyword)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                return;
            }
            searchCity(keyword);
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEditText != null) {
                        String keyword = searchEditText.getText().toString().trim();
                        if (!StringUtils.isEmpty(keyword)) {
                            // The keyboard is hidden only for a real search. With empty input it
                            // stays open so the user can keep typing.
                            KeyboardUtils.hideSoftInput(CitySearchActivity.this);
                            searchCity(keyword);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void showInterstitialAd() {
        AppContext mApplication = AppContext.getInstance();
        // The full-screen ad is requested only when the SDK reports that it is enabled and an ad
        // manager is present. The callback ignores visibility changes, so the picker behaves the
        // same whether or not an ad appears.
        if (AppContext.getSdkInfo().isEnabled()) {
            if (AppContext.getAdManager() != null) {
                AdRequest adRequest = new AdRequest(this);
                adRequest.setPlacement("clickTab_interaction");
                AppContext.getAdManager().loadFullInteraction(adRequest, new AdCallbacks.InteractionCallback(){
                    @Override
                    public void onVisibilityChanged(boolean earlyExit) {

                    }
                });
            }
        }
    }
}
