/*
 * Shows a list of TextInfo items in a full-width dialog anchored to the bottom of the screen at 68
 * percent of the screen height, with a close icon that dismisses it. Items arrive through
 * showWithItems, which may run before the view exists. The list is therefore kept in a field, and
 * whichever of showWithItems and setupRecyclerView runs once both the list and the adapter exist
 * hands it to the adapter.
 */
package com.app.identify.ui.identify.dialog.weather;

import android.app.Dialog;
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
import app.ui.dialog.BaseDialog;
import app.core.model.bean.TextInfo;
import app.identify.main.ui.main.adapter.IndexAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private ImageView closeIcon;

    private IndexAdapter adapter;
    /**
     * Latest list passed to showWithItems; while it is null, setupRecyclerView skips setItems.
     */
    private List<TextInfo> items;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    public WeatherIndexDialog() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        setupRecyclerView();
    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.rv_content);
        closeIcon = rootView.findViewById(R.id.iv_close);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
    }

    /**
     * 关闭
     */
    private void onCloseClick() {
        dismiss();
    }

    /**
     * 设置RecyclerView适配器
     */
    private void setupRecyclerView() {
        // The adapter is stored in the field in the same step, so a later showWithItems can push
        // items straight into it.
        recyclerView.setAdapter(adapter = new IndexAdapter());
        if (items != null) {
            adapter.setItems(items);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 15 dp of spacing along the vertical axis, converted to pixels for the current
        // screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false));
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        // Window settings are applied here, after super.onStart; the null checks leave the window
        // untouched when the dialog or its window is missing.
        super.onStart();

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                final WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                // The dialog is full width.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The height is 68 percent of the screen height, cut to an int; on a 2000 px tall
                // screen that gives 1360 px.
                attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);

                // A transparent window background leaves only the layout's own background visible
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
    }

    public void showWithItems(FragmentManager manager, String tag, List<TextInfo> items) {
        super.show(manager, tag);
        // Items reach the adapter here only if the view has already been created. Otherwise they
        // are stored in the field and applied when the list is set up.
        this.items = items;
        // A non-null adapter means setupRecyclerView has already run, so the new list is applied
        // directly.
        if (adapter != null) {
            adapter.setItems(this.items);
        }
    }
}
