/*
 * Builds a user-center screen with three parts: a list of feed items, a panel of at most two task
 * rows sent by the server, and a feed ad plus an interaction dialog ad, each rate-limited.
 * onCreateView inflates the layout and reads gap times and ad codes from saved state or arguments.
 * It then wires the list, lets the subclass load data, shows ads and requests the task rows, in
 * that order. Ad throttling lives in two flags that a shared Handler turns back on after the
 * configured gaps. Each time the fragment becomes visible, showAds runs again.
 */
package app.reward.module.ui;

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

import addata.BridgeLocator;
import addata.AppUtils2;

import app.sdk.registry.ServiceHolder;

import app.feed.ApiUrls;
import app.feed.AppState;
import app.feed.FeedItem;

import adlistener.AdEventRegistrar;

import com.google.gson.reflect.TypeToken;

import app.util7.WebLauncher;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.core.model.TaskItem;
import com.scan.extraordinarymd.R;
import app.reward.module.ad.AdManager;
import sdk.core.base.net.HttpRequest;
import app.sdk.core.settings.SettingsActivity;
import app.sdk.core.settings.PermissionActivity;
import app.reward.module.ui.holder.UserCenterViewHolder;

/**
 * Subclasses supply the layout, the data loading and an optional item cache, and can hook unrouted
 * clicks and extra per-row binding.
 */
public abstract class BaseUserCenterFragment extends QfqBaseFragment {

