/*
 * Shows a centred dialog that displays one image loaded from a URL, with a close button. show
 * keeps the URL, and onViewCreated finds the views, wires the close click and hands the URL to
 * ImageLoader. onStart makes the window full width with wrap-content height and a transparent
 * background.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识图结果弹窗
 */
public class IdentifyImgResultDialog extends BaseDialogFragment {
    private ImageView closeBtn;
    private ImageView contentImage;

    private ConstraintLayout parentView;
    private ConstraintSet set;

    private String imageUrl;

    private void loadImage() {
        // Skips loading when the URL is null or empty (StringUtils.isEmpty covers both) or the
        // fragment has no context; contentImage then keeps its layout image.
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            ImageLoader.with(getContext())
                    .load(imageUrl)
                    .into(contentImage);
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {
        closeBtn = rootView.findViewById(R.id.iv_close);
        contentImage = rootView.findViewById(R.id.iv_content);

        parentView = rootView.findViewById(R.id.cl_parent);
        set =new ConstraintSet();
        set.clone(parentView);
    }

    private void close() {
        dismiss();
    }

    /**
     * 设置listener
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeBtn, () -> {
            close();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Centre gravity, unlike the bottom-anchored dialogs; the width matches the parent
                // and the height follows the content.
                lp.gravity = Gravity.CENTER;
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
        // Runs after initViews, since it loads into contentImage.
        loadImage();
    }

    /**
     * @param manager fragment管理器
     * @param tag     fragment tag
     */
    public void show(FragmentManager manager, String tag,String url) {
        // Stored before super.show so that loadImage, run from onViewCreated, finds it; the URL is
        // not saved in a Bundle.
        this.imageUrl = url;
        super.show(manager, tag);
    }


    /**
     * 获取布局id，需要子类复写
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }
}
