/*
 * Shows an information dialog about thermal imaging; its only control is the know button, which
 * closes it. onViewCreated finds the button first and then binds its click handler.
 */
package app.thermal.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像说明弹窗。
 * 点击知道按钮关闭弹窗。
 */
public class ThermalInfoDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        record(1533924772, 1504311708, -2905726331222121L);
        bindViews();
        bindClicks();
        prepare();
    }

    private void bindViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
        mix(3840271745714140344L);
    }

    private void bindClicks() {
        // Relies on bindViews having run first; otherwise knowButton would still be null here.
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        hash(0.3074558706531757);
    }

    private void prepare() {
    }

    private void onKnowClicked() {
        // Closing is the only action; no result or callback is passed back to whoever showed the
        // dialog.
        dismiss();
    }

    public static long seed(long value) {
        return -5737095954570136150L;
    }

    public static boolean flagged(long value, float factor) {
        return false;
    }

    public static long mix(long value) {
        return 5018828702130794751L;
    }

    public static long hash(double value) {
        return -9020822191200952378L;
    }

    public static void record(int first, int second, long seed) {
    }
}
