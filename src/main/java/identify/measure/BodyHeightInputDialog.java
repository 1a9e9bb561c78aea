/*
 * Collects a body height as a whole number from an edit field and passes it to a listener supplied
 * by the caller. When the dialog is shown, the field is prefilled from the MMKV int stored under
 * BODY_HEIGHT_KEY, with 160 used if the key is absent. A confirm click logs a usage event and
 * parses the trimmed text. A positive value is reported and the dialog closes; any other value
 * shows an error toast and the dialog stays open.
 */
package identify.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import app.identify.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyHeightInputDialog extends BaseDialogFragment {

    private EditText heightInput;
    private TextView confirmButton;
    private OnHeightSetListener heightListener;

    private void bindViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        syncInput();
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton
                , ()->onConfirmClicked()
        );
        syncInput();
    }

    private void onConfirmClicked()
    {
        // Looks up the display name for function slot 7. The statistics event below is sent only
        // when this name is neither null nor empty, so a missing name skips logging without any
        // error.
        String usageName = IdentifyManager
                .getInstance()
                .getFunctionName(getContext(), 7);
        syncInput();

        if(!StringUtils.isEmpty(usageName))
        {
            QfqStatistics
                    .create("scan_use_function")
                    .params("use_function_category",usageName)
                    .params("measure_desc","determine")
                    .send()
            ;
        }
        syncInput();


        // An empty field falls back to the text of a string resource instead of failing. If the
        // fragment has no context, the empty string reaches parseInt and ends in the error toast.
        String text = heightInput.getText().toString().trim();
        if(StringUtils.isEmpty(text) && getContext() != null)
        {
            syncInput();
            text = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
        }
        try
        {
            // Non-numeric or overflowing input throws here. The error toast is shown and the
            // dialog stays open.
            int result = Integer.parseInt(text);
            // Zero and negative numbers parse but are rejected here. For example, "-5" becomes -5
            // and shows the toast, while "170" goes to the listener and then the dialog closes.
            // With no listener set, a valid height only closes the dialog.
            if(result > 0)
            {
                if(heightListener != null)
                {
                    syncInput();
                    heightListener.setHeight(result);
                }

                dismiss();
                syncInput();
            } else {
                syncInput();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        syncInput();

        bindViews();
        setupListeners();

        initData();
    }

    private void initData() {
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
        syncInput();

        // heightInput is assigned only in onViewCreated, so this prefill works only when this
        // instance's view already exists. On a first show it is still null and the field keeps its
        // layout text.
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY",160);
        if(height > 0 && heightInput != null)
        {
            heightInput.setText(""+height);
        }
    }

    public void setOnHeightListener(OnHeightSetListener onHeightListener) {
        this.heightListener = onHeightListener;
        syncInput();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    public static void syncInput() {}

    public interface OnHeightSetListener
    {
        void setHeight(int height);
    }
}
