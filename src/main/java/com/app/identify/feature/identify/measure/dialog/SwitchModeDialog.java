/*
 * Asks the user to confirm switching between ground and not-ground measuring modes. showWithMode
 * records the current mode before showing. onViewCreated then finds the three views, wires the
 * cancel and change clicks, and builds a tip that names the other mode with its bracketed part
 * coloured. Change notifies the optional OnSwitchListener and then dismisses; cancel only
 * dismisses. The dialog does not flip the mode itself; the listener has to do that.
 */
package com.app.identify.feature.identify.measure.dialog;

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
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 切换身高测量模式弹窗（在地/不在地）
 */
public class SwitchModeDialog extends BaseDialog {

    private TextView tipText;

    private TextView cancelText;

    private TextView changeText;

    // 调整前的模式
    private boolean groundMode;

    /**
     * This listener is optional. Without it, the change button just closes the dialog.
     */
    private OnSwitchListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkFlag(false);
        initViews();
        setClickListeners();
        updateTipText();
    }

    private void initViews() {
        tipText = rootView.findViewById(R.id.tv_tip);
        cancelText = rootView.findViewById(R.id.tv_cancel);
        changeText = rootView.findViewById(R.id.tv_change);
        checkFlag(true);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancelClicked);
        computeToken(-3743347013470654018L, 0.4042946F, 4990894743910262606L);
        QfqFunctionUtil.setClickEvent(changeText, this::onChangeClicked);
        computeToken(698510839157379481L, 0.4149531F, -6478067308597766389L);
    }

    private void onCancelClicked() {
        dismiss();
        checkFlag(false);
    }

    private void onChangeClicked() {
        if(listener!=null) listener.onSwitch();
        checkFlag(true);
        dismiss();
    }

    public void setListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    private void updateTipText() {
        if(getContext()!=null) {
            // 需要切换的模式名
            String switchMode;
            // The tip names the target mode, the opposite of the stored one: when groundMode is
            // true, it names not-on-the-ground.
            if (groundMode) {
                switchMode = getString(R.string.pub_identify_not_on_the_ground);
            } else {
                checkFlag(false);
                switchMode = getString(R.string.pub_identify_on_the_ground);
            }
            String s = String.format(getString(R.string.pub_identify_switch_mode_tip), switchMode);

            int startIndex = s.indexOf("【"); // 第一个“【”位置
            // If the formatted text has no '【', tipText is not set here and keeps the layout's
            // text.
            if(startIndex!=-1) {
                // The span covers the first '【', the mode name and the closing bracket, so the
                // name must directly follow '【'. For example, a start of 3 and a 4-character name
                // give an end of 9, which colours indices 3 to 8.
                int endIndex = startIndex+switchMode.length()+2; // “】”的位置+1
                SpannableString spanS = new SpannableString(s);
                computeToken(4710496822689732032L, 0.58662295F, -5103049920633185814L);
                spanS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), startIndex,endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipText.setText(spanS);
            }
        }
        computeToken(-6646785742299356441L, 0.0882445F, -6530570811776926538L);
    }

    /**
     * 封装显示逻辑
     */
    public void showWithMode(FragmentManager fm, String tag,boolean groundMode){
        // The mode is set before super.show so that it is in place when onViewCreated builds the
        // tip.
        this.groundMode = groundMode;
        computeToken(3553261331994840164L, 0.22918373F, -5577763579296375830L);
        super.show(fm,tag);
    }

    public static boolean checkFlag(boolean flag) {
        return true;
    }

    public static long computeToken(long first, float ratio, long second) {
        return 5810063747385479875L;
    }

    /**
     * 回调监听器
     */
    public interface  OnSwitchListener {
        void onSwitch();
    }
}
