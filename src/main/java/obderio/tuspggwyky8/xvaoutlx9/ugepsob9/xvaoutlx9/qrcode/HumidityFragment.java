/*
 * Shows humidity readings in a HumidityView without drawing while the fragment is hidden.
 * updateHumidityData stores each reading and draws it at once while visible2 is true, or otherwise
 * marks it pending. onHiddenChanged(false) draws a pending reading once and clears the flag.
 * visible2 and pendingData are the state these two methods share.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.os.Bundle;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import galvavel.jxr4.igsqvsfycm0.xqh5.slxrwsxraa2.dxjogkhuxq4.HumidityView;

public class HumidityFragment extends BaseFragment {
    private HumidityView humidityView;
    /**
     * Holds only the latest reading, so readings that arrive while hidden overwrite each other and
     * only the last one is drawn.
     */
    private String humidityData;
    private boolean pendingData = false; // 有数据过来，但是可能Fragment还是不可见的
    /**
     * Set only by onHiddenChanged and starts true, so data that arrives while shown without ever
     * being hidden is drawn right away; the host hides the fragment on adding it when it is not
     * the shown tab.
     */
    private boolean visible2 = true;

    private void initListeners() {

    }

    private void findViews() {
        humidityView = (HumidityView) findViewById(R.id.humidity_view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        initData();
        initListeners();
    }

    private void initData() {

    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String message = "湿度onFragmentVisible--->" + visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "湿度onHiddenChanged--->" + hidden;

        // The flag is cleared before drawing, so showing the fragment again without a new reading
        // does not redraw.
        if (!hidden) {
            visible2 = true;
            if (pendingData) {
                pendingData = false;
                if (humidityView != null) {
                    humidityView.setHumidityData(humidityData);
                }
            }
        } else {
            // Later readings are only stored until the fragment is shown again.
            visible2 = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void updateHumidityData(String data) {
        String message = "humidityData--->" + data;
        this.humidityData = data;
        // Reads the flag that onHiddenChanged keeps, so whether a reading is drawn now depends on
        // the last hide or show call.
        if (visible2) {
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        } else {
            this.pendingData = true;
        }
    }
}
