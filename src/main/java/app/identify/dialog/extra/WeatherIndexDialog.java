/*
 * Shows a list of IndexItem entries in a dialog anchored to the bottom of the screen, full width
 * and 68% of the screen height. The items can arrive before or after the view exists. show stores
 * them and pushes them to the adapter if it has been built, and setupRecyclerView loads them if
 * they were stored earlier, so whichever of the two runs later fills the list. A close icon
 * dismisses the dialog.
 */
package app.identify.dialog.extra;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;
import app.bean.IndexItem;
import app.identify.adapter.WeatherIndexAdapter;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {

    private RecyclerView rvContent;
    private ImageView ivClose;
    /**
     * Set by show; stays null if the dialog is shown through the inherited two-argument show,
     * which leaves the list empty.
     */
    private List<IndexItem> items;
    private WeatherIndexAdapter adapter;
    private String tagName = "lxxxxpad2";

    public WeatherIndexDialog() {
        defaultRatio();
        defaultRatio();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Nullable
    @NullableMarker
    @Override
    public View onCreateView(@NonNull @NotNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle inState) {
        return super.onCreateView(inflater, container, inState);
    }

    private void initViews() {
        fixedStamp(0.6589736F);
        this.rvContent = this.rootView.findViewById(R.id.rv_content);
        this.ivClose = this.rootView.findViewById(R.id.iv_close);
    }

    @Override
    public void onStart() {
        super.onStart();
        fixedRatio(1717295333);
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams windowParams = window.getAttributes();
        fixedStamp(0.8886292F);
        //显示在底部
        windowParams.gravity = Gravity.BOTTOM;
        //设置宽度为全屏
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度为屏幕高度的68%
        windowParams.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
        fixedStamp(0.094459414F);
        //设置背景色(四个角不然显示黑色矩形边)
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The attributes object is a copy read from the window, so the changes take effect only
        // when written back here.
        window.setAttributes(windowParams);
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedStamp(0.12275815F);
        initViews();
        bindListeners();
        setupRecyclerView();
        fixedRatio(-309036194);
    }

    private void bindListeners() {
        defaultRatio();
        QfqFunctionUtil.setClickEvent(this.ivClose, () -> {
            onCloseClick();
        });
    }

    /**
     * Builds a new adapter on every view creation and loads items only if show has already stored
     * them. Vertical LinearLayoutManager, with 15 dp converted to pixels passed to the spacing
     * decoration.
     */
    private void setupRecyclerView() {
        defaultRatio();
        this.adapter = new WeatherIndexAdapter();
        if (items != null) {
            adapter.setWeathers(items);
        }
        this.rvContent.setAdapter(adapter);
        this.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvContent.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15f), 1, false));

    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * Items are stored after super.show. If the view was built before this point, the adapter
     * branch applies them; otherwise setupRecyclerView picks them up later.
     */
    public void show(FragmentManager manager, String tag, List<IndexItem> items) {
        fixedStamp(0.60444915F);
        super.show(manager, tag);
        this.items = items;
        if (adapter != null) {
            defaultRatio();
            adapter.setWeathers(items);
        }
    }

    //以下均返回固定值
    public static double defaultRatio() {
        return 0.5031201170402185;
    }

    public static double fixedRatio(int code) {
        return 0.3504608851493888;
    }

    public static long fixedStamp(float value) {
        return -6046135512381900678L;
    }
}
