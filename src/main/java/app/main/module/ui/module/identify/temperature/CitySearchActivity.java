/*
 * Lets the user choose a city for weather and returns the choice to the caller as result code
 * 5001, with extras for type, id, name and coordinates. A three-column grid shows hot cities
 * fetched from WeatherApi, with a "current location" entry always inserted at position 0.
 * Searching by name swaps the grid for a result list through a ConstraintSet cloned from the root
 * layout, and cancelSearch reads that same set to decide whether to go back to the grid or finish.
 * The location entry either returns the known city at once or first gets a fix: permission dialog,
 * then a one-shot location request, then reverse geocoding on an IO thread, which writes the city
 * back into entry 0. A shared loading dialog covers the hot-city load, the search request and the
 * location lookup.
 */
package app.main.module.ui.module.identify.temperature;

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

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.core.model.bean.CityBean;
import app.core.model.bean.LocationBean;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import com.app.identify.ui.identify.dialog.weather.LocationPermissionDialog;
import app.identify.main.ui.main.adapter.HotCityAdapter;
import app.identify.main.ui.main.adapter.SearchCityAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.GridSpacingDecoration;

import app.sdk.RequestService;
import app.sdk.ServiceLocator;

import listener.CityClickListener;

import app.ads.AdBuilder;

import annotations.MaybeNull;

import app.api.WeatherApi;

