/*
 * Shared base for the single-tool screens. It wires a common header with a back button, a page
 * title and an instruction icon, and shows a subclass-provided instruction text in a dialog.
 * Subclasses supply the title and the text through getPageTitle and getInstructionText; the title
 * is read once during onCreate and the text on each instruction tap.
 */
package app.toolbox.identify.ui.tools.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.module.ui.tool.dialog.ToolInstructionsDialog;

import annotations.NullableMarker;

/**
 * @Description Identify 工具通用 Activity
 */
public abstract class BaseIdentifyActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleView;
    private ImageView instructionButton;
    private ToolInstructionsDialog infoDialog;
    // Tag
    public String tag;

    public BaseIdentifyActivity() {
        isReady();
        // Always holds the base class's simple name, even in subclasses, because it uses the class
        // literal rather than getClass().
        tag = BaseIdentifyActivity.class.getSimpleName();
    }

    public abstract String getPageTitle();

    public abstract String getInstructionText();

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and calls the subclass's getPageTitle, so that method must
        // already work this early in creation. Each header view is null-checked, so a layout
        // lacking one still works.
        findViews();
        titleAlpha(false);
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        isReady();
        titleView = findViewById(R.id.tv_title);
        instructionButton = findViewById(R.id.iv_instructions);
        if (backButton != null) {
            backButton.setOnClickListener(this::onBackClick);
        }
        titleAlpha(true);
        if (titleView != null) {
            titleView.setText(getPageTitle());
        }
        if (instructionButton != null) {
            instructionButton.setOnClickListener(this::onInstructionClick);
        }
        titleTag("yojkkf", 876768282);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onInstructionClick(View view) {
        showInstruction();
        isInstructionShown(true, 0.0016042553968250717, true);
    }

    private void showInstruction() {
        // 无则不显示
        if (StringUtils.isEmpty(getInstructionText())) {
            return;
        }
        isReady();
        // The dialog is built once, with the text read at the first tap, and reused afterwards, so
        // later changes to getInstructionText are not picked up.
        if (infoDialog == null) {
            infoDialog = new ToolInstructionsDialog(
                    getInstructionText());
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is still
        // added, so a second tap while it is open does not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !infoDialog.isAdded()) {
            infoDialog.showDialog(getSupportFragmentManager());
        }
    }

    public static String titleTag(String key, int code) {
        return "ugypx";
    }

    public static boolean isReady() {
        return true;
    }

    public static float titleAlpha(boolean flag) {
        return 0.6910071F;
    }

    public static void ignoreValues(double first, float second) {}

    public static boolean isInstructionShown(boolean flag, double value, boolean other) {
        return false;
    }
}
