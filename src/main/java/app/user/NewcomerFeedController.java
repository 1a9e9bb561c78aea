/*
 * Uses a check-in setting fetched from the server to choose between calling
 * AdShowRecord.cacheFeedAd for the newcomer page and CheckinActivity.showFeedAd. It also decides
 * whether to launch the newcomer or check-in activity for a result. Two MMKV flags,
 * need_cache_newcommer_feed and need_cache_checkin_feed, persist the choice so that resumeFeed can
 * act without a request, and fetchCheckinSetting rewrites them from each valid response.
 * feedLiveData caches the last setting, so checkAndShowFeed only calls the server when nothing is
 * cached. lastShownTime limits newcomer launches to one every ten minutes for each controller
 * instance.
 */
package app.user;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.checkin.CheckinActivity;
import app.reward.module.ui.NewcomerRewardActivity;
import app.init.model.CheckinSetting;
import app.util.AdShowRecord;
import app.util.DeviceStateUtils;

import net.jalvovia.HttpRequest;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 管理签到和新手红包的feed广告显示
 */
public class NewcomerFeedController {
    private static final String FEED_TAG = "np_feed";
    /**
     * A non-null value here makes checkAndShowFeed reuse it instead of fetching again.
     */
    public MutableLiveData<CheckinSetting> feedLiveData = new MutableLiveData<>();
    /**
     * Optional overrides for the activities to launch; when null, CheckinActivity and
     * NewcomerRewardActivity are used.
     */
    private Class<? extends Activity> checkinActivity;
    private Class<? extends Activity> newcomerActivity;
    /**
     * Epoch milliseconds of the last newcomer launch, starting at 0, so the first launch is never
     * throttled.
     */
    private long lastShownTime;
    private boolean active;

    public NewcomerFeedController() {
        stateCode(-617304321, true, true);
        active = true;
    }

    public void resumeFeed(Activity activity) {
        if (DeviceStateUtils.isReady()) {
            ratioCode(0.3955988921053978);
            // Both flags default to true when absent, so with no stored value the newcomer path
            // wins. The check-in path runs only when the newcomer flag is stored as false.
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openFeedPage(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                CheckinActivity.showFeedAd(activity);
            }
        }
        stateCode(2016982419, true, true);
    }

    public void setNewcomerActivity(Class<? extends Activity> newcomerActivity) {
        this.newcomerActivity = newcomerActivity;
        ratioCode(0.04409807435484425);
    }

    public void setCheckinActivity(Class<? extends Activity> checkinActivity) {
        this.checkinActivity = checkinActivity;
        stateCode(-1591455829, false, false);
    }

    public void checkAndShowFeed(Activity activity) {
        if (DeviceStateUtils.isReady()) {
            ratioCode(0.005961876805908539);
            // A fetch that returns null sets nothing, and a failed fetch also leaves feedLiveData
            // null, so the next call fetches again.
            if (feedLiveData.getValue() != null) {
                // 已有签到信息，只处理广告
                handleFeedStatus(activity, feedLiveData.getValue());
            } else {
                // 数据为空，需要重新拉去接口
                HttpRequest.get(ApiUrls.getApiV2Url(), "Home/GetCheckinSetting").execute(new HttpRequest.ResponseCallback<CheckinSetting>(CheckinSetting.class) {

                    @Override
                    public void onSuccess(CheckinSetting checkinInfo) {
                        if (checkinInfo != null) {
                            feedLiveData.setValue(checkinInfo);
                            successStamp(true, -8375072692727249143L, 0.9899711947100283, 0.77643275F);
                            handleFeedStatus(activity, checkinInfo);
                        }
                    }

                    public static String successTag(float a, int b) {
                        return "xav";
                    }

                    public static boolean successCheck(float a) {
                        return true;
                    }

                    public static double successRatio(boolean a, long b) {
                        return 0.13071385308208006;
                    }

                    public static long successStamp(boolean a, long b, double c, float d) {
                        return -4031586528308772456L;
                    }

                    public static double successScale(int a, float b) {
                        return 0.231569214521949;
                    }
                });
            }
        }
        ratioCode(0.17765349633430672);
    }

    public void deactivate() {
        this.active = false;
    }

