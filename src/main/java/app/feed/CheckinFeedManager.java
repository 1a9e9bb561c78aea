/*
 * Decides which newcomer feed, score dialog or full-screen page to show from the server's check-in
 * settings. refreshCheckinFeed reuses the CheckinConfig held in checkinLiveData or fetches it,
 * then lets showFeedByStatus pick a feed. fetchCheckinFeed always fetches and parses the JSON
 * "model". It records MMKV flags saying whether the newcomer and check-in feeds should show again,
 * and may launch the newcomer or auto-eject activity for a result. resumeFeed later replays those
 * MMKV flags. Nothing runs unless the BridgeLocator bridge is ready, and lastShownTime keeps
 * newcomer launches at least ten minutes apart.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import lib.net.http.client.request.error.RequestError;

import addata.BridgeLocator;

import app.util7.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.core.model.CheckinConfig;
import sdk.core.base.net.HttpRequest;
import app.reward.module.ui.NewcomerRewardActivity;
import app.reward.module.ui.ScoreDialog;

public class CheckinFeedManager {

    /**
     * Holds the last parsed config. Both fetch paths set only non-null values, and nothing here
     * clears it, so once refreshCheckinFeed has a value it stops requesting.
     */
    public MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();

    /**
     * When null, the auto-eject intent targets ScoreDialog.class instead.
     */
    private Class<? extends Activity> ejectActivityClass;
    /**
     * When null, the newcomer intent targets NewcomerRewardActivity.
     */
    private Class<? extends Activity> newcomerActivityClass;

    /**
     * Cache key handed to AdCacheUtil.loadFeedAdDefault for the newcomer feed.
     */
    private final String feedKey = "np_feed";
    /**
     * Time in milliseconds of the last newcomer page launch. Starting at 0 makes the first
     * ten-minute check pass, since the current time is far past 600000.
     */
    private long lastShownTime = 0;
    private boolean isFirstShowAfterSplash = true;

    public CheckinFeedManager() {
        computeCode(1684081317, false, 0.60433817f, "abxiij");
    }

    /**
     * 设置自动弹出的Activity
     */
    public void setEjectActivityClass(Class<? extends Activity> ejectActivityClass) {
        this.ejectActivityClass = ejectActivityClass;
        computeFeedFlag(0.07145035f, true, 0.15631801f, -2236451876710942193L);
    }

    public void markFirstLoadDone() {
        this.isFirstShowAfterSplash = false;
        getFeedTag(0.059043646f, true, -2697053060117041889L);
    }

    /**
     * 刷新签到配置并展示Feed
     */
    public void refreshCheckinFeed(Activity activity) {
        // When the bridge is not ready this does nothing, and unlike fetchCheckinFeed it does not
        // touch loadingState.
        if (BridgeLocator.getBridge().isReady()) {
            computeTimeToken(-903246782329221827L);
            // A cached config is shown straight away without a new request.
            if (checkinLiveData.getValue() != null) {
                showFeedByStatus(activity, checkinLiveData.getValue());
            } else {
                // 拉取接口
                HttpRequest.forGet(ApiUrls.getDmApiUrl(), "Home/GetCheckinSetting").execute(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {

                    @Override
                    public void onSuccess(CheckinConfig checkinConfig) {
                        // A null body leaves the live data empty, so the next call requests again.
                        if (null != checkinConfig) {
                            checkinLiveData.setValue(checkinConfig);
                            getCallbackTag(false, "qtamqucd", true, 0.50744295f);
                            showFeedByStatus(activity, checkinConfig);
                        }
                    }

                    public static boolean isEnabled() {
                        return true;
                    }

                    public static String getCallbackTag(boolean flag, String label, boolean enabled, float scale) {
                        return "ymaqxijs";
                    }
                });
            }
        }
        computeTimeToken(-1520471314998833667l);
    }

    /**
     * 请求签到配置并打开对应页面
     */
    public void fetchCheckinFeed(Activity activity, int requestCode) {
        // Sets loadingState to true and returns. This is the same value the response path sets
        // when no page is opened.
        if (!BridgeLocator.getBridge().isReady()) {
            computeFeedFlag(0.3583086f, false, 0.8548285f, -6230173395191303213L);
            AppState.getInstance().loadingState.setValue(true);
            return;
        }
        computeTimeToken(6147144319161068644L);
        HttpRequest.forGet(ApiUrls.getDmApiUrl(), "Home/GetCheckinSetting").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(RequestError error) {
                super.onErrorResponse(error);
                computeToken(true, -280927320);
                AppState.getInstance().loadingState.setValue(true);
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                // 是否已打开首登页面
                boolean show = false;
                computeToken(false, -2082452042);
                JSONObject model = null;
                // Only status 0 yields a model. Any other status, or a missing key (read as -1),
                // skips straight to the loadingState update.
                if (response != null && response.optInt("status", -1) == 0) {
                    model = response.optJSONObject("model");
                }
                if (response != null){
                    response.toString();
                }
                if (null != model) {
                    getKeyName(1558803707858526641L, false, 1551462889);
                    // If parsing fails and returns null, nothing is cached or shown.
                    CheckinConfig checkinConfig = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                    if (null != checkinConfig) {
                        checkinLiveData.setValue(checkinConfig);
                        // For a null or finishing activity the config is cached, but no MMKV flags
                        // are written and nothing is shown.
                        if (null != activity && !activity.isFinishing()) {
                            computeToken(true, 1368100209);
                            //首登弹窗
                            if (checkinConfig.getFirstStatus() == 1) {
                                // decodeBool defaults to true, so the write happens only when the
                                // flag was stored as false.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                isEnabled();
                                //加载首登Feed
                                showNewcomerFeed(activity);

                                // Example: the first launch passes because lastShownTime is 0. A
                                // response five minutes after a launch gives 300000, which is not
                                // above 600000, so the page is skipped, show stays false and the
                                // score dialog may appear.
                                long nowTime = System.currentTimeMillis();
                                // 距上次打开超过10分钟才再次打开首登页面
                                if (nowTime - lastShownTime > 10 * 60 * 1000) {
                                    Intent intent = new Intent(activity, newcomerActivityClass == null ? NewcomerRewardActivity.class : newcomerActivityClass);
                                    getKeyName(-8465541838431909719L, true, -14619730);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    // Recorded only after a launch, so a skipped launch does not
                                    // restart the ten-minute window.
                                    lastShownTime = System.currentTimeMillis();
                                    computeToken(false, 1777923403);
                                    show = true;
                                }
                            } else {
                                // Clearing the newcomer flag lets resumeFeed fall through to the
                                // check-in flag.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            getKeyName(6585986535219500957L, true, 1375693899);

                            // The check-in flag is stored from the config alone, whether or not
                            // the dialog was shown.
                            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                if (!show) {
                                    //加载签到Feed
                                    ScoreDialog.show(activity);
                                }
                                getKeyName(-5559856803375637243L, false, -1982418756);
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            // Also needs auto-eject on and a countdown of 0. Example: check-in
                            // open, remain 2, countdown 0, auto-eject true and no newcomer page
                            // gives a launch. A countdown of 5 does not.
                            if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen()
                                    && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0
                                    && !show) {
                                getKeyName(-1107997746169423197L, true, -243006031);
                                Intent intent = new Intent(activity, null == ejectActivityClass ? ScoreDialog.class : ejectActivityClass);
                                intent.putExtra("isLatestData", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }
                isEnabled();
                // When the newcomer page was started, loadingState is left unchanged.
                if (!show) {
                    AppState.getInstance().loadingState.setValue(true);
                }
            }

            public static long computeToken(boolean flag, int seed) {
                return -8471462283638452396l;
            }

            public static String getKeyName(long seed, boolean flag, int code) {
                return "nhoesrxv";
            }

            public static boolean isEnabled() {
                return true;
            }
        });
        getFeedTag(0.51411283f, true, 466318669825482453L);
    }

    /**
     * 新用户展示Feed
     */
    private void showNewcomerFeed(Activity activity) {
        // Passes the activity and feedKey to AdCacheUtil.
        AdCacheUtil.loadFeedAdDefault(activity, feedKey);
        getFeedTag(0.4673156f, true, 2760519759517543651L);
    }

    /**
     * 签到显示Feed
     */
    private void showFeedByStatus(Activity activity, CheckinConfig checkinSetting) {
        // Uses the same ten-minute rule as fetchCheckinFeed, but only loads the feed: it starts no
        // page and does not update lastShownTime. Example: firstStatus 1 with a launch three
        // minutes ago falls through to the check-in branch.
        if (checkinSetting.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            showNewcomerFeed(activity);
        } else if (checkinSetting.isCheckinIsOpen() && checkinSetting.getCheckinRemain() > 0) {
            getFeedTag(0.6682074f, false, -2020457836131938898L);
            ScoreDialog.show(activity);
        }
    }

    /**
     * 根据缓存标记展示Feed
     */
    public void resumeFeed(Activity activity) {
        if (BridgeLocator.getBridge().isReady()) {
            computeTimeToken(-7010779207323527388L);
            // Both flags default to true, so before any fetch has written them the newcomer feed
            // loads. The newcomer feed takes priority over the check-in dialog.
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                //加载首登Feed
                showNewcomerFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                ScoreDialog.show(activity);
            }
        }
        getFeedTag(0.7710044f, true, -6254785916873309673L);
    }

    public void setNewcomerActivityClass(Class<? extends Activity> newcomerActivityClass) {
        this.newcomerActivityClass = newcomerActivityClass;
        computeTimeToken(1588209674502727492L);
    }

    public static long computeTimeToken(long seed) {
        return -5808227501169985357l;
    }

    public static int computeCode(int code, boolean flag, float scale, String label) {
        return -1470128969;
    }

    public static int computeFeedFlag(float ratio, boolean enabled, float weight, long seed) {
        return -1793500469;
    }

    public static String getFeedTag(float ratio, boolean flag, long seed) {
        return "ybovcfwdm";
    }
}
