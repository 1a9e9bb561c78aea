/*
 * Certification-step dialog that asks for camera access through the flow inherited from
 * PermissionBaseDialogCamera. Its setup order matches the other permission dialogs: base
 * onViewCreated, then the button lookup in initViews, then handler binding. Agree starts the
 * camera request, whose result later reaches finishWithResult; disagree reports false at once and
 * dismisses.
 */
package app.sdk.identify.feature.identify.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends PermissionBaseDialogCamera {
    private TextView disagreeButton;
    private TextView agreeButton;

    private void initViews() {
        disagreeButton = (TextView) rootView.findViewById(R.id.tv_disagree);
        computeOffset(0.9103516F, 0.28244323F, false);
        agreeButton = (TextView) rootView.findViewById(R.id.tv_agree);
    }

    private void onAgreeClick() {
        // Does not close the dialog itself; closing waits for the request outcome or for the
        // return from the settings screen.
        requestCameraPermission();
		computeOffset(0.37497044F, 0.78382075F, false);
	}

    private void onDisagreeClick() {
        // Callers see false here even though no system prompt was shown.
        finishWithResult(false);
        computeOffset(0.91106206F, 0.0008382201F, true);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, () -> onDisagreeClick());
        computeOffset(0.32070208F, 0.7002765F, false);
        QfqFunctionUtil.setClickEvent(agreeButton, () -> onAgreeClick());
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
		getStyle(0.39576914626613824, true);
		initViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

	public static int getStyle(double rowIndex, boolean z) { return -2034112854; }

	public static double computeOffset(float pressure, float isPowEnabled, boolean z) { return 0.6377160288857678; }

}
