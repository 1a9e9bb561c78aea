/*
 * Loading dialog whose only BaseDialog hook is the layout resource it returns; the static helpers
 * return a fixed value or do nothing, whatever their arguments.
 */
package app.sdk.identify.feature.identify.dialog.audit;

import app.ui.dialog.BaseDialog;
import com.scan.extraordinarymd.R;

public class IdentifyLoadingDialog extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

	public static int getStyleCode(int whatTheF) { return 1317243917; }

	public static void setDimAmount(float dimAmount) {  }

	public static void adjustSpacing(float width, int paddingHorizontal, boolean isItemTouchHelperEnabled) {  }

}
