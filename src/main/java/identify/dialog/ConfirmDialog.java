/*
 * Shows a prompt with a title, a confirm button and an optional cancel button, and reports the
 * tapped button through ConfirmListener. showWithTexts stores the texts before the fragment is
 * shown. They are applied in onViewCreated, after the views are found and their click handlers are
 * set. Either button calls the listener, if one is set, and then dismisses the dialog.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import markers.NotNullMarker;
import markers.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 普通提示弹窗（带二次确认）
 */
public class ConfirmDialog extends BaseDialogFragment {

    private static final String TAG = ConfirmDialog.class.getSimpleName();

    private CharSequence titleText;
    private CharSequence operationText;
    private CharSequence cancelText;

    private ConfirmListener listener;

    private TextView tipView;
    private TextView operationView;
    private TextView cancelView;

    private ConstraintLayout rootLayout;
    /**
     * Holds a copy of rootLayout's constraints, taken in bindViews. The cancel button's visibility
     * is changed in this copy and written back with applyTo.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定view
        bindViews();
        // 绑定点击事件
        bindClickListeners();
        // 赋值Content
        applyContent();
    }

    /**
     * 设置监听
     *
     * @param listener ConfirmListener
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 显示
     *
     * @param manager      FragmentManager
     * @param tag          String
     * @param title        String
     * @param operateText  String
     * @param cancelString String
     */
    public void showWithTexts(FragmentManager manager, String tag, CharSequence title, CharSequence operateText, CharSequence cancelString) {
        // These are stored before show because applyContent reads them only once the view exists,
        // in onViewCreated.
        this.titleText = title;
        this.operationText = operateText;
        this.cancelText = cancelString;
        super.show(manager, tag);
    }

    /**
     * 绑定view
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        tipView = rootView.findViewById(R.id.tv_tip);
        operationView = rootView.findViewById(R.id.tv_operation);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        // 布局处理
        constraintSet = new ConstraintSet();
        // clone needs rootLayout already found. It copies each child's constraints and visibility
        // into the set.
        constraintSet.clone(rootLayout);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 操作点击
        QfqFunctionUtil.setClickEvent(operationView, () -> onConfirmClick());
        // 取消点击
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClick());
    }

    /**
     * 赋值内容
     */
    private void applyContent() {
        tipView.setText(titleText);
        operationView.setText(operationText);
        // A null or zero-length cancel text hides the cancel button with GONE, so it takes no
        // space and only the confirm button remains.
        if (StringUtils.isEmpty(cancelText)) {
            // Visibility goes through the ConstraintSet rather than the view, because applyTo
            // writes the cloned visibility back onto each child and would undo a direct
            // setVisibility.
            constraintSet.setVisibility(cancelView.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(cancelView.getId(), View.VISIBLE);
            cancelView.setText(cancelText);
        }
        // 赋值
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 操作点击
     */
    private void onConfirmClick() {
        // With no listener set, the click only dismisses the dialog.
        if (listener != null) {
            listener.confirm();
        }
        dismiss();
    }

    /**
     * 取消点击
     */
    private void onCancelClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    /**
     * 结果监听接口
     */
    public interface ConfirmListener {
        void confirm();
        void close();
    }
}
