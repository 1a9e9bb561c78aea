/*
 * Builds a settings screen as a RecyclerView of SettingItem rows, each bound into an
 * InfoViewHolder by an inline adapter. Call initRecyclerView once the layout holding
 * R.id.recyclerView exists, because it fills items first and then attaches the adapter. Taps on a
 * row go to handleItemClick by key, except the version row, which uses a multi-tap listener
 * instead. Subclasses can change the item layout, the row list, dividers, per-row binding and
 * click handling through the overridable hooks.
 */
package com.app.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import com.scan.extraordinarymd.R;
import com.app.common.ui.base.BaseFragment;

import app.reward.holder.InfoViewHolder;
import lib.reward.core.permission.PermissionActivity;

import com.app.main.ui.setting.SettingItem;

import app.util.WebPageNavigator;

import ads.AdParams;

import sdk.api.AppContext;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSettingsFragment extends BaseFragment {

    /**
     * The adapter reads this field live for both its count and its binding. It stays null until
     * initItems runs, which is why initRecyclerView calls initItems before attaching the adapter.
     */
    public ArrayList<SettingItem> items;

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void initItems() {
        items = new ArrayList<>();
        // The feedback row gets its extra text only when the account is logged in; otherwise it
        // gets an empty string.
        items.add(new SettingItem("联系客服", "feedback", R.drawable.user_coin_feedback, "",
                AppContext.getAccount().isLoggedIn() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        // The version name gets a V prefix, so a version name of 2.3.1 is shown as V2.3.1.
        items.add(new SettingItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    public void initRecyclerView() {
        initItems();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(), parent, false)
                );
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull final InfoViewHolder holder, final int position) {
                final SettingItem item = items.get(position);
                holder.bindInfo(item.title, item.iconRes, item.subtitle);
                // The arrow and the trailing text never show together. A row with empty moreText
                // shows the arrow and a blank moreTv; a row with moreText hides the arrow and
                // shows that text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                if ("version".equals(item.key)) {
                    // The version row never reaches handleItemClick. ClickUtils calls
                    // onTriggerClick after seven taps, each within 800 ms of the one before.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            WebPageNavigator.openDebugPage(getActivity());
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int count) {
                            // The first tap of a sequence already enables the debug flag in
                            // AdParams, before the seventh tap opens the debug page.
                            if (count == 1) {
                                AdParams.getInstance().setDebugEnabled(getActivity(), true);
                            }
                        }
                    });
                } else {
                    // Every other row passes its key on to handleItemClick.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
                }

                if (isDividerHidden()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    // The null check lets an item layout without view_divider still bind when
                    // dividers are hidden.
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }

                // 子类配置Item
                onBindItem(holder, item);
            }

        });
    }

    public boolean isDividerHidden() {
        return false;
    }

    /**
     * This hook runs last in onBindViewHolder, so changes made here override the base binding of
     * title, icon, arrow, text and click listener.
     */
    public void onBindItem(InfoViewHolder holder, SettingItem item) {
        // 可在子类重写
    }

    private void onItemClicked(SettingItem item) {
        handleItemClick(item.key);
    }

    /**
     * Returns true for the four keys handled here and false for any other key, including version,
     * whose taps never reach this method. Subclasses can override it to handle their own keys and
     * fall back to super.
     */
    public boolean handleItemClick(String key) {
        switch (key) {
            case "feedback":
                WebPageNavigator.openFeedback(getActivity());
                return true;
            case "privacy":
                WebPageNavigator.openPrivacyProtocol(getActivity());
                return true;
            case "agreement":
                WebPageNavigator.openUserProtocol(getActivity());
                return true;
            case "permission":
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
        }
        return false;
    }
}