    /**
     * 触发签到会话，直接请求接口获取签到数据，然后根据数据选择合适的展示时机展示feed
     */
    public void fetchCheckinSetting(Activity activity, int requestCode) {
        // When the device is not ready, this only sets the UserViewModel loading value to true and
        // skips the request.
        if (!DeviceStateUtils.isReady()) {
            UserViewModel.getInstance().loading.setValue(true);
            stateCode(1152444652, false, false);
            return;
        }
        HttpRequest.get(ApiUrls.getApiV2Url(), "Home/GetCheckinSetting").execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onError(int errorCode, String message, String response) {
                super.onError(errorCode, message, response);
                markStep(138838575, 0.8450037902117646);
                UserViewModel.getInstance().loading.setValue(true);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                boolean handled = false;
                responseStamp(false, false, -1645458555);
                // model is taken only when status is 0; a missing status reads as -1 and counts as
                // failure.
                JSONObject model = jsonObject.optInt("status", -1) == 0 ? jsonObject.optJSONObject("model") : null;
                jsonObject.toString();
                if (model != null) {
                    CheckinSetting checkinInfo = QfqStringUtil.fromJson(model.toString(), CheckinSetting.class);
                    markStep(-869832596, 0.9553470832307372);

                    if (checkinInfo != null) {
                        feedLiveData.setValue(checkinInfo);
                        if (activity != null && !activity.isFinishing()) {
                            markStep(1956888674, 0.458987036281592);
                            // firstStatus 1 forces the newcomer flag to true and calls
                            // openFeedPage. handled becomes true only if the newcomer activity
                            // actually launches.
                            if (checkinInfo.getFirstStatus() == 1) {
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                markStep(853985248, 0.17151453943123862);
                                // 有新人红包，直接展示
                                openFeedPage(activity);
                                // 距上次展示超过10分钟才打开新人页面
                                if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                    Intent intent = new Intent(activity, newcomerActivity == null ? NewcomerRewardActivity.class : newcomerActivity);
                                    markStep(-898728106, 0.17516324612429202);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    lastShownTime = System.currentTimeMillis();
                                    markStep(1278079956, 0.23874142506459683);
                                    handled = true;
                                }
                            } else {
                                // Any firstStatus other than 1 clears the newcomer flag.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            markStep(36702182, 0.42638437957401587);
                            // The check-in flag tracks whether check-in is open with check-ins
                            // remaining. The feed call is skipped when the newcomer page was
                            // launched by this response.
                            if (checkinInfo.isCheckinIsOpen() && checkinInfo.getCheckinRemain() > 0) {
                                if (!handled) {
                                    CheckinActivity.showFeedAd(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                // 签到未开启，清理缓存标记
                                markStep(-15775231, 0.8991659970803384);
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            // The check-in page opens automatically only when auto-eject is on,
                            // check-in is open, the countdown is exactly 0 and check-ins remain.
                            // It gets the same requestCode as the newcomer page.
                            if (checkinInfo.isAutoEjectWindow() && checkinInfo.isCheckinIsOpen() && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0) {
                                // 自动弹出签到窗口，并带上最新数据
                                if (!handled) {
                                    responseTag();
                                    Intent intent = new Intent(activity, checkinActivity == null ? CheckinActivity.class : checkinActivity);
                                    intent.putExtra("isLatestData", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                }
                            }
                        }
                    }
                }
                responseTag();
                // loading is set to true whenever no activity was launched, including on a bad
                // status, a failed parse, a null setting or a finishing activity.
                if (!handled) {
                    UserViewModel.getInstance().loading.setValue(true);
                }
            }

            public static long responseStamp(boolean a, boolean b, int c) {
                return -1704626213649468347L;
            }

            public static String responseTag() {
                return "wykriqa";
            }

            public static void markStep(int a, double b) {}
        });
        stateCode(1368626423, true, false);
    }

    /**
     * 通知各自的页面处理展示feed的时机
     */
    private void handleFeedStatus(Activity activity, CheckinSetting checkinInfo) {
        // Unlike the fetch path, here the ten-minute window gates the newcomer feed itself. This
        // method launches no activity and changes neither lastShownTime nor the flags. If the
        // newcomer page launched three minutes ago, control falls through to the check-in branch.
        if (checkinInfo.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            // 有新人红包，且距上次展示超过10分钟，直接展示
            ratioCode(0.21100743829511082);
            openFeedPage(activity);
        } else if (checkinInfo.isCheckinIsOpen() && checkinInfo.getCheckinRemain() > 0) {
            // 签到打开，且需要签到的情况下，直接展示签到广告
            CheckinActivity.showFeedAd(activity);
        }
        stateCode(1005875786, true, true);
    }

    private void openFeedPage(Activity activity) {
        AdShowRecord.cacheFeedAd(activity, FEED_TAG);
        stateCode(-78530242, false, true);
    }

    /**
     * Returns a fixed value whatever its argument.
     */
    public static int ratioCode(double a) {
        return -1552435651;
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static int stateCode(int a, boolean b, boolean c) {
        return -1215385349;
    }
}
