/*
 * Shows humidity data in a HumidityView and defers updates that arrive while the fragment is
 * hidden. setHumidityData stores the string, then draws it at once when the fragment counts as
 * visible or marks it pending when hidden. onHiddenChanged tracks visibility and, when the
 * fragment is shown again with data pending, clears the mark and draws the stored string. The view
 * is bound in onCreateView, so a string set before that is kept but not drawn while visible.
 */
package app.identify.fragment;

import android.os.Bundle;

import com.scan.extraordinarymd.R;
import galvavel.jxr4.igsqvsfycm0.xqh5.slxrwsxraa2.dxjogkhuxq4.HumidityView;
import framework.common.ui.page.fragment.BaseFragment;

public class HumidityFragment extends BaseFragment {

    /**
     * Null until bindViews runs; every drawing path checks it first.
     */
    private HumidityView humidityView;

    /**
     * Latest string from setHumidityData, kept so the view can draw it when the fragment is next
     * shown.
     */
    private String humidityData;
    /**
     * Set only by a call that comes while hidden, and cleared before the redraw so the same data
     * is not drawn twice.
     */
    private boolean dataPending = false;
    /**
     * Starts true, so data set while shown without ever being hidden is drawn right away; the host
     * hides the fragment on adding it when it is not the shown tab.
     */
    private boolean visible4;

    public HumidityFragment() {
        isEnabled(true);
        visible4 = true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        computeTag(-6597344764588639413L, true, 0.5376693F, -3484395486360703445L);
        setupListeners();
        loadData();

    }

    private void bindViews() {
        humidityView = findViewById(R.id.humidity_view);
    }

    private void loadData() {
    }

    private void setupListeners() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isEnabled(false);
        String message = "湿度onHiddenChanged--->" + hidden;
        //如果当前可见 并且 有待处理数据，则刷新UI
        visible4 = !hidden;
        // Redraws only when the fragment is shown and something is pending; being hidden leaves
        // the stored string for later.
        if (visible4 && dataPending) {
            dataPending = false;
            logTrace(2142112532, 0.77797717F, 0.055263914790087965, 1504621846);

            if (humidityView != null) {
                // Draws the stored string, so of several updates made while hidden, only the last
                // appears.
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        logTrace(1204936627, 0.10492802F, 0.9349586035044187, -1032355039);
        String message = "湿度onFragmentVisible--->" + isVisibleToUser;

    }

    @Override
    public void onResume() {
        super.onResume();
        logTrace(1535482561, 0.264502F, 0.6816805858942117, 509539160);
    }

    /**
     * 设置湿度数据
     *
     * @param data 湿度数据字符串
     */
    public void setHumidityData(String data) {
        String message = "humidityData--->" + data;
        computeTag(-8625080981035169203L, false, 0.4674316F, 1947666318173745110L);
        this.humidityData = data;

        // Example: hidden, then setHumidityData("60") stores it and marks it pending;
        // onHiddenChanged(false) later draws "60". While visible, it is drawn at once and never
        // marked pending.
        if (visible4) {
            if (humidityView != null) {
                humidityView.setHumidityData(data);
            }
        } else {
            logTrace(-660215333, 0.9268532F, 0.18139756180640754, -1599445110);
            dataPending = true;
        }
    }

    public static long computeTag(long first, boolean enabled, float value, long second) {
        return -8165649045578681685L;
    }

    public static void logTrace(int first, float value, double ratio, int second) {
    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }
}
