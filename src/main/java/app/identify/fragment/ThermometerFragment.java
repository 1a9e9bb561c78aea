/*
 * Shows a temperature on a ThermometerView2 and defers updates that arrive while the fragment is
 * hidden. setTemperature stores the text and applies it at once when visible; otherwise it sets
 * pendingUpdate, and onHiddenChanged replays the stored value when the fragment is shown.
 * Body-feeling values are passed through only when the view is bound.
 */
package app.identify.fragment;

import android.os.Bundle;

import com.scan.extraordinarymd.R;
import app.ui.thermometer.ThermometerView2;

import framework.common.ui.page.fragment.BaseFragment;

public class ThermometerFragment extends BaseFragment {

    // Fields

    private ThermometerView2 thermometer;
    private String temperatureText;
    private boolean isVisibleToUser = true;
    /**
     * Only the hidden branch of setTemperature sets this flag. onHiddenChanged clears it before
     * replaying the value.
     */
    private boolean pendingUpdate = false;

    // Lifecycle

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupData();
        setupListeners();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String tag = "温度计onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String tag = "气温onHiddenChanged--->" + hidden;

        isVisibleToUser = !hidden;
        // 如果Fragment变为可见且有待处理的温度更新
        if (isVisibleToUser && pendingUpdate) {
            pendingUpdate = false;
            if (thermometer != null) {
                try {
                    // The stored text must be a whole number. "25" shows 25, while "25.5" or null
                    // throws NumberFormatException, which is caught, leaving the gauge unchanged.
                    thermometer.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Initialization

    private void bindViews() {
        thermometer = findViewById(R.id.thermometer_parent_view);
    }

    private void setupData() {

    }

    private void setupListeners() {

    }

    // Business methods

    public void setBodyFeeling(String value) {
        // A call made before bindViews is dropped, not stored.
        if (thermometer != null) {
            thermometer.setBodyFeelingTemperature(value);
        }
    }

    public void setTemperature(String value) {
        temperatureText = value;
        if (isVisibleToUser) {
            if (thermometer != null) {
                try {
                    thermometer.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // 如果不可见，标记为待更新状态
            pendingUpdate = true;
        }
    }
}
