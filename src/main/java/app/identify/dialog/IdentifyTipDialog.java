/*
 * Shows a tip dialog for one recognition type, read from the launching intent. initData reads
 * IDENTIFY_TYPE and typeIds, closes at once when no type was given, and otherwise sends a winShow
 * event, binds views and clicks, and fills the icon and text for types 1 to 7. Tapping the
 * operation area sends a btnClick event and hands the type, this activity and an AppDataManager
 * built on it to IdentifyManager.showFunctionDialog. The outcome comes back through
 * onOperationResult, which opens QR scanning for type 1 or the matching identify screen for other
 * types, then closes. The close button sends winClose and closes.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

import app.core.common.ui.base.BaseActivity;

import annotations.NullableMarker;

import app.identify.IdentifyManager;

import callbacks.AppDataManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialog extends BaseActivity {

    private LinearLayout operationLayout;
    private TextView contentText;
    private ImageView closeButton;
    private ImageView iconView;
    private TextView operationText;
    /**
     * -1 means no type was passed; initData finishes the activity when it is still -1 after
     * reading the intent.
     */
    private int identifyType = -1;
    private int[] typeIds;
    /**
     * Set on the first operation tap and never cleared here, so later taps only send the click
     * event.
     */
    private boolean actionRunning = false;

    /** 操作结果回调；二维码类型打开扫码，其他类型打开对应识别功能。 */
    public void finishOperation(boolean success, String error) {
        // Type 1 starts QR scanning from the activity IdentifyManager holds rather than from this
        // one, which finishes just below.
        if (identifyType == 1) {
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        } else {
            IdentifyManager.getInstance().startIdentifyActivity(this, identifyType, typeIds);
        }
        // Every branch ends here, so the tip closes once the chosen screen has been started.
        finish();
    }

    /** 绑定点击监听。 */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            closeWithReport();
        });
        QfqFunctionUtil.setClickEvent(operationLayout, () -> {
            onOperationClicked();
        });
    }

    /** 初始化界面内容。 */
    private void init() {
        // Types outside 1 to 7 keep the icon and text from the layout; only type 7 also changes
        // the button label.
        switch (identifyType) {
            case 1: {
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            }
            case 2: {
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            }
            case 3: {
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            }
            case 4: {
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            }
            case 5: {
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            }
            case 6: {
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            }
            case 7: {
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
            }
        }
    }

    private void onOperationClicked() {
        // The click is reported before the guard, so repeated taps each send btnClick even though
        // only the first opens the function dialog.
        reportClicked();
        if (actionRunning) {
            return;
        }
        actionRunning = true;
        IdentifyManager.getInstance().showFunctionDialog(identifyType, this, new AppDataManager(this));
    }

    private void reportShown() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        // An event is sent only when the manager returns a non-empty name for the type; the three
        // report methods differ only in the use_function_desc value (winShow, btnClick, winClose).
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "winShow").send();
        }
    }

    private void reportClicked() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "btnClick").send();
        }
    }

    private void closeWithReport() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "winClose").send();
        }
        finish();
    }

    /** 绑定视图。 */
    private void bindViews() {
        operationLayout = findViewById(R.id.ll_operation);
        contentText = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Missing extras leave identifyType at -1 and typeIds null; typeIds is only passed on to
        // startIdentifyActivity.
        if (null != getIntent()) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        if (identifyType == -1) {
            finish();
            return;
        }
        reportShown();
        // bindViews must run before bindClicks and init, because both read the view fields it
        // assigns.
        bindViews();
        bindClicks();
        init();
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the ARGB value for fully transparent.
        return 0;
    }

    /**
     * Entry point for the operation outcome; finishOperation picks the next screen from
     * identifyType alone, not from success or error.
     */
    public void onOperationResult(boolean success, String error) {
        finishOperation(success, error);
    }
}
