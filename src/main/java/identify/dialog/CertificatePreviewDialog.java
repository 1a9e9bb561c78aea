/*
 * Shows a preview image of either a bank card or an ID card in a dialog, chosen by a type code
 * that showWithType stores before the dialog is shown. Once the view is created, the image and
 * scan views are looked up. The scan text gets a click handler that only dismisses the dialog. The
 * drawable matching the stored code is then set on the image view.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import markers.NotNullMarker;
import markers.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件预览
 */
public class CertificatePreviewDialog extends BaseDialogFragment {


    private ImageView contentView;
    private TextView scanView;

    /**
     * 证件类型
     * 101 - 银行卡
     * 100 - 身份证
     */
    private int previewType;

    public CertificatePreviewDialog() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 绑定view
        bindViews();
        // 绑定点击事件
        bindClickListeners();
        // 预览展示
        applyPreview();
    }

    /**
     * 显示
     *
     * @param fragmentManager FragmentManager
     * @param tag             Dialog Tag
     * @param type            证件类型 101 - 银行卡, 100 - 身份证
     */
    public void showWithType(FragmentManager fragmentManager, String tag, int type) {
        // The type must be stored before show, because applyPreview reads it later, from
        // onViewCreated.
        this.previewType = type;
        super.show(fragmentManager, tag);
    }

    /**
     * 绑定view
     */
    private void bindViews() {
        contentView = rootView.findViewById(R.id.iv_content);
        scanView = rootView.findViewById(R.id.tv_scan);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // Tapping the scan text only closes the dialog and reports nothing back to the caller.
        QfqFunctionUtil.setClickEvent(scanView, () -> onScanClick());
    }

    /**
     * 扫描点击
     */
    private void onScanClick() {
        // 关闭当前dialog
        dismiss();
    }

    /**
     * 预览展示
     */
    private void applyPreview() {
        // Any code other than 101 or 100 sets no drawable, so the image view keeps whatever its
        // layout gives it.
        if (previewType == 101) {
            // 银行卡展示
            contentView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (previewType == 100) {
            // 身份证展示
            contentView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
    }
}
