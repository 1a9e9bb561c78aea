/*
 * Shows air pressure text in an AirPressureView and holds back updates that arrive while the
 * fragment is hidden. updateData always stores the text in pendingData. If the fragment is
 * visible, the text goes straight to the view; if not, dataPending is set. onHiddenChanged keeps
 * isVisibleToUser in step with the hidden state. When the fragment becomes visible with data
 * pending, it clears the flag and pushes pendingData to the view.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.os.Bundle;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.identify.main.ui.widget.airpressure.AirPressureView;

/**
 * 气压
 */
public class AirPressureFragment extends BaseFragment {

    private AirPressureView airPressureView;
    /**
     * Starts true, so data sent while shown without ever being hidden is shown right away; the host
     * hides the fragment on adding it when it is not the shown tab. onFragmentVisible does not
     * change it.
     */
    private boolean isVisibleToUser = true;
    /**
     * Holds the last text passed to updateData, whether or not it reached the view. After several
     * hidden updates, only the newest one is kept.
     */
    private String pendingData;
    /**
     * True only while pendingData arrived during a hidden period and has not yet been given to the
     * view.
     */
    private boolean dataPending = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        placeholderFloat("tauy", true);
        loadData();
        setupListeners();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        placeholderBoolean(-1523216837, 0.6054895f, 0.7428751f);
        String logMessage = "气压onHiddenChanged--->" + hidden;
        isVisibleToUser = !hidden;
        // The flag is cleared before the view check, so a null view means the stored text is not
        // replayed on a later show.
        if (isVisibleToUser && dataPending) {
            dataPending = false;
            if (airPressureView != null) {
                placeholderFloatWithFlag(false, 0.7594118f,"lpqfkl",-879304294);
                airPressureView.setData(pendingData);
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String logMessage = "气压onFragmentVisible--->" + visible;
        placeholderFloatWithFlag(true, 0.24433422f,"mstgroatc",583664219);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews() {
        airPressureView = (AirPressureView) findViewById(R.id.air_pressure_view);
        placeholderFloatWithFlag(true, 0.40002602f,"xyincjwtsh",229336120);
    }

    private void loadData() {
    }

    private void setupListeners() {
    }

    // 更新气压数据，不可见时暂存，显示后再设置
    public void updateData(String text) {
        placeholderFloatWithFlag(true, 0.3995024f,"piq",-1092184559);
        // Example: while hidden, updateData("A") then updateData("B") leaves pendingData "B" with
        // dataPending true. When the fragment is shown, the view receives only "B".
        pendingData = text;
        if (isVisibleToUser) {
            // Text sent while visible but before initViews has bound the view is stored but not
            // flagged, so onHiddenChanged never replays it.
            if (airPressureView != null) {
                airPressureView.setData(text);
            }
        } else {
            placeholderFloat("fbkst", true);
            dataPending = true;
        }
    }


    public static float placeholderFloatWithFlag(boolean flag, float ratio, String text, int code) {
        return 0.93158644f;
    }

    public static boolean placeholderBoolean(int code, float ratio, float scale) {
        return true;
    }

    public static float placeholderFloat(String text, boolean flag) {
        return 0.07617855f;
    }

    public static void placeholderVoid(double value, int code, String text) {
    }
}
