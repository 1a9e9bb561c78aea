/*
 * Hosts a ThermometerView and lets callers push a temperature string and a feels-like text.
 * setTemperature applies the value at once while the fragment is shown. While it is hidden, it
 * keeps the value and sets pendingUpdate, and onHiddenChanged applies the value when the fragment
 * is shown again.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.os.Bundle;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.core.base.ui.widget.thermometer.ThermometerView;

public class TemperatureFragment extends BaseFragment {
    private ThermometerView thermometerView;
    private String temperatureText;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        initViews();
        loadData();
    }

    private void bindViews() {
        thermometerView = (ThermometerView) findViewById(R.id.thermometer_parent_view);
    }

    private void initViews() {
    }

    private void loadData() {
    }

    /**
     * Starts true and is updated only in onHiddenChanged, so a fragment never hidden always
     * applies values immediately.
     */
    private boolean visible3= true;
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        String msg3382="温度计onFragmentVisible--->"+visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        String msg3391="气温onHiddenChanged--->"+hidden;
        // visible3 is updated before the pending check, so a setTemperature call made after this
        // point already uses the new state.
        visible3=!hidden;
        if (!hidden && pendingUpdate) {
            pendingUpdate=false;
            if (thermometerView!=null){
                try {
                    // parseInt accepts "23" as 23 but throws on null, "23.5" or "23°"; the
                    // exception is logged and the thermometer keeps its old value.
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Set only when a temperature arrives while hidden, and cleared once it has been applied.
     */
    private boolean pendingUpdate=false;
    public void setTemperature(String temperature){
        temperatureText=temperature;
        if (visible3){
            if (thermometerView != null) {
                try {
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            // Only the latest string is kept; earlier ones set while hidden are overwritten.
            pendingUpdate=true;
        }

    }

    public void setBodyFeelingText(String bodyFeelingText) {
        // Unlike the temperature, this text is not deferred: before the view is bound it is simply
        // dropped.
        if (thermometerView != null) {
            thermometerView.setBodyFeelingTemperature(bodyFeelingText);
        }
    }
}
