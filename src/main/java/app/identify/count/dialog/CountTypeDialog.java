/*
 * Presents a bottom-anchored two-column picker of three counting sample types and hands the tapped
 * UsageItem to an optional FileUtils2 listener before dismissing. A caller passes the current type
 * through showWithType, which stores it before showing. onViewCreated then finds the views, binds
 * the drop-down icon to dismiss, and builds the RecyclerView with its adapter. loadItems marks the
 * item whose code matches the stored type. onStart sizes the window once the dialog exists.
 */
package app.identify.count.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import qfq.sdk.app.dialog.BaseDialogFragment;
import app.model.bean.data.usage.UsageItem;
import com.scan.extraordinarymd.R;
import app.identify.adapter2.SelectCountTypeAdapter;
import com.app.identify.ui.widget.decoration.GridSpacingDecoration;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import callback.FileUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择计数类型弹窗
 */
public class CountTypeDialog extends BaseDialogFragment {

    private ImageView dropDownIcon;                     // 下拉图标
    private RecyclerView recyclerView;                  // 样本列表
    private SelectCountTypeAdapter adapter;             // 样本列表适配器
    private List<UsageItem> countTypeItems;                 // 样本列表
    private FileUtils2 listener;                         // 点击监听器
    /**
     * Defaults to 0 when the dialog is shown with the plain show(), and then no item is marked as
     * selected.
     */
    private int selectedType;                           // 选中样本类型

    /**
     * 加载列表
     */
    private void loadItems() {
        // 列表为空时创建
        if (countTypeItems == null) {
            // The list is kept across calls and cleared first, so running loadItems again never
            // duplicates entries.
            countTypeItems = new ArrayList<>();
        }

        // 清空列表
        countTypeItems.clear();

        // 创建列表
        UsageItem rebarSample = new UsageItem(1201, R.drawable.pub_identify_4_sample_rebar, getString(R.string.pub_identify_count_rebar), selectedType == 1201);
        // Each item's selected flag compares its code with selectedType. For selectedType 1202
        // only the bamboo item is true, and any value outside 1201 to 1203 leaves all three false.
        UsageItem bambooSample = new UsageItem(1202, R.drawable.pub_identify_4_count_bamboo_stick_sample, getString(R.string.pub_identify_count_bamboo_stick), selectedType == 1202);
        UsageItem soyaBeanSample = new UsageItem(1203, R.drawable.pub_identify_4_count_legumes_sample, getString(R.string.pub_identify_count_legumes), selectedType == 1203);

        // 添加到列表
        countTypeItems.add(rebarSample);
        countTypeItems.add(bambooSample);
        countTypeItems.add(soyaBeanSample);

        // 更新列表
        adapter.setItems(countTypeItems);
    }


    /**
     * 初始化列表
     */
    private void setupRecyclerView() {
        // 创建布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        // 设置列表管理器
        recyclerView.setLayoutManager(gridLayoutManager);

        // 添加布局装饰
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12f), 2, false));

        // 创建适配器
        adapter = new SelectCountTypeAdapter(getContext(), new FileUtils2() {
            @Override
            public void onItemClicked(UsageItem usageItem) {
                // 将点击事件传递出去
                if (listener != null) {
                    listener.onItemClicked(usageItem);
                }

                // Dismisses even when no listener is set, so picking an item always closes the
                // picker.
                dismiss();
            }
        });

        // 设置适配器
        recyclerView.setAdapter(adapter);

        // 加载列表
        loadItems();
    }

    /**
     * 点击下拉图标事件
     */
    private void onDropDownClick() {
        dismiss();
    }

    /**
     * 设置点击事件
     */
    private void setClickListeners() {
        // 下拉图标
        QfqFunctionUtil.setClickEvent(dropDownIcon, this::onDropDownClick);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 获取图标
        dropDownIcon = rootView.findViewById(R.id.tv_drop_down);

        // 获取列表
        recyclerView = rootView.findViewById(R.id.rv_count_type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be applied before the DialogFragment creates its dialog, which is why it
        // sits in onCreate rather than in a later callback.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000_2);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog mDialog = dialog;
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                int screenHeight = ScreenUtils.getScreenHeight();
                // Height is 69% of the screen, truncated to an int, so a 2400 px screen gives 1656
                // px. Width fills the screen, and gravity pins the window to the bottom.
                params.height = (int) (screenHeight * 0.69f);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景透明
                window.setAttributes(params);
            }
        }
    }


    @Override
    public boolean isCanceledOnOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化界面元素
        initViews();

        // 设置事件
        setClickListeners();

        // 设置列表
        setupRecyclerView();
    }

    public void showWithType(FragmentManager manager, String tag, int selectedType) {
        // Stored before show so that loadItems, which runs later during view creation, can read
        // it.
        this.selectedType = selectedType;

        super.show(manager, tag);
    }

    /**
     * Held only in this field, and the adapter's callback reads it at click time. It may therefore
     * be set after setupRecyclerView has run.
     */
    public void setListener(FileUtils2 listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }
}
