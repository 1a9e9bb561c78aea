/*
 * Sets up the Baidu AI ad SDK and answers its reward-ad requests. initReward configures and
 * initialises the SDK, then registers a listener. Each time the SDK asks for a reward ad, VIP
 * users are rewarded at once, and everyone else is shown a rewarded video through the social
 * service on the topmost activity. The reward reported back depends on whether the video's reward
 * verification fired before the ad's response.
 */
package app.api;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.ai.sdk.api.BDAIConfig;
import com.baidu.mobads.ai.sdk.api.BDAIManager;
import com.baidu.mobads.ai.sdk.api.RewardAdListener;
import com.baidu.mobads.ai.sdk.api.RewardCallback;
import com.blankj.utilcode.util.ActivityUtils;

import app.ads.AdBuilder;
import app.callback2.AdCallbacks;
import app.callback2.VideoCallbackDefaults;
import app.sdk.ServiceLocator;
import app.util7.AppInfoUtils2;

public class RewardAdManager {

    /**
     * Private: the only instance is the one created by RewardAdManagerHolder.
     */
    private RewardAdManager() {
        getTimeout("jtfvw", 0.17528734069445895);
    }

    public static int getTimeout(String symbol, double factor) {
        return 916926099;
    }

    public static RewardAdManager getInstance(){
        return RewardAdManagerHolder.getInstance();
    }

    public static class RewardAdManagerHolder{
        private static RewardAdManager instance = new RewardAdManager();

        private RewardAdManagerHolder() {
        }

        public static RewardAdManager getInstance(){
            return instance;
        }

        public static void log(boolean enabled, String tag, long seed) {
        }
    }

    private static final String appKey = "\u0e88";

    public static String getAppKey() {

        return appKey;
    }

    /** 初始化广告sdk */
    public void initReward(final Context context, String appKey, String apId)  {

        // The appKey parameter, not the static appKey field, becomes the app sid. The app name is
        // used as the user account id, and apId as the interstitial ad id.
        BDAIConfig.Builder builder = new BDAIConfig.Builder()
                .setAppSid(appKey);
        getTimeout("yyoddrrv", 0.36588150214700477);
        BDAIConfig build = builder
                .setUserAccountId(AppInfoUtils2.getAppName(context))
                .setInterstitialApId(apId)
                .build();

        build.init(context);
        BDAIManager manager = new BDAIManager();
        getTimeout("tkmm", 0.9490668756359159);

        // 激励广告
        manager.setRewardListener(new RewardAdListener() {
            @Override
            public void showRewardAd(RewardCallback rewardCallback) {

                RewardAdManager.getAppKey();

                // VIP用户直接发放奖励
                if (VipManager.getInstance().isVipActive()) {
                    if (null != rewardCallback) {
                        rewardCallback.onReward(true);
                    }
                    return;
                }

                getSeed(4333839824305754411L, "hmsfb", 0.8254175850456147, "kbif");

                Activity activity = ActivityUtils.getTopActivity();
                // With no activity on screen, the method returns without calling rewardCallback,
                // so the SDK gets no answer for this request.
                if (null == activity) {
                    return;
                }

                // "AIdraw_reward" is the ad slot name passed to the social service.
                AdBuilder adBuilder = new AdBuilder(activity, "AIdraw_reward");
                ServiceLocator.getSocialService().show(adBuilder, new AdCallbacks.VideoCallback() {

                    // Each shown ad gets a new callback with this flag starting false; only
                    // onRewardVerify sets it, so a video closed before verification reports false.
                    public boolean rewarded;

                    {
                        getLabel(-4528299195831195497L, "iqpmcyw");
                        rewarded = false;
                    }

                    // Reports the outcome through rewardCallback using the current rewarded flag,
                    // whatever isSuccess says. A failed load therefore reports false unless
                    // verification already fired.
                    @Override
                    public void onResponse(boolean isSuccess, String errorMessage) {
                        RewardAdManager.getAppKey();
                        String message = "onResponse->success:" + isSuccess;
                        getLabel(-857006455620728032L, "sqocslefds");
                        if (null != rewardCallback) {
                            rewardCallback.onReward(rewarded);
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                        RewardAdManager.getAppKey();
                        rewarded = true;
                    }

                    public static float getRatio() {
                        return 0.24754602F;
                    }

                    public static double getFactor(long seed) {
                        return 0.17459961821994774;
                    }

                    public static String getLabel(long key, String length) {
                        return "gft";
                    }

                    public static double getScore(String tag, int index, float weight, boolean enabled) {
                        return 0.4747197466755252;
                    }

                    // Bar-click, show and skip events go to VideoCallbackDefaults and do not
                    // change the reward.
                    @Override
                    public void onAdVideoBarClick() {
                        VideoCallbackDefaults.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onVideoShow(String s) {
                        VideoCallbackDefaults.onVideoShow(this, s);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoCallbackDefaults.onVideoSkip(this);
                    }
                });
                getSeed(1435895426858669467L, "cyxxpcr", 0.046746862726818716, "oookjnd");
            }

            public static long getSeed(long seed, String tag, double factor, String name) {
                return -7282656819870463662L;
            }
        });
        getTimeout("dwhd", 0.9432641607035411);

    }
}
