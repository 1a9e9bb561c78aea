/*
 * Shows a similarity tip that its close icon dismisses; onViewCreated finds the icon and then
 * wires its click, in that order.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相似度tip
 */
public class SimilarityTipDialog extends BaseDialogFragment {
    private ImageView closeImage;

    private void onCloseClicked() {
        dismiss();
    }

    /**
     * 设置listener
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClicked();
        });
    }

    private void initViews() {
        // Must run before setupListeners, which passes closeImage to setClickEvent.
        closeImage = rootView.findViewById(R.id.iv_close);
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化View
        initViews();
        //设置事件
        setupListeners();
    }

    /**
     * 获取布局id，需要子类复写
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        // The layout has to contain an iv_close view, since initViews finds the close icon by that
        // id.
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }
}
