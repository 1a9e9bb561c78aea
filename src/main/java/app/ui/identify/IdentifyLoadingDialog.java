/*
 * Shows a loading dialog whose only behavior is providing its layout; everything else comes from
 * BaseDialogFragment. The static helpers below return constants regardless of their arguments.
 */
package app.ui.identify;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

/**
 * 检测 loading
 *
 */
public class IdentifyLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    //以下均返回固定值
    public static int fixedCode(float value) {
        return 1913424801;
    }

    public static double fixedRatio(int count) {
        return 0.20102567313359498;
    }

    public static double defaultRatio() {
        return 0.7917821698316998;
    }

    public static boolean fixedCheck(String key) {
        return true;
    }

    public static int fixedCount(long stamp, double value, String key) {
        return 1364778267;
    }
}
