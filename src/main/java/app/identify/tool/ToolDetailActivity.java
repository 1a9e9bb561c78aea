/*
 * Shows a detail page for a tool number that launch passes under the "type" extra. initData
 * rejects a missing value, looks up the back button, title and container, and then init adds the
 * matching fragment and sets the title text. The back button finishes the activity. The base class
 * is told to use a transparent status bar with no status-bar padding.
 */
package app.identify.tool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import com.scan.extraordinarymd.R;
import app.identify.fragment2.MomentFocusFragment;
import app.identify.fragment2.ToolDetailInfoFragment;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolDetailActivity extends BaseActivity {

    private ImageView backView;
    private TextView titleView;
    private FrameLayout container;

    /**
     * -1 doubles as the getIntExtra default, so it marks a missing extra.
     */
    private int type = -1;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_detail_info;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle bundle) {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
        }
        if (type == -1) {
            finish();
            return;
        }
        initViews();
        initListeners();
        init();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        container = findViewById(R.id.fl_container);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::finishActivity);
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Any type other than 3, 4 or 12 falls through the switch, leaving the container empty and the
     * title as the layout set it.
     */
    private void init() {
        // 3 and 4 show the tool info page, 12 the focus moment page
        switch (type) {
            case 3:
            case 4:
                // The type is forwarded to the fragment, and the title picks the gradienter text
                // for 4 and the compass text for 3.
                ToolDetailInfoFragment toolDetailInfoFragment = ToolDetailInfoFragment.newInstance(type);
                // container.getId() is the target, so the fragment goes into the fl_container view
                // found in initViews.
                FragmentUtils.add(getSupportFragmentManager(), toolDetailInfoFragment, container.getId());
                titleView.setText(type == 4 ? getString(R.string.pub_identify_gradienter_baike) : getString(R.string.pub_identify_compass_knowledge));
                break;

            case 12:
                titleView.setText(getString(R.string.pub_identify_focus_moment));
                MomentFocusFragment momentFocusFragment = MomentFocusFragment.newInstance();
                FragmentUtils.add(getSupportFragmentManager(), momentFocusFragment, container.getId());
                break;
        }
    }

    public static void launch(Context context, int type) {
        // A null context is ignored without starting anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ToolDetailActivity.class);
        // The key must match the "type" read in initData; otherwise the page reads -1 and closes.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