import app.callback2.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CitySearchActivity extends BaseActivity {

    /**
     * Cloned from rootLayout in findViews. Its stored visibilities are what cancelSearch checks,
     * so layout switches must go through this set rather than through View.setVisibility, or
     * cancelSearch will not see them.
     */
    private ConstraintSet constraintSet;
    // 当前城市名称
    private String cityName;
    // 纬度
    private String latitude;
    // 经度
    private String longitude;

    // 热门城市列表
    private List<LocationBean> cityList;
    /**
     * Its list is cityList itself, so when reverseGeocode changes element 0 it only has to notify
     * position 0.
     */
    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;

    // 定位管理器
    private LocationManager locationManager;
    // 定位监听器
    private LocationListener locationListener;

    /**
     * Read from the launching intent and false when absent. When true, initViews asks for an
     * interstitial once, after the views are set up.
     */
    private boolean loadInterAd;

    /**
     * Created on first use and reused, so that show and dismiss always act on the same fragment
     * instance.
     */
    private LoadingDialogFragment loadingDialog;
    private LocationPermissionDialog locationPermissionDialog;

    private ConstraintLayout rootLayout;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelView;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecycler;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecycler;
    private TextView noResultView;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public void initViews(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (getIntent() != null){
            cityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd",false);
        }


        findViews();
        bindListeners();
        init();

        if (loadInterAd){
            loadInterstitialAd();
        }
    }

    /**
     * Requests an ad only when the SDK info service reports enabled and a social service exists.
     * The callback result is ignored, so a failed ad changes nothing on this screen.
     */
    private void loadInterstitialAd() {
        if (ServiceLocator.getSdkInfoService().isEnabled() && ServiceLocator.getSocialService() != null) {
            AdBuilder builder = new AdBuilder(this);
            builder.setTitle("clickTab_interaction");
            ServiceLocator.getSocialService().showAd(builder, new AdCallbacks.ResponseCallback() {
                @Override
                public void onResult(boolean success) {
                }
            });
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    private void init() {
        // Fetched before the adapters are wired, because the hot-city click handler calls
        // isProviderEnabled on it.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // 热门城市配置
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this,3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new CityClickListener() {
            @Override
            public void onCityClicked(LocationBean cityBean) {
                // Type 1 is the location entry built in updateHotCityList, and type 2 is a fetched
                // hot city. With a city name already known, the location entry finishes at once
                // with type 1, id -1 and the stored latitude and longitude. Otherwise a fix is
                // needed first.
                if (cityBean != null){
                    if (cityBean.getType() == 1){
                        if (StringUtils.isEmpty(cityName)){
                            // Missing fine-location permission or a disabled GPS provider both
                            // lead to the permission dialog, even when the network provider would
                            // be usable.
                            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                showLocationPermissionDialog();
                            }else {
                                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                showLoadingDialog();

                                startLocationUpdates();
                            }
                        }else {
                            finishWithResult(1,-1,cityName,latitude,longitude);
                        }
                    }else if (cityBean.getType() == 2){
                        // Hot cities return only their id and name. Latitude and longitude are
                        // null for type 2.
                        finishWithResult(2,cityBean.getLocationId(),cityBean.getLocationName(),null,null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10),3,false));


        // 搜索结果配置
        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setListener(new CityClickListener() {
            @Override
            public void onCityClicked(LocationBean cityBean) {
                if (cityBean != null){
                    // Search results come back as type 3, also without coordinates.
                    finishWithResult(3,cityBean.getLocationId(),cityBean.getLocationName(),null,null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchResultAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

        // 加载热门城市信息
        loadHotCities();
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        List<String> providers = locationManager.getProviders(true);

        String locationProvider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        if (StringUtils.isEmpty(locationProvider)) {
            dismissLoadingDialog();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }

        // Drops the previous listener so that repeated taps never leave several listeners
        // registered.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    double latitude = location.getLatitude();
                    String s = "latitude--->" + latitude;

                    double longitude = location.getLongitude();
                    String s1 = "longitude--->" + longitude;

                    reverseGeocode(location);
                }
                // 停止定位
                locationManager.removeUpdates(this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };

        // 设置定位请求
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    @Override
    public void onDestroy() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Geocoder lookup blocks, so it runs on ThreadUtils' IO pool, and only the first address is
     * asked for. Every outcome closes the loading dialog: success, empty result and thrown error.
     */
    private void reverseGeocode(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address>doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(CitySearchActivity.this, Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    dismissLoadingDialog();

                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            String s = "address--->" + address.toString();

                            // Entry 0 is updated only when it is still the type 1 location entry.
                            // A non-null address returns without a toast even when the list is
                            // empty, so a failure toast appears only for an empty or null address
                            // list or an exception.
                            if (cityList != null && cityList.size() > 0){
                                LocationBean bean = cityList.get(0);
                                if (bean != null && bean.getType() == 1){
                                    // An empty locality keeps the old name. Once a locality is
                                    // stored in cityName, the next tap on the location entry
                                    // finishes directly with type 1.
                                    if (!StringUtils.isEmpty(address.getLocality())){
                                        bean.setCityName(address.getLocality());
                                        cityName = address.getLocality();
                                    }

                                    // Address.getLatitude and getLongitude throw
                                    // IllegalStateException when no coordinate was set. Catching
                                    // it leaves the stored coordinates unchanged while the name
                                    // may already be updated.
                                    try {
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());

                                        bean.setmLatitude(latitude);
                                        bean.setmLongitude(longitude);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                    if (hotCityAdapter != null){
                                        // The non-null payload asks the adapter for a partial
                                        // rebind of the location cell only.
                                        hotCityAdapter.notifyItemChanged(0,"更新定位信息");
                                    }
                                }
                            }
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

    /**
     * Every pick uses the same result code 5001; callers tell the sources apart by the "type"
     * extra: 1 location, 2 hot city, 3 search.
     */
    private void finishWithResult(int type,int locationId,String locationName,String latitude,String longitude) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("type",type);
        resultIntent.putExtra("locationId",locationId);
        resultIntent.putExtra("locationName",locationName);
        resultIntent.putExtra("latitude",latitude);
        resultIntent.putExtra("longitude",longitude);
        setResult(5001, resultIntent);
        finish();
    }

    /**
     * The result layout is visible in the set only after a successful search. In that case this
     * goes back to the grid and clears both the results and the query text; otherwise it closes
     * the screen.
     */
    private void cancelSearch() {
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE){
            constraintSet.setVisibility(searchResultLayout.getId(),View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(),View.VISIBLE);
            constraintSet.applyTo(rootLayout);

            if (searchResultAdapter != null){
                searchResultAdapter.clearCities();
            }

            searchEdit.setText("");

        }else {
            finish();
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelView,() -> {
            cancelSearch();
        });
        QfqFunctionUtil.setClickEvent(searchIcon,() -> {
            doSearch();
        });

        // The keyboard search action mirrors doSearch but also hides the soft keyboard. It returns
        // true only for IME_ACTION_SEARCH, so other editor actions keep their default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit != null) {
                        String searchText = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(searchText)){
                            KeyboardUtils.hideSoftInput(CitySearchActivity.this);

                            searchCityByName(searchText);
                        }else {
                            ToastUtils.showShort(CitySearchActivity.this.getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void doSearch() {
        String searchText = searchEdit.getText().toString().trim();
        // Input is trimmed first, so whitespace-only text counts as empty and shows the hint toast
        // instead of sending a request.
        if (!StringUtils.isEmpty(searchText)){
            searchCityByName(searchText);
        }else {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
        }
    }

    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search);
        cancelView = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityRecycler = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultRecycler = findViewById(R.id.rv_search_result);
        noResultView = findViewById(R.id.tv_no_result);

        // The clone records the layout as inflated. Later applyTo calls reapply those constraints
        // together with the visibility changes made on this set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    // 显示加载框
    private void showLoadingDialog() {
        if (loadingDialog == null){
            loadingDialog = new LoadingDialogFragment();
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // overlapping requests never add it twice.
        if(!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()){
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    // 隐藏加载框
    private void dismissLoadingDialog() {
        // Dismiss is called without an isAdded check; it relies only on the dialog existing and
        // the fragment manager being alive.
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()){
            loadingDialog.dismiss();
        }
    }

    // 展示定位权限弹窗
    private void showLocationPermissionDialog() {
        // The dialog and its callback are created once and reused on later taps. A positive result
        // starts the same loading-then-locate path as the direct branch in the click handler.
        if (locationPermissionDialog == null){
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setResultCallback(new LocationPermissionDialog.ResultCallback() {
                @Override
                public void onResult(boolean isSuccess) {
                    if (isSuccess){
                        showLoadingDialog();

                        startLocationUpdates();
                    }
                }
            });
        }
        if(!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()){
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    // 加载热门城市
    private void loadHotCities() {
        showLoadingDialog();

        // Both callbacks end in updateHotCityList, which closes the loading dialog opened above.
        WeatherApi.getInstance().queryHotTopicCities(new RequestService.RequestCallback<CityBean>() {
            @Override
            public void onSuccess(CityBean data) {
                updateHotCityList(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)){
                    ToastUtils.showShort(errorMsg);
                }
                // On error the grid still gets built, holding only the location entry.
                updateHotCityList(null);
            }

            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }
        });
    }

    // 更新热门城市列表
    private void updateHotCityList(CityBean cityBean) {
        // The same list instance is cleared and refilled rather than replaced, because the adapter
        // and reverseGeocode both refer to it.
        if (cityList == null){
            cityList = new ArrayList<>();
        }
        cityList.clear();

        // Each fetched city is marked type 2 with the hot-city item layout, and then the location
        // entry is put in front. For example, six hot cities give seven items, with the location
        // entry at position 0 and the cities at 1 to 6; cityName may be null here.
        if (cityBean != null && cityBean.getResult() != null && cityBean.getResult().size() > 0){
            for (LocationBean bean : cityBean.getResult()){
                bean.setType(2);
                bean.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(bean);
            }
        }

        // 第一个是定位，不是热门城市
        LocationBean cityBean2 = new LocationBean();
        cityBean2.setType(1);
        cityBean2.setCityName(cityName);
        cityBean2.setViewType(R.layout.pub_identify_4_item_layout_location);
        cityList.add(0,cityBean2);

        hotCityAdapter.setCities(cityList);

        dismissLoadingDialog();
    }

    // 根据城市名称搜索
    private void searchCityByName(String name) {
        showLoadingDialog();

        // Old results are cleared before the request, so a slow or failed search never shows
        // results from an earlier query.
        if (searchResultAdapter != null){
            searchResultAdapter.clearCities();
        }

        WeatherApi.getInstance().queryLocation(name, new RequestService.RequestCallback<CityBean>() {
            @Override
            public void onSuccess(CityBean cityBean) {
                // 搜索框显示时，隐藏热门城市显示搜索列表
                constraintSet.setVisibility(hotCityLayout.getId(),View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(),View.VISIBLE);
                constraintSet.applyTo(rootLayout);


                // A null or empty result shows the no-result text instead of the list, while the
                // result layout stays visible, so cancel still returns to the grid.
                if (cityBean != null && cityBean.getResult() != null && cityBean.getResult().size() > 0){
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);

                    searchResultAdapter.setCities(cityBean.getResult());
                }else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                }

                dismissLoadingDialog();
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)){
                    ToastUtils.showShort(errorMsg);
                }
                dismissLoadingDialog();
            }

            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }
        });
    }

}
