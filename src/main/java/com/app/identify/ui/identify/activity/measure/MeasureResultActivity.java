/*
 * Displays the outcome of a measurement: one large measured-height value plus a two-column grid of
 * four further readings, all passed in as string extras on the launching Intent. initViews reads
 * the five extras before binding views and calling init, because init copies them into the screen.
 * init also logs a statistics event and, when the SDK info service is enabled and VIP is not
 * active, opens an extra page through the social service. Back and measure-again each log an event
 * before finishing, and the error link opens MeasureErrorActivity.
 */
package com.app.identify.ui.identify.activity.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdBuilder;
import app.identify.IdentifyManager;
import app.api.VipManager;
import app.sdk.ServiceLocator;
import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import com.app.identify.feature.identify.measure.dialog.MeasureErrorDialog;
import app.identify.main.ui.main.adapter.MeasureResultAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.GridSpacingDecoration;

import model.ResultItem;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseActivity {

    private ImageView ivBack;
    private LinearLayout llError;
    private RecyclerView rvResult;
    private TextView tvAgain;
    private TextView tvValue;
    /**
     * Holds four slots that line up by index with labelResIds and resultIconResIds.
     */
    private String[] resultValues;
    private String measureHeight;
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;
    private List<ResultItem> resultItems;
    private MeasureErrorDialog resultFooter;
    /**
     * Has four entries like resultIconResIds; init indexes both with the resultValues index, so
     * all three must keep the same length and order or the loop throws.
     */
    private int[] labelResIds = new int[]{R.string.pub_identify_horizontal_distance, R.string.pub_identify_body_height,
            R.string.pub_identify_look_up, R.string.pub_identify_look_down};
    private int[] backgroundResIds = new int[]{R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg, R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg, R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg};
    private int[] iconResIds = new int[]{R.drawable.pub_identify_4_measure_height_icon, R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon, R.drawable.pub_identify_4_look_up_icon, R.drawable.pub_identify_4_look_down_icon};
    private int[] resultIconResIds = new int[]{R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon, R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon};

    private void init() {
        QfqStatistics.create("measure_function").params("measure_function", "result").send(); //埋点代码
        // The extra page opens only when the SDK info service exists and is enabled and the user's
        // VIP is not active.
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isEnabled()
                && !VipManager.getInstance().isVipActive()) {
            openRangingPage();
        }
        // A missing or empty height extra shows "0" rather than a blank value.
        if (StringUtils.isEmpty(measureHeight)) {
            tvValue.setText("0");
        } else {
            tvValue.setText(measureHeight);
        }
        if (resultValues == null) {
            resultValues = new String[4];
        }
        // This assignment order fixes the grid order: distance, body height, look-up angle,
        // look-down angle; an absent extra stays null here.
        resultValues[0] = measureDistance;
        resultValues[1] = bodyHeight;
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        // Cleared so that running init again rebuilds the four cards instead of appending
        // duplicates.
        resultItems.clear();
        for (int i = 0; i < resultValues.length; i++) {
            ResultItem resultItem = new ResultItem();
            resultItem.setValue(resultValues[i]);
            resultItem.setLabel(getResources().getString(labelResIds[i]));
            resultItem.setIconResId(resultIconResIds[i]);
            resultItems.add(resultItem);
        }
        // Two columns put the four items in a 2 by 2 grid, with 12 dp spacing from the decoration
        // below.
        rvResult.setLayoutManager(new GridLayoutManager(this, 2));
        MeasureResultAdapter resultAdapter = new MeasureResultAdapter(resultItems, this);
        rvResult.setAdapter(resultAdapter);
        rvResult.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
    }

    /**
     * Does nothing when the social service is absent; the AdBuilder title is the only setting
     * given, with null as the second argument.
     */
    private void openRangingPage() {
        if (ServiceLocator.getSocialService() != null) {
            AdBuilder adBuilder = new AdBuilder(this);
            adBuilder.setTitle("ranging_result_interaction");
            ServiceLocator.getSocialService().openPage(adBuilder, null);
        }
    }

    private void onMeasureAgain() {
        // This and onBackClick log the same event and differ only in measure_desc ("measAgain"
        // versus "clickback4"). Logging is skipped when no function name comes back, but the
        // activity finishes either way.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("measure_desc", "measAgain").send();
        }
        finish();
    }

    private void onBackClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("measure_desc", "clickback4").send();
        }
        finish();
    }

    private void openMeasureError() {
        Intent measureErrorIntent = new Intent(this, MeasureErrorActivity.class);
        this.startActivity(measureErrorIntent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the version check; the
        // fullscreen-layout flag lets the content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The extras must be read before init, which copies them into tvValue and the grid;
        // getStringExtra returns null for any key that was not supplied.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        bindViews();
        bindClicks();
        init();
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        llError = findViewById(R.id.ll_error);
        rvResult = findViewById(R.id.rv_result);
        tvAgain = findViewById(R.id.tv_again);
        tvValue = findViewById(R.id.tv_value);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        // llError opens the screen listing common measuring mistakes.
        QfqFunctionUtil.setClickEvent(llError, () -> openMeasureError());
        QfqFunctionUtil.setClickEvent(tvAgain, () -> onMeasureAgain());
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }
}
