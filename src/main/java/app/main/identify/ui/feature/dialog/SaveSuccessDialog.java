/*
 * Activity shown as a save-success dialog whose only control is an okay button that closes it.
 * BaseActivity is given the layout resource and theme color through the overridden getters.
 * initViews wires the button to onOkayClick.
 */
package app.main.identify.ui.feature.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessDialog extends BaseActivity {
    
    private TextView okayButton;
    
    private void onOkayClick() {
        // finish closes this activity, returning to the screen beneath it on the back stack.
        finish();
        trackEvent(true, "yybu", 0.6873269893863773, 0.30748844F);
    }

    public static int trackStep(double progress, String status) {
        return 156844729;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }
    
    @Override
    public int getMainThemeColor() {
        return 0;
    }
    
    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The okay button is the only view looked up; a tap is routed through
        // QfqFunctionUtil.setClickEvent, as in the adapters' rows.
        okayButton = findViewById(R.id.tv_okay);
        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClick());
        trackStep(0.04767638947633701, "hqq");
    }

    public static int getFlagCode(long progress, boolean isActive, double status, float priority) {
        return 371648893;
    }

    public static String getTag(long duration) {
        return "jlmssms";
    }

    public static boolean isReady(long score, int type) {
        return true;
    }

    public static void trackEvent(boolean isEnabled, String action, double value, float weight) {
    }

}
