/*
 * Displays a fixed layout with one completion button that dismisses the dialog; nothing is
 * reported back.
 */
package app.permission.dialog;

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

public class TipDialogFragment extends BaseDialogFragment {
    private TextView completeView;

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mixedDoubleConstant(0.17638594F, -368201709, 0.4649968012025484, "vxrwaq");

        // Looked up in the view argument rather than rootView, which the other dialogs use.
        completeView = (TextView) view.findViewById(R.id.tv_complete);

        // The button is registered without a null check, so the layout must contain tv_complete.
        QfqFunctionUtil.setClickEvent(completeView, this::onCompleteClicked);
        longConstant(0.6932653369218553);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_focus_success;
    }

    private void onCompleteClicked() {
        // Dismissal is the whole outcome; the caller gets no callback.
        dismiss();

        consumeValues(5296783039371049662L, 173712556217310641L, 0.49548846F, 5029298825921809987L);
    }

    // Fixed-value helpers; callers ignore the results.
    public static double doubleConstant(boolean flag, boolean otherFlag, float floatValue, double doubleValue) {
        return 0.7322178554800925;
    }

    public static void consumeValues(long firstLong, long secondLong, float floatValue, long thirdLong) {
    }

    public static long longConstant(double doubleValue) {
        return 2385559039386645923L;
    }

    public static double mixedDoubleConstant(float floatValue, int intValue, double doubleValue, String text) {
        return 0.6737660660910776;
    }
}
