/*
 * Shows the outcome of a height measurement: the main height in a large text view, and four
 * further values (horizontal distance, body height, look-up angle and look-down angle) in a
 * two-column grid. initData reads the five values as string extras from the launching intent, then
 * finds the views, wires the clicks and calls init. init sends a statistics event, fills the list
 * and sets up the grid. Tapping the error area opens MeasureErrorActivity. The again and back
 * buttons each log a usage event before closing the screen.
 */
package app.measure.height;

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

import adrequest.AdRequest;
import annotation.NullableMarker;
import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.adapter.MeasureResultAdapter;
import identify.measure.MeasureErrorDialog;
import com.app.identify.ui.widget.decoration.GridSpacingDecoration;
import sdk.api.AppContext;
import app.identify.IdentifyManager;
import model.MeasureResultItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量结果页面
 */
public class MeasureResultActivity extends BaseActivity {

    private ImageView backButton;
    private TextView againButton;
    private LinearLayout errorLayout;

    private RecyclerView resultList;
    private MeasureErrorDialog resultHelper;
    private TextView valueText;

    private List<MeasureResultItem> items;
    /**
     * Holds the four secondary values in the same order as titleResIds and resultIconResIds.
     */
    private String[] values;
    private String measureHeight;
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;

    /**
     * Indexed in parallel with values, so position i here must describe values[i].
     */
    private int[] titleResIds = { //测量结果标题数组
            R.string.pub_identify_horizontal_distance,
            R.string.pub_identify_body_height,
            R.string.pub_identify_look_up,
            R.string.pub_identify_look_down
    };

    private int[] backgroundResIds = { //结果页面背景图数组
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg,
    };

    private int[] iconResIds = { //结果页面图标数组
            R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon,
            R.drawable.pub_identify_4_look_down_icon
    };

    /**
     * Also indexed by the same i as values; reordering one of these arrays without the others
     * mismatches icons, titles and numbers.
     */
    private int[] resultIconResIds = { //结果列表图标数组
            R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon,
    };

    private void init() {
        QfqStatistics.create("measure_function")
                .params("measure_function", "result")
                .send();

        // A missing or empty height extra shows "0" rather than a blank field.
        if (StringUtils.isEmpty(measureHeight)) {
            valueText.setText("0");
        } else {
            valueText.setText(measureHeight);
        }

        if (values == null) {
            values = new String[4];
        }
        // Extras that were absent stay null here and are passed on to the item as a null
        // description.
        values[0] = measureDistance;
        values[1] = bodyHeight;
        values[2] = lookUpAngle;
        values[3] = lookDownAngle;

        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // values.length is 4, which matches the lengths of titleResIds and resultIconResIds; a
        // longer values array would index past their ends.
        for (int i = 0; i < values.length; i++) {
            MeasureResultItem item = new MeasureResultItem();
            item.setDesc(values[i]);
            item.setTitle(this.getResources().getString(titleResIds[i]));
            item.setIconRes(resultIconResIds[i]);
            items.add(item);
        }

        // Two columns lay the four results out as two rows of two.
        resultList.setLayoutManager(new GridLayoutManager(this, 2));

        MeasureResultAdapter adapter = new MeasureResultAdapter(items, this);
        resultList.setAdapter(adapter);
        // The 12dp gap is converted to pixels, and the 2 matches the grid's column count.
        resultList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
    }


    private void measureAgain() {
        // The name is looked up for function number 7, and the event is sent only when a name
        // exists. finish then closes the screen whether or not the event was sent.
        String function = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("measure_desc", "measAgain")
                    .send();
        }
        finish();
    }

    private void showRankingInteraction() {
        // With no ad manager nothing is loaded. Otherwise a full-screen interaction ad is
        // requested for this placement, with no listener.
        if (AppContext.getAdManager() != null) {
            AdRequest adRequest = new AdRequest(this);
            adRequest.setPlacement("ranging_result_interaction");
            AppContext.getAdManager().loadFullInteraction(adRequest, null);
        }
    }

    private void startErrorActivity() {
        Intent intent = new Intent(this, MeasureErrorActivity.class);
        startActivity(intent);
    }

    private void onBackClick() {
        // Same flow as measureAgain, but it tags the event with a different measure_desc value, so
        // the two exits can be told apart.
        String function = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("measure_desc", "clickback4")
                    .send();
        }
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        errorLayout = findViewById(R.id.ll_error);
        resultList = findViewById(R.id.rv_result);
        againButton = findViewById(R.id.tv_again);
        valueText = findViewById(R.id.tv_value);
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(errorLayout, this::startErrorActivity);
        QfqFunctionUtil.setClickEvent(againButton, this::measureAgain);
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        //设置透明状态栏的一些设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 on, these flags draw dark status-bar icons and let the layout extend
            // under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The extras must be read before init, which displays them; a missing key yields null.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        initViews();
        initClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public int getStatusBarColor() {
        // Light background colour used for the status bar on this screen.
        return this.getResources().getColor(R.color.pub_identify_fff5f8fa);
    }
}
