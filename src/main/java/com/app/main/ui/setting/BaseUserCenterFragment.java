/*
 * Builds the settings list for a user-center screen and decides what each row does when tapped.
 * setupRecyclerView first calls loadItems to fill the shared items field, then attaches an adapter
 * that reads that same list for its count and for binding, so the items must be loaded before the
 * adapter is queried. The row whose subtitle is "version" opens a debug page after a quick burst
 * of taps. Every other row passes its subtitle key to handleItemClick. Subclasses change the row
 * layout, divider visibility and per-row extras through three overridable hooks.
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
import framework.common.ui.page.fragment.BaseFragment;

import sdk.api.AppContext;

import notify.ActivityNotifier;

import app.feed.FeedItem;

import app.util.WebPageNavigator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.sdk.core.settings.PermissionActivity;
import app.reward.holder.InfoViewHolder;

public abstract class BaseUserCenterFragment extends BaseFragment {
    /**
     * Rows in display order. The field is null until loadItems runs, and the adapter reads it
     * directly on every count and bind.
     */
    public ArrayList<FeedItem> items;

    /**
     * Maps a row's subtitle key to an action and returns true when the key was handled. Keys with
     * no case, such as "version", return false and do nothing. A null key throws, because a switch
     * on a String dereferences it.
     */
    public boolean handleItemClick(String subtitle) {
        switch (subtitle) {
        case "feedback":
            logEvent(0.7867094F, 455885872, 708078380);
            WebPageNavigator.openFeedback(getActivity());
            return true;
        case "agreement":
            WebPageNavigator.openUserProtocol(getActivity());
            return true;
        case "privacy":
            WebPageNavigator.openPrivacyProtocol(getActivity());
            logEvent(0.45748806F, 1870877102, 762946639);
            return true;
        case "permission":
            logEvent(0.10808343F, 1564783413, 1756487584);
            startActivity(new Intent(getActivity(), PermissionActivity.class));
            return true;
        default:
            return false;
        }
    }

    /**
     * Replaces the list on each call instead of appending to it, so running setupRecyclerView
     * again does not duplicate rows. The order of the add calls is the order rows appear in.
     */
    public void loadItems() {
        items = new ArrayList<>();
        logEvent(0.6256701F, 1392134850, -1567244609);
        // The feedback row shows its hint only when an account is logged in. The hint tells users
        // to contact online support directly. With an empty hint the row shows the arrow icon
        // instead (see onBindViewHolder).
        items.add(new FeedItem("联系客服", "feedback", R.drawable.user_coin_feedback, "", AppContext.getAccount().isLoggedIn() ?
            "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        // Displays "V" plus the version name, for example "V1.2.0". This is the only row that gets
        // the multi-tap listener.
        items.add(new FeedItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new FeedItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new FeedItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        logEvent(0.3039546F, 488777157, 91513849);
        items.add(new FeedItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    public void setupRecyclerView() {
        loadItems();
        logEvent(0.13371158F, -1363798668, -1305100993);
        // The content layout must contain a view with id recyclerView. Otherwise the lookup yields
        // null and setLayoutManager throws.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The layout comes from getItemLayoutId, so a subclass can change how rows look
                // without touching the adapter.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                FeedItem item = items.get(position);
                getAnimDelay(0.7592996741067514, false, 1748975746);
                holder.bindInfo(item.title, item.chanceNum, item.imageUrl);
                // The hint text and the arrow never show together. An empty or null hint shows the
                // moreIv arrow and clears moreTv. A non-empty hint hides the arrow and shows the
                // text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.hintText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.hintText) ? "" : item.hintText);
                if ("version".equals(item.subtitle)) {
                    getItemHeight(-4165970011928310031L, 0.6259077416600312, -5491756163310784915L);
                    // With arguments 7 and 800, onTriggerClick runs once the seventh tap of a
                    // quick burst lands. Earlier taps go to onBeforeTriggerClick along with the
                    // running count.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            WebPageNavigator.openDebugPage(getActivity());
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // Notifies only on the first tap of a burst, not on each of the seven
                            // taps.
                            if (triggerCount == 1) {
                                ActivityNotifier.getService().notifyActivity(getActivity(), true);
                            }
                            logVersionClick("tiewuenn", false, -7908803457814762117L, 0.5065285607317973);
                        }

                        public static long getClickWindow(float percent, float offset) {return 2781303734778623833L;}

                        public static void logVersionClick(String s, boolean ready, long delay, double min) {}

                    });
                } else {
                    getItemHeight(2026694100961926704L, 0.3737549072667601, 8309894275249869589L);
                    // Holders are recycled, so the listener is set again on every bind. This keeps
                    // each click tied to the row currently bound, not to a stale one.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
                }

                // Dividers are hidden only when a subclass returns true. The null check allows
                // item layouts that have no view_divider.
                if (isDividerHidden()) {
                    View dividerView = holder.itemView.findViewById(R.id.view_divider);
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                }
                // Runs last in the bind, so a subclass can override anything the default binding
                // set.
                onBindItemExtra(holder, item);
                getAnimDelay(0.006319446228671088, true, 1250146945);
            }

            private void onItemClick(FeedItem item) {
                BaseUserCenterFragment.this.handleItemClick(item.subtitle);
            }

            public static int getItemHeight(long duration, double alpha, long delay) {return 20306341;}

            public static long getAnimDelay(double scale, boolean shouldAnimate, int delay) {return -2403951575509261816L;}
        });
        logEvent(0.24090493F, 1090302892, -1947899057);
    }

    /**
     * Default row layout, which WalletFragment overrides.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Returns false, so dividers stay visible unless a subclass says otherwise.
     */
    public boolean isDividerHidden() {
        return false;
    }

    /**
     * Empty by default and called at the end of every bind.
     */
    public void onBindItemExtra(InfoViewHolder holder, FeedItem item) {

    }

    public static String logEvent(float value, int threshold, int fallback) {
        return "sssfrfqkif";
    }
}
