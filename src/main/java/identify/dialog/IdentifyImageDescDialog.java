/*
 * Shows a bottom sheet with a name and a description, closed by a pack-up icon or a tap outside.
 * show stores both strings before calling the base show. onViewCreated then finds the views, wires
 * the pack-up click and writes the texts. onStart sizes the window to full width at the bottom
 * with a transparent background.
 */
package identify.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识图描述弹窗
 */
public class IdentifyImageDescDialog extends BaseDialogFragment {
    private TextView nameTV;
    private TextView descTV;
    private ImageView packUpImage;

    /**
     * Held only in fields between show and onViewCreated; they are not put in a Bundle.
     */
    private String name;
    private String description;

    private void bindTexts() {
        // A null name or description leaves the TextView empty, since TextView treats null text as
        // empty.
        nameTV.setText(name);
        descTV.setText(description);
    }

    private void onPackUpClicked() {
        dismiss();
    }

    /**
     * 设置listener
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(packUpImage, () -> {
            onPackUpClicked();
        });
    }

    private void initViews() {
        nameTV = rootView.findViewById(R.id.tv_name);
        packUpImage = rootView.findViewById(R.id.iv_pack_up);
        descTV = rootView.findViewById(R.id.tv_desc);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Copies the base class's dialog field into a local before the null checks; the window may
        // also be null, so both are checked.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogWindow.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化View
        initViews();
        //设置事件
        setupListeners();
        //设置名称和描述文字
        bindTexts();
    }

    /**
     * @param manager fragment管理器
     * @param tag     fragment tag
     */
    public void show(FragmentManager manager, final String tag, String name, String desc) {
        // Both fields must be set before super.show, because bindTexts reads them only after the
        // view is created.
        this.name = name;
        this.description = desc;
        super.show(manager, tag);
    }

    /**
     * 获取布局id，需要子类复写
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    /**
     * 判断点击dialog以外区域的时候是否消失
     *
     */
    @Override
    public boolean isCanceledOnOutside() {
        // 点击dialog以外区域的时候是否消失
        return true;
    }
}
