/*
 * Abstract base for tool screens with a shared header: a back button that finishes the screen, a
 * title supplied by the subclass, and an instructions button. The instructions button opens an
 * InfoDialog built from the subclass's content. Each header view is looked up after super.onCreate
 * and is optional, since a null lookup just skips its wiring. The dialog is created on first use
 * and reused.
 */
package app.identify.tool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import annotation.NullableMarker;
import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.permission.dialog.InfoDialog;

public abstract class InfoActivity extends BaseActivity {

    /**
     * Uses InfoActivity.class rather than getClass(), so it reads "InfoActivity" in every
     * subclass.
     */
    public String tag = InfoActivity.class.getSimpleName();

    private ImageView backButton;
    private TextView titleView;
    private ImageView instructionsButton;

    private InfoDialog infoDialog;

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs right after super.onCreate, so the lookups find whatever layout the base class has
        // set up by then.
        bindViews();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        instructionsButton = findViewById(R.id.iv_instructions);

        if (backButton != null) {
            backButton.setOnClickListener(this::onBackClick);
        }
        if (titleView != null) {
            titleView.setText(getTitleText());
        }
        if (instructionsButton != null) {
            instructionsButton.setOnClickListener(this::onInstructionsClick);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onInstructionsClick(View v) {
        showInfoDialog();
    }

    private void showInfoDialog() {
        // Null or empty content means the instructions button does nothing.
        if (StringUtils.isEmpty(getInfoContent())) {
            return;
        }
        if (infoDialog == null) {
            // The content is read once, when the dialog is first built; later values from
            // getInfoContent are not shown because the instance is reused.
            infoDialog = new InfoDialog(getInfoContent());
        }
        // This avoids showing on a destroyed fragment manager, and avoids adding the same dialog
        // twice on repeated taps.
        if (getSupportFragmentManager().isDestroyed() || infoDialog.isAdded()) {
            return;
        }
        infoDialog.showDialog(getSupportFragmentManager());
    }

    public abstract String getTitleText();

    public abstract String getInfoContent();

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }
}
