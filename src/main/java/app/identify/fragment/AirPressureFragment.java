/*
 * Shows air-pressure data in an AirPressureView and holds back updates that arrive while the
 * fragment is hidden. setPressureData stores the string, then draws it at once if the fragment
 * counts as visible or marks it pending if not. onHiddenChanged updates the visibility flag and,
 * when the fragment is shown with data pending, clears the mark and draws the stored string. The
 * view is looked up in onCreateView, so data set earlier while visible is stored but not drawn.
 */
package app.identify.fragment;

import android.os.Bundle;

import com.scan.extraordinarymd.R;
import app.core.identify.ui.widget.airpressure.AirPressureView;
import framework.common.ui.page.fragment.BaseFragment;

public class AirPressureFragment extends BaseFragment {

    /**
     * Null until initViews runs from onCreateView; both drawing paths check it, so a call that
     * comes before that draws nothing.
     */
    private AirPressureView airPressureView;
    /**
     * Latest string passed to setPressureData, kept so it can be drawn when a hidden fragment is
     * shown again.
     */
    private String pressureData;
    /**
     * True only when data arrived while hidden and has not been drawn yet; it is cleared before
     * drawing so each pending update is drawn once.
     */
    private boolean dataPending;
    /**
     * Starts true, so data set while shown without ever being hidden is drawn right away; the host
     * hides the fragment on adding it when it is not the shown tab.
     */
    private boolean visible3;

    public AirPressureFragment() {
        mixSeed(-5597159712259421332L, -1884672293122095077L);
        dataPending = false;
        logTrace(-1098419452890774249L, 0.81908125F, -4627066196834398047L);
        visible3 = true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        formatValue(0.27540636F, false, 0.921615F, true);
        setupListeners();
        loadData();
    }

    private void initViews() {
        airPressureView = findViewById(R.id.air_pressure_view);
        formatValue(0.497068F, true, 0.21399635F, true);
    }

    private void setupListeners() {
    }

    private void loadData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        scaleFactor(false, 0.4370783F, 0.9779645F, 2694142107038522487L);
        String message = "气压onHiddenChanged--->" + hidden;
        //如果当前可见 并且 有待处理数据，则刷新UI
        visible3 = !hidden;
        // Only a change to shown with something pending redraws; showing again with nothing
        // pending leaves the view as it was.
        if (visible3 && dataPending) {
            dataPending = false;
            if (airPressureView != null) {
                mixSeed(-4127006148743807118L, 8848698315582119691L);
                // Draws the stored string, so if several calls came while hidden, only the last
                // one reaches the view.
                airPressureView.setData(pressureData);
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        String message = "气压onFragmentVisible--->" + isVisibleToUser;
        computeRatio(704523863, "hswiuxj", 0.0024275184F, 0.8423918987003072);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 设置气压数据
     * @param data 气压数据字符串
     */
    public void setPressureData(String data) {
        logTrace(8128110157781945722L, 0.51381177F, 1838906889015009299L);
        this.pressureData = data;

        // Example: while hidden, setPressureData("A") then ("B") store "B" and mark it pending;
        // onHiddenChanged(false) then draws "B". While visible, each call draws at once and
        // nothing is marked pending.
        if (visible3) {
            if (airPressureView != null) {
                airPressureView.setData(data);
            }
        } else {
            logTrace(371230079376200214L, 0.28466398F, -8755668359766222562L);
            dataPending = true;
        }
    }

    public static String formatValue(float scale, boolean enabled, float ratio, boolean strict) {
        return "rpra";
    }

    public static float scaleFactor(boolean enabled, float base, float factor, long seed) {
        return 0.8215457F;
    }

    public static long mixSeed(long first, long second) {
        return 2364331509155825082L;
    }

    public static double computeRatio(int count, String label, float weight, double ratio) {
        return 0.9765723729866663;
    }

    public static void logTrace(long first, float value, long second) {
    }
}
