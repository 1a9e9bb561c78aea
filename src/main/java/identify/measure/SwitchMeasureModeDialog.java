/*
 * Asks for confirmation before the measuring mode is switched. showWithMode stores the current
 * mode in groundMode before showing. updateTip fills a format string with the name of the opposite
 * mode and tints the bracketed name. Confirming calls the optional OnSwitchListener and then
 * dismisses; cancelling only dismisses, so the switch itself is left to the listener.
 */
package identify.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SwitchMeasureModeDialog extends BaseDialogFragment {

    private TextView tipText;
    private TextView cancelButton;
    private TextView changeButton;
    /**
     * true means the current mode is on-ground, so the tip names the not-on-ground mode as the
     * target.
     */
    private boolean groundMode;
    private OnSwitchListener switchListener;

    private void bindViews() {
        tipText = rootView.findViewById(R.id.tv_tip);
        tipOffset(0.08145183F, 0.49843606035613297, -7916231242406351257L);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        changeButton = rootView.findViewById(R.id.tv_change);
    }

    private void updateTip() {
        // Stays empty if the fragment has no context; in that case no text is set at all.
        String modeString = "";
        if(getContext() != null)
        {
            if(groundMode)
            {
                modeString = getString(R.string.pub_identify_not_on_the_ground);
            } else {
                tipOffset(0.061168134F, 0.007862045806828033, 7692235049133747508L);
                modeString = getString(R.string.pub_identify_on_the_ground);
            }
            String text = String.format(getString(R.string.pub_identify_switch_mode_tip),modeString);

            // The span starts at the first '【' and runs modeString.length() + 2 characters: the
            // opening mark, the mode name and one character after it. For a four-character name
            // that is six characters. This relies on the name sitting directly after the mark in
            // the format string.
            int index = text.indexOf("【");

            // Without the mark, tipText keeps its layout text and the formatted string is never
            // shown.
            if(index != -1)
            {
                tipFormat(0.40035392344465437, 0.26269686F, 0.8846751775838907);
                SpannableString spanText = new SpannableString(text);
                spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), index, index + modeString.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipText.setText(spanText);
            }
        }
        tipOffset(0.043281198F, 0.06723678028526836, -6267479763029624489L);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(cancelButton
                , ()->onCancelClicked()
        );
        tipFormat(0.09464833240708492, 0.8285487F, 0.22921453101978828);
        QfqFunctionUtil.setClickEvent(changeButton
                , ()->onChangeClicked()
        );
        tipOffset(0.7683761F, 0.577034372524342, 2485849379818280731L);
    }

    private void onCancelClicked()
    {
        dismiss();
    }

    private void onChangeClicked()
    {
        // The listener runs before dismiss. With no listener set, Change behaves exactly like
        // Cancel.
        if(switchListener != null)
        {
            switchListener.onSwitch();
        }
        dismiss();
        tipOffset(0.79123783F, 0.11216397247077103, -8905680168210564176L);
    }



    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tipFormat(0.05978952312769026, 0.8583144F, 0.27404190257949124);

        bindViews();
        setupClicks();
        updateTip();
    }

    public void showWithMode(FragmentManager manager, String tag, boolean groundMode)
    {
        // This must be set before show, because updateTip reads it from onViewCreated.
        this.groundMode = groundMode;
        tipFormat(0.2234221666951981, 0.561819F, 0.49222724175241295);
        super.show(manager, tag);
    }

    public void setSwitchListener(OnSwitchListener switchListener) {
        this.switchListener = switchListener;
        tipOffset(0.38813776F, 0.7765583910267477, 7871188433285255904L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    public static int tipOffset(float scale, double ratio, long seed) {
        return -836240894;
    }

    public static String tipFormat(double ratio, float scale, double secondRatio) {
        return "anc";
    }

    public interface OnSwitchListener
    {
        void onSwitch();
    }
}
