/*
 * Shows a loading dialog from a fixed layout with no title bar and a transparent style, overriding
 * only the base dialog's layout, back-key and style hooks.
 */
package app.identify.module.feature.module.dialog.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

public class DetectLoadingDialogFragment extends BaseDialog {

    @Override
    public boolean isBackKeyDisabled() {
        // This dialog returns false here in every case, while LoadingDialogFragment returns its
        // cancelable flag instead.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, after super, because DialogFragment reads it only when it
        // later builds the dialog; setting it after the dialog exists would not change it.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
        computeScale("nwjku", true, "ubwcgesgjf", 0.73297167f);

    }

    public static long computeId(double value) {
        return -6046552983717420510L;
    }
    public static void logEvent(double value, String text) {
    }
    public static boolean checkFlag(boolean flag) {
        return false;
    }
    public static double getRatio() {
        return 0.569347488622609;
    }
    public static float computeScale(String first, boolean flag, String second, float value) {
        return 0.5829455f;
    }
}
