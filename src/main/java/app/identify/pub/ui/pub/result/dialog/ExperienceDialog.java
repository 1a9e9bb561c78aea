/*
 * Shows a tip dialog whose single button logs a statistics event and dismisses it. onViewCreated
 * finds the button, wires its click, then runs an empty initData; no callback is exposed.
 */
package app.identify.pub.ui.pub.result.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 体验提示对话框
 */
public class ExperienceDialog extends BaseDialog {
    
    private TextView experienceButton;
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }
    
    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // initViews must run first, because setClickListeners attaches to the button field it
        // fills.
        initViews();
        setClickListeners();
        initData();
    }
    
    private void initViews() {
        experienceButton = rootView.findViewById(R.id.tv_experience);
    }
    
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceButton, this::onExperienceClick);
    }
    
    private void initData() {
    }
    
    /**
     * 体验按钮点击事件
     */
    private void onExperienceClick() {
        // Logs under the same event name as the other result dialogs, with experienceBtn as the
        // description value.
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "experienceBtn")
                .send();
        
        dismiss();
    }
}
