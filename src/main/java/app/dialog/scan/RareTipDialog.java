/*
 * Shows an informational popup whose description is decoded from a string resource when the view
 * is created. Its single button sends a statistics event and dismisses the popup.
 */
package app.dialog.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareTipDialog extends BaseDialogFragment {

    private TextView experienceView;
    private TextView descView;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews must run before setupClicks and showDescription, because both dereference the
        // view fields.
        findViews();
        setupClicks();
        showDescription();
    }

    private void findViews() {

        experienceView = rootView.findViewById(R.id.tv_experience);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(experienceView, this::onExperienceClick);
    }

    private void showDescription() {
        // The string resource is stored Base64-encoded
        descView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_the_more_unusual_the_greater_the_reward)));
    }


    /**
     * This event uses "scanGetredpaper_function_desc" as its parameter key, not the
     * "chestPopup_function_desc" key used by the rare box events. It is sent before the dialog is
     * dismissed.
     */
    private void onExperienceClick() {
        QfqStatistics
                .create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "experienceBtn")
                .send();

        dismiss();
    }
}