    /**
     * Bundle keys shared by fragment arguments and saved state; gap values in arguments are
     * seconds, gap values in saved state are already milliseconds.
     */
    public static final String KEY_FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String KEY_DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String KEY_FEED_AD_CODE = "feedAdCode";
    public static final String KEY_INTERACTION_AD_CODE = "interationAdCode";
    private View contentView;
    /**
     * Time of the previous version-row tap and the run of quick taps since then, used only by the
     * version case in the click listener.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    private RecyclerView.Adapter<UserCenterViewHolder> adapter;
    private List<FeedItem> items = new ArrayList<>();
    /**
     * Milliseconds after a feed ad load before another may start; set in onCreateView(Bundle).
     */
    private int feedAdGapTime = 0;
    /**
     * Milliseconds before the dialog ad may show again; a negative value keeps the dialog ad off
     * for the life of the fragment.
     */
    private int dialogAdGapTime = 0;
    private boolean feedAdShowable = true;
    private boolean dialogAdShowable = true;
    /**
     * Shared by both rearm timers and cleared in onDestroy.
     */
    private Handler handler = new Handler();
    private String feedAdCode;
    private String interactionAdCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView must be set first, because findViewById, which the later steps use, returns
        // null until then.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        initRecyclerView();
        loadData();
        // Gap times and ad codes are read before this call, so the throttling values are in place
        // when the first ads load.
        showAds();
        loadOtherTabs();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending enableFeedAd and resetDialogAd callbacks so they don't fire after the
        // fragment is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            // Ads are retried on every show; the showable flags decide whether anything loads.
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These gaps are already scaled to milliseconds, so the restore branch of
        // onCreateView(Bundle) reads them back without rescaling.
        outState.putInt(KEY_FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(KEY_DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(KEY_FEED_AD_CODE, feedAdCode);
        outState.putString(KEY_INTERACTION_AD_CODE, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Searches only the inflated layout; returns null before onCreateView has inflated it.
     */
    public View findViewById(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Argument gaps are seconds, raised to at least 60 and turned into milliseconds: 30 gives
     * 60000 and 90 gives 90000. A missing dialog gap reads as -1, which turns the dialog ad off.
     * Any other value, even -5, becomes at least 60000. With no arguments both gaps are one minute
     * and fixed ad codes are used.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(KEY_FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(KEY_DIALOG_AD_GAP_TIME);
            // A negative restored value means the dialog ad was turned off when the fragment was
            // first set up.
            if (dialogAdGapTime < 0) {
                dialogAdShowable = false;
            }
            feedAdCode = savedInstanceState.getString(KEY_FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(KEY_INTERACTION_AD_CODE);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                feedAdGapTime = Math.max(bundle.getInt(KEY_FEED_AD_GAP_TIME), 60) * 1000;
                dialogAdGapTime = bundle.getInt(KEY_DIALOG_AD_GAP_TIME, -1);
                feedAdCode = bundle.getString(KEY_FEED_AD_CODE);
                interactionAdCode = bundle.getString(KEY_INTERACTION_AD_CODE);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdShowable = false;
                }
            } else {
                feedAdGapTime = 1000 * 60;
                dialogAdGapTime = 1000 * 60;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    private void initRecyclerView() {
        AppState appState = AppState.getInstance();
        // The layout must hold a RecyclerView with this id, or setLayoutManager fails on a null
        // view.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<UserCenterViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull UserCenterViewHolder holder, int position) {
                FeedItem item = items.get(position);
                holder.bind(item.title, item.count, item.imageUrl);
                // The arrow icon shows only when the item has no link; when there is a link, its
                // text fills moreTv instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.link) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.link) ? "" : item.link);
                holder.itemView.setOnClickListener(v -> {
                    // A registered interceptor gets the first chance; returning true skips the
                    // routing below.
                    AppState.ItemInterceptor interceptor = appState.getInterceptor();
                    if (interceptor != null && interceptor.intercept(position, item)) {
                        return;
                    }
                    // Routing is by subtitle, and values not listed go to onUnhandledItem.
                    switch (item.subtitle) {
                        case "beanDetail":
                        case "withdraw":
                            WebLauncher.openBeanDetail(getActivity());
                            break;
                        case "privacy":
                            WebLauncher.openPrivacy(getActivity());
                            break;
                        case "feedback":
                            WebLauncher.openFeedback(getActivity());
                            break;
                        case "version":
                            long curTime = System.currentTimeMillis();
                            // A tap more than 800 ms after the last one restarts the count and
                            // runs a normal update check. Example: seven taps, each within 800 ms
                            // of the one before, run the check on tap one, raise the count from 2
                            // to 7 and then open the version page. The counter then drops to 0, so
                            // seven more quick taps are needed to open the page again.
                            if (curTime - lastClickTime > 800) {
                                clickCount = 1;
                                ServiceHolder.getService().checkUpdate(getActivity(), true);
                            } else {
                                // seven quick taps in a row open the hidden page
                                clickCount++;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    WebLauncher.checkVersion(getActivity());
                                }
                            }
                            // Set on every tap, so the 800 ms window is measured between
                            // consecutive taps, not from the first tap.
                            lastClickTime = System.currentTimeMillis();
                            break;
                        case "agreement":
                            WebLauncher.openAgreement(getActivity());
                            break;
                        case "person":
                            WebLauncher.openPerson(getActivity());
                            break;
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        default:
                            onUnhandledItem(item.subtitle);
                            break;
                    }
                });
                onBindItemExtra(holder, item);
            }

            @NonNull
            @Override
            public UserCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new UserCenterViewHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        // A non-empty cache from the subclass is shown at once, and the shared LiveData is then
        // not observed. Otherwise the list fills from AppState through an observer bound to the
        // view lifecycle.
        ArrayList<FeedItem> cachedItems = getCachedItems();
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            appState.getItemsLiveData().observe(getViewLifecycleOwner(), feedItems -> setItems(feedItems));
        }
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    private void showAds() {
        try {
            // Does nothing until the fragment is attached and its layout is inflated.
            if (!isAdded() || contentView == null) {
                return;
            }
            // Layouts without the advertIv container show no ads, and both ads also wait until the
            // bridge reports ready.
            if (findViewById(R.id.advertIv) != null) {
                if (!BridgeLocator.getBridge().isReady()) {
                    return;
                }
                // After each load, pauseFeedAd blocks feed loads for feedAdGapTime ms, so quick
                // visibility changes do not reload the ad.
                if (feedAdShowable) {
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.advertIv);
                    frameLayout.setVisibility(View.VISIBLE);
                    AdManager.loadFeedAdForGroup(getActivity(), frameLayout, feedAdCode, null);
                    pauseFeedAd();
                }
                // The flag is cleared before the request so another showAds call cannot start a
                // second dialog. Only an error or a dismissal rearms it, after the gap.
                if (isVisible && dialogAdShowable) {
                    dialogAdShowable = false;
                    AdManager.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new AdEventRegistrar.AdEventListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onError(int code, String message) {
                            scheduleDialogAd();
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {
                            scheduleDialogAd();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the usercenter tabs and fills taskPnl with task rows. It is skipped while the
     * bridge is not ready.
     */
    private void loadOtherTabs() {
        if (!BridgeLocator.getBridge().isReady()) {
            return;
        }
        JSONObject bodyParams = new JSONObject();
        try {
            bodyParams.put("flags", "usercenter");
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        HttpRequest.forGet(ApiUrls.getDomainUrl(), "v1/OtherTabs")
                .setParams(bodyParams)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Dispatches on the action code: 4, 6 and 7 each call a different helper, and
                    // other codes do nothing extra. Whenever actionSetting is present, a usage
                    // event keyed by the item id is also sent.
                    private void onTaskClick(TaskItem item, int btnFlag, View v) {
                        if (item.actionSetting == null) {
                            return;
                        }
                        switch (btnFlag) {
                            case 4:
                                AppUtils2.showAdDialog(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                                break;
                            case 6:
                                WebLauncher.openLink(getActivity(), item.actionSetting.url, item.title);
                                break;
                            case 7:
                                AppUtils2.reportError(1, item.actionSetting.url, null, getActivity());
                                break;
                            default:
                                break;
                        }
                        BaseUserCenterFragment.this.reportEvent("usercenter_" + item.id, "");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        try {
                            // A missing model object or a parse failure ends in the catch below,
                            // before taskPnl is touched.
                            JSONObject tabJson = response != null ? response.optJSONObject("model").optJSONObject("tabs") : null;
                            if (tabJson != null && tabJson.has("usercenter")) {
                                ArrayList<TaskItem> taskItems = (ArrayList<TaskItem>) QfqStringUtil.fromJson(tabJson.opt("usercenter").toString(),
                                        new TypeToken<ArrayList<TaskItem>>() {
                                        }.getType());
                                if (taskItems != null && !taskItems.isEmpty()) {
                                    LinearLayout linearLayout = (LinearLayout) findViewById(R.id.taskPnl);
                                    // Old rows are cleared only once a non-empty list has arrived.
                                    linearLayout.removeAllViews();
                                    for (TaskItem item : taskItems) {
                                        // Stops the loop once two rows are in the panel; skipped
                                        // items do not count toward the limit.
                                        if (linearLayout.getChildCount() >= 2) {
                                            return;
                                        }
                                        int btnFlag = item.action;
                                        // Action-4 items whose package is already installed on the
                                        // device are left out.
                                        if (btnFlag == 4 &&
                                                item.actionSetting != null &&
                                                AppUtils2.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                                            continue;
                                        }
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                        ((TextView) view.findViewById(R.id.titleTv)).setText(item.title);
                                        ((TextView) view.findViewById(R.id.descTv)).setText(item.desc);
                                        ((TextView) view.findViewById(R.id.moreTv)).setText(btnFlag == 4 ? "下载领取" : "立即查看");
                                        ImageView imageView = (ImageView) view.findViewById(R.id.imageIv);
                                        QfqImageUtil.load(imageView, item.icon);
                                        // Each row's listener keeps its own item and action code.
                                        view.setOnClickListener(v -> {
                                            onTaskClick(item, btnFlag, v);
                                        });
                                        linearLayout.addView(view);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends a usage event with the given id and name and ignores the response; an empty id sends
     * nothing.
     */
    private void reportEvent(String statistcId, String eventName) {
        if (TextUtils.isEmpty(statistcId)) {
            return;
        }
        JSONObject bodyParams = new JSONObject();
        try {
            bodyParams.put("statisticid", statistcId);
            bodyParams.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest.forGet(ApiUrls.getDomainUrl(), "home/Recommend2Summary0602")
                .setParams(bodyParams)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                    }
                });
    }

    /**
     * Turns feed loading off now and back on after feedAdGapTime ms through the shared handler.
     */
    private void pauseFeedAd() {
        feedAdShowable = false;
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdShowable = true;
    }

    /**
     * With a negative gap, dialogAdShowable stays false, so once turned off the dialog ad does not
     * come back.
     */
    private void scheduleDialogAd() {
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdShowable = false;
        handler.postDelayed(() -> resetDialogAd(), dialogAdGapTime);
    }

    private void resetDialogAd() {
        dialogAdShowable = true;
    }

    /**
     * Hook for item subtitles not routed by the click listener; empty by default.
     */
    public void onUnhandledItem(String type) {

    }

    /**
     * Runs at the end of each bind, after the click listener is set, so subclasses can adjust or
     * override the row.
     */
    public void onBindItemExtra(UserCenterViewHolder holder, FeedItem feedItem) {

    }

    public abstract void loadData();

    /**
     * Items to show at once; a null or empty result makes the list observe AppState instead.
     */
    public abstract ArrayList<FeedItem> getCachedItems();

    /**
     * Replaces the list and redraws every row; a null update is ignored and the current rows stay.
     */
    private void setItems(List<FeedItem> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }
}
