/*
 * Shows a bottom-anchored dialog listing three fixed count types in a two-column grid and reports
 * the one the user taps. onCreate sets a no-title style. onStart pins the window to the bottom at
 * full width and 69% of screen height with a transparent background. onViewCreated wires the
 * drop-down icon and builds the list, and showWithType stores the preselected type id before
 * showing so loadItems can mark the matching item. Tapping an item forwards it to the FileUtils2
 * callback and dismisses, while the drop-down icon only dismisses.
 */
package com.obnevia.app.ui.feature.dialog.count;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;
import app.model.bean.data.usage.UsageItem;
import com.obnevia.pub.ui.pub.adapter.count.CountTypeSelectAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.GridSpacingDecoration;

import callback.FileUtils2;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数类型选择对话框
 */
public class CountTypeDialog extends BaseDialog {
    
    private ImageView dropDownIcon;
    private RecyclerView recyclerView;
    private CountTypeSelectAdapter adapter;
    /**
     * Kept across view rebuilds; loadItems clears it rather than making a new list.
     */
    private List<UsageItem> items;
    
    // 当前选中的类型ID
    private int selectedType;
    
    // 回调接口
    private FileUtils2 callback;
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }
    
    @Override
    public boolean isCanceledOnTouchOutside() {
        // Returns true in place of the base dialog's touch-outside setting.
        return true;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment reads it when it builds the dialog,
        // which is before onStart sizes the window.
        setStyle(DialogFragment.STYLE_NO_TITLE,
                R.style.pub_identify_eighty_alpha_000000_2);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Either the dialog or its window may be null here; in that case sizing is skipped and the
        // window keeps its defaults.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置对话框适配屏幕宽度和高度，并且背景透明
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Example: a screen height of 2400 px gives (int)(2400 * 0.69f) = 1656 px.
                params.height = (int)(ScreenUtils.getScreenHeight() * 0.69f);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The edited params take effect only when they are passed back through
                // setAttributes.
                window.setAttributes(params);
            }
        }
    }
    
    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Order matters: listeners attach to views that initViews looks up, and initRecyclerView
        // needs the recyclerView field it fills.
        initViews();
        setClickListeners();
        initRecyclerView();
    }
    
    private void initViews() {
        dropDownIcon = rootView.findViewById(R.id.tv_drop_down);
        recyclerView = rootView.findViewById(R.id.rv_count_type);
    }
    
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(dropDownIcon, this::onDropDownClick);
    }
    
    private void initRecyclerView() {
        // 设置GridLayout，每行2个
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Two columns here, and the decoration below is also told 2 columns, so the spacing lines
        // up with the grid; the 12 dp gap is converted to pixels first.
        recyclerView.setLayoutManager(layoutManager);
        
        // 添加间距
        recyclerView.addItemDecoration(new GridSpacingDecoration(
                SizeUtils.dp2px(12f), 2, false));
        
        // 初始化Adapter
        adapter = new CountTypeSelectAdapter(
                getContext(), new FileUtils2() {
            // Forwards the tapped item, then dismisses. With no outer callback set, a tap only
            // closes the dialog.
            @Override
            public void onItemClicked(UsageItem countTypeItem) {
                if (callback != null) {
                    callback.onItemClicked(countTypeItem);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        
        // 加载数据
        loadItems();
    }
    
    /**
     * Runs on each view creation; creating the list lazily and clearing it keeps the three items
     * from being appended twice.
     */
    private void loadItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        
        int rebarImg = R.drawable.pub_identify_4_sample_rebar;
        String rebarTp = getString(R.string.pub_identify_count_rebar);
        // Each item is marked selected only if its id equals selectedType. With the default 0, for
        // example after a plain show() instead of showWithType, none of 1201, 1202 or 1203 is
        // marked.
        UsageItem item = new UsageItem(
                1201,
                rebarImg, rebarTp,
                selectedType == 1201);
        
        int bambooStickImg = R.drawable.pub_identify_4_count_bamboo_stick_sample;
        String bambooStickTp = getString(R.string.pub_identify_count_bamboo_stick);
        UsageItem item2 = new UsageItem(
                1202,
                bambooStickImg, bambooStickTp,
                selectedType == 1202);
        
        int legumesImg = R.drawable.pub_identify_4_count_legumes_sample;
        String legumesTp = getString(R.string.pub_identify_count_legumes);
        UsageItem item3 = new UsageItem(
                1203,
                legumesImg, legumesTp,
                selectedType == 1203);
        
        items.add(item);
        items.add(item2);
        items.add(item3);
        // The adapter receives the same list instance this dialog keeps in items.
        adapter.setItems(items);
    }
    
    /**
     * 下拉按钮点击事件
     */
    private void onDropDownClick() {
        dismiss();
    }
    
    /**
     * 显示对话框
     */
    public void showWithType(FragmentManager manager, String tag, int typeId) {
        // Must be set before show, because the view, and with it loadItems, is built afterwards;
        // changing it later would not re-mark the items.
        this.selectedType = typeId;
        super.show(manager, tag);
    }
    
    /**
     * Must be set before the user taps an item; the adapter's listener reads this field at click
     * time.
     */
    public void setCallback(FileUtils2 callback) {
        this.callback = callback;
    }
}
