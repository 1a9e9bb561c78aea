/*
 * Base fragment for a user-center screen: it inflates a layout chosen by the subclass, fills a
 * RecyclerView with menu rows, shows a feed ad and an interstitial ad at limited intervals, and
 * loads up to two task tabs from the server. onCreateView runs the steps in a fixed order: ad
 * settings, list setup, subclass data, ads, then tabs. A single Handler queues delayed resets of
 * the two readiness flags, and showAds checks those flags each time the fragment becomes visible.
 * A row click goes first to the view model's listener, then to the built-in actions, then to
 * onUnknownAction. A tab click acts on its numeric action code and sends a statistic request.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import ad.launcher.AdLauncher;
import app.init.model.UserCenterTab;
import app.init.model.TabAction;
import app.reward.holder.InfoViewHolder;
import net.jalvovia.HttpRequest;
import app.sdk.core.settings.PermissionActivity;
import app.sdk.core.settings.SettingsActivity;

import app.user.JsonParser;
import app.user.UserViewModel;
import app.user.ApiUrls;

import sdk.api.AppContext;
import app.util.WebPageNavigator;

import upgrade.AdParams;

import lorveno.SplashAdLoader;

import app.launch2.AdHelper;
import app.util.ApkInstaller;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * These keys are shared by the fragment arguments and the saved state, so both read paths in
     * onCreateView depend on them staying equal.
     */
    public static final String dialogAdGapTimeKey = "dialogAdGapTime";
    public static final String interactionAdCodeKey = "interationAdCode";
    public static final String feedAdGapTimeKey = "feedAdGapTime";
    public static final String feedAdCodeKey = "feedAdCode";

    /**
     * The adapter reads from this list. setupList or setItems replace it as a whole; it is never
     * changed in place here.
     */
    private List<JsonParser> items = new ArrayList<>();
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private View contentView;

    /**
     * Every delayed flag reset goes through this handler, and onDestroyView clears all of them at
     * once.
     */
    private Handler handler = new Handler();
    private long lastClickTime = 0;  //"version"这一栏连续点击七次,打开调试页
    /**
     * Counts taps that each come within 800 ms of the tap before.
     */
    private long clickCount = 0;

    /**
     * Once onCreateView has run, these hold milliseconds. A dialogAdGapTime of -1 means the
     * interstitial is off.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Both flags start true so that the first showAds call may show each ad.
     */
    private boolean feedAdReady = true;
    private boolean dialogAdReady = true;

    /*
     * 需要子fragment在此方法中提供页面布局
     *
     * */
    abstract public int getContentLayoutId();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This must be assigned first because findViewById reads contentView. The layout must
        // contain R.id.recyclerView, which setupList uses without a null check.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // The ad gaps and codes are read here so that showAds, which runs later, has them.
        onCreateView(savedInstanceState);
        setupList();
        loadData();
        showAds();
        loadUserCenterTabs();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null){
            // Dropping the queued resets would leave a flag false forever, so both flags are set
            // back by hand below.
            handler.removeCallbacksAndMessages(null);
        }
        feedAdReady = true;
        // After the reset, dialogAdReady is true only when the interstitial is on. With a gap of
        // -1 it stays false.
        dialogAdReady = dialogAdGapTime >= 0;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            // Each time the fragment becomes visible, showAds runs again. An ad only shows once
            // its gap has passed.
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the gaps and codes are saved. The readiness flags are rebuilt on restore.
        outState.putInt(feedAdGapTimeKey, feedAdGapTime);
        outState.putInt(dialogAdGapTimeKey, dialogAdGapTime);
        outState.putString(feedAdCodeKey, feedAdCode);
        outState.putString(interactionAdCodeKey, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    public void onCreateView(Bundle savedInstanceState) {
        // Restored gaps are already in milliseconds, as saved by onSaveInstanceState, so they are
        // not clamped or multiplied again. dialogAdReady is not restored and starts as true unless
        // the dialog ad is off.
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(feedAdGapTimeKey);
            dialogAdGapTime = savedInstanceState.getInt(dialogAdGapTimeKey);
            feedAdCode = savedInstanceState.getString(feedAdCodeKey);
            interactionAdCode = savedInstanceState.getString(interactionAdCodeKey);
            if (dialogAdGapTime == -1) dialogAdReady = false;
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Example: an argument of 30 gives max(30, 60) * 1000 = 60000 ms, and an argument
                // of 120 gives 120000 ms.
                feedAdGapTime = Math.max(arguments.getInt(feedAdGapTimeKey), 60) * 1000;  //至少每隔60秒展示一次
                // When the key is missing, the default of -1 turns the interstitial off and skips
                // the scaling below.
                dialogAdGapTime = arguments.getInt(dialogAdGapTimeKey, -1);
                feedAdCode = arguments.getString(feedAdCodeKey);  //码代表信息流广告
                interactionAdCode = arguments.getString(interactionAdCodeKey);  //插代表插屏广告
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdReady = false;
                }
            } else {
                // With no arguments at all, both ads are on, with 60-second gaps and fixed codes.
                feedAdGapTime = 60 * 1000;  //至少每隔60秒展示一次
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * Returns null before the layout is inflated or when the id is not in it.
     */
    public View findViewById(int resId) {
        if (contentView != null) {
            return contentView.findViewById(resId);
        }
        return null;
    }

    private void setupList() {
        UserViewModel viewModel = UserViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, final int position) {
                // The position and item are captured at bind time and used later by the click
                // handler.
                final JsonParser item = items.get(position);
                holder.bindInfo(item.icon, item.title, item.subtitle);
                // The arrow icon shows only when moreText is empty. moreTv gets moreText or an
                // empty string, so the two never show content together. The row layout must
                // contain moreIv.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                holder.itemView.setOnClickListener(view -> {
                    UserViewModel.ItemActionListener listener = viewModel.getListener();
                    // A listener that returns true takes the click, and the built-in handling
                    // below is skipped.
                    if (listener != null && listener.onItemAction(position, item)) return;
                    switch (item.action) {
                        case "settings":
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        case "withdraw":
                        case "beanDetail":
                            WebPageNavigator.openCashOutDetail(getActivity());
                            break;
                        case "agreement":
                            WebPageNavigator.openUserProtocol(getActivity());
                            break;
                        case "feedback":
                            WebPageNavigator.openFeedback(getActivity());
                            break;
                        case "privacy":
                            WebPageNavigator.openPrivacyPolicyPage(getActivity());
                            break;
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        case "person":
                            WebPageNavigator.openProfileBind(getActivity());
                            break;
                        case "version":
                            long currentTimeMillis = System.currentTimeMillis();
                            // Example: taps at 0, 300, 600, 900, 1200, 1500 and 1800 ms. The first
                            // tap sets the count to 1 and checks for a new version. The next six
                            // raise it to 7, which opens the debug page and sets the count back to
                            // 0. A pause longer than 800 ms starts a new run.
                            if (currentTimeMillis - lastClickTime > 800) {
                                clickCount = 1;
                                AdParams.getInstance().checkVersion(getActivity(), true);
                            } else {
                                clickCount++;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    WebPageNavigator.openDebugPage(getActivity());
                                }
                            }
                            // This is updated on every tap, so the 800 ms is measured between one
                            // tap and the next, not from the first tap.
                            lastClickTime = currentTimeMillis;
                            break;
                        default:
                            onUnknownAction(item.action);
                            break;
                    }
                });
                // The subclass hook runs after the default binding, so it can override the texts
                // or the click listener.
                onBindItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setAdapter(adapter);
        ArrayList<JsonParser> menuItems = getMenuItems();
        // Items from the subclass win. The view model's menu list is built and observed only when
        // the subclass returns null or an empty list.
        if (menuItems != null && !menuItems.isEmpty()) {
            items = menuItems;
            adapter.notifyDataSetChanged();
        } else {
            viewModel.buildMenu(getContext());
            // The observer is tied to the view's lifecycle, so it stops when the view is
            // destroyed. setItems ignores null lists.
            viewModel.getMenuItems().observe(getViewLifecycleOwner(), this::setItems);
        }
    }

    /**
     * The raw List type accepts whatever the view model's live data emits. The adapter then reads
     * the items as JsonParser.
     */
    private void setItems(List items) {
        if (items == null) return;
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Called for any action that the built-in switch does not handle. It does nothing by default.
     */
    public void onUnknownAction(String action) {

    }

    public void onBindItem(InfoViewHolder holder, JsonParser item) {

    }

    /**
     * Returning null or an empty list leaves the menu to the view model.
     */
    public abstract ArrayList<JsonParser> getMenuItems();

    /**
     * Called once per view, after the list is set up and before the ads load.
     */
    public abstract void loadData();

    private void showAds() {   //弹出第一个信息流，弹出第二个插屏，信息流定时刷新
        try {
            // Ads are skipped when the fragment is detached, has no view, has no advertIv
            // container, or when the SDK reports ads as off.
            if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null || !AppContext.getSdkInfo().isEnabled())
                return;
            // After the feed ad loads, its flag stays false until feedAdGapTime has passed. This
            // keeps visibility changes within the gap from loading it again.
            if (feedAdReady) {  //弹出第一个信息流
                final FrameLayout frameLayout = (FrameLayout) findViewById(R.id.advertIv);
                frameLayout.setVisibility(View.VISIBLE);
                AdLauncher.loadFeedAd(getActivity(), frameLayout, feedAdCode, null);
                pauseFeedAd();
            }
            // The flag is cleared before loading so that calls made while the interstitial is
            // pending do not start a second one. It stays false until a dismiss or an error queues
            // its reset.
            if (isVisible && dialogAdReady) {  //弹出第二个插屏
                dialogAdReady = false;
                AdLauncher.loadInteractionAdInternal(getActivity(), 2, interactionAdCode, true, new SplashAdLoader.SplashAdCallback() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        // Closing the interstitial starts the gap timer.
                        scheduleDialogAdReset();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed load also waits one full gap before another try.
                        scheduleDialogAdReset();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception from the view lookup or the ad calls is printed and swallowed, so the
            // flags keep whatever values they had at that point.
            e.printStackTrace();
        }
    }

    private void scheduleDialogAdReset() {  //重置插屏广告
        // When the interstitial is off, no reset is queued and the flag is left as it is.
        if (dialogAdGapTime < 0) return;
        dialogAdReady = false;
        // Example: with a 60000 ms gap, the next showAds call made at least 60 seconds after the
        // dismiss may show the interstitial again.
        handler.postDelayed(() -> resetDialogAdReady(), dialogAdGapTime);
    }

    private void resetDialogAdReady() {
        dialogAdReady = true;
    }

    private void pauseFeedAd() {
        feedAdReady = false;
        // Example: with feedAdGapTime at 60000, visibility changes within the next 60 seconds skip
        // the feed ad.
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    private void loadUserCenterTabs() {
        // The task tabs are requested only when the SDK reports ads as enabled.
        if (!AppContext.getSdkInfo().isEnabled()) return;
        JSONObject jsonBody = new JSONObject();
        try {
            // The flags parameter asks the server for the user-center tab group only.
            jsonBody.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.get(ApiUrls.getBaseUrl(), "v1/OtherTabs").setParams(jsonBody).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                if (response == null) return;
                JSONObject tabsObj = response.optJSONObject("tabs");
                if (tabsObj == null || !tabsObj.has("usercenter")) return;
                // The usercenter value is turned back into a JSON string so that Gson can parse it
                // into the tab list.
                String centerTabs = tabsObj.opt("usercenter").toString();
                ArrayList<UserCenterTab> tabs = QfqStringUtil.fromJson(centerTabs, new TypeToken<ArrayList<UserCenterTab>>() {
                }.getType());
                if (tabs == null || tabs.isEmpty()) return;
                LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                // The response may arrive late, so the code stops when the panel is gone or the
                // fragment has no activity.
                if (taskPnl == null || getActivity() == null) return;
                // Clearing the panel first makes a repeated response replace the old tabs instead
                // of adding to them.
                taskPnl.removeAllViews();
                for (UserCenterTab tab : tabs) {
                    // At most two tabs are shown. Skipped tabs do not take a slot. Example: for
                    // tabs [install A, already installed; web B; web C], B and C are shown.
                    if (taskPnl.getChildCount() >= 2) break;
                    int action = tab.action;
                    // An action-4 tab is skipped when its package is already installed. An
                    // action-4 tab with no actionSetting is still shown.
                    if (action == 4 && tab.actionSetting != null) {   //软件未安装
                        if (ApkInstaller.isAppInstalled(getActivity(), tab.actionSetting.packageName)) continue;
                    }
                    // The item is inflated with no parent, so the root layout's params are not
                    // applied. The panel uses its own defaults when addView runs.
                    View taskView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                    ((TextView) taskView.findViewById(R.id.titleTv)).setText(tab.title);
                    ((TextView) taskView.findViewById(R.id.descTv)).setText(tab.desc);
                    ((TextView) taskView.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                    QfqImageUtil.load(((ImageView) taskView.findViewById(R.id.imageIv)), tab.icon);
                    taskView.setOnClickListener(view -> {
                        TabAction actionSetting = tab.actionSetting;
                        if (actionSetting == null) return;  //没有动作设置
                        // Only codes 4, 6 and 7 open anything. Any other code with an
                        // actionSetting still sends the statistic below.
                        switch (action) {
                            case 4:
                                AdHelper.showAdView(0, actionSetting.url, "{}", getActivity());
                                break;
                            case 6:
                                WebPageNavigator.openWebPage(getActivity(), tab.actionSetting.url, tab.title);
                                break;
                            case 7:
                                AdHelper.showAdView(1, actionSetting.url, null, getActivity());
                                break;
                        }
                        // The statistic is sent for every click whose tab has an actionSetting,
                        // whatever the action did.
                        reportStatistic("usercenter_" + tab.id, "");
                    });
                    taskPnl.addView(taskView);
                }
            }
        });

    }

    private void reportStatistic(String statisticid, String eventName) {
        // An empty id sends nothing.
        if (TextUtils.isEmpty(statisticid)) return;
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("statisticid", statisticid);
            jsonBody.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback overrides nothing, so the response is not used.
        HttpRequest.get(ApiUrls.getBaseUrl(), "home/Recommend2Summary0602").setParams(jsonBody).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
        });
    }

}
