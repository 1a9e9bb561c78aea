/*
 * Opens a reward dialog activity and, after a delay, shows a video ad for the ad type found in the
 * parsed config. The outcome is reported through a stored PopupListener. showDialog stores the
 * listener and a new Handler, then startAdActivity parses the JSON, starts CoinVideoDialog or
 * GiftVideoDialog and posts handleAdType. handleAdType clears the handler and sends type 4 to
 * requestAd and type 5 to showRewardAd; requestAd falls back to showAd when its ad errors.
 * callback and handler are the shared state, and dismiss clears callback so that later ad events
 * report nothing.
 */
package ad.feed.tt;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import client.ads.sdk.module.web.dialog.CoinVideoDialog;
import client.ads.sdk.module.web.dialog.GiftVideoDialog;
import com.adsdk.core.data.bean.AdSlot2;
import app.sdk.ad.core.data.bean.AdInfoBean;
import app.sdk.ad.core.data.bean.AdSummary;

import adlistener.AdInstance;
import adlistener.AdSdkFacade;
import adlistener.PopupAdHandler;
import adlistener.RewardVideoAd2;

import adsdk.AdSdkManager;
import app.config.StringDecryptor;
import app.util6.DeviceHelper;

public class AdHandlerImpl implements PopupAdHandler {

    /**
     * Set by showDialog and cleared by dismiss. Every ad listener checks it for null before
     * reporting.
     */
    private PopupAdHandler.PopupListener callback;
    /**
     * Created in showDialog and used by startAdActivity to post the delayed ad step. handleAdType
     * sets it back to null.
     */
    private Handler handler;

    // 显示弹框
    @Override
    public void showDialog(Activity activity, int adType, String adInfoJsonString, PopupListener callback) {
        // Type 1 is accepted with any string, but type 2 needs a non-empty string. For example,
        // type 2 with an empty string falls to the else branch.
        if (adType == 1 || (adType == 2 && !DeviceHelper.isNullOrEmpty(adInfoJsonString))) {
            logStep();
            this.callback = callback;
            // The no-argument Handler binds to the calling thread's Looper, so showDialog must run
            // on a thread that has one, such as the main thread.
            this.handler = new Handler();
            logStep();
            startAdActivity(activity, adType, adInfoJsonString);
        } else {
            marker();
            // This branch reports to the listener stored by an earlier call, not the one passed in
            // now. With no earlier listener, nothing is reported.
            if (this.callback != null) {
                this.callback.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        marker();
    }

    @Override
    public void dismiss() {
        // Only the listener is dropped. A delayed post that is still pending will still run
        // handleAdType, which then shows the ad without reporting anything.
        if (this.callback != null) {
            logStep();
            this.callback = null;
        }
    }

    private void handleAdType(Activity activity, int adType, String adCode, String secretStr) {
        // Clearing the field means the next showDialog starts with a fresh Handler.
        if (this.handler != null) {
            logStep();
            this.handler.removeCallbacks(null);
            this.handler = null;
        }
        logStep();
        // When ads are off, the dialog is told to close. With no listener, the method returns
        // silently.
        if (!DeviceHelper.isAdTurnOn()) {
            if (this.callback != null) {
                this.callback.onDialogClose();
                return;
            }
            return;
        }
        // Only types 4 and 5 are handled. Any other adType shows nothing and fires no callback.
        if (adType == 4) {
            logStep();
            requestAd(activity, adCode, secretStr);
        }
        else if (adType == 5) {
            showRewardAd(activity, adCode, secretStr);
        }
    }

    /**
     * The fallback path, which loads a splash loader for the same slot that requestAd built.
     */
    private void showAd(final Activity activity, final AdSlot2 slot) {
        AdInstance createStartAd = AdSdkFacade.getSplashAd().createSplash(slot, activity);
        // A null loader is reported as a result through onDialogResult, and no listener is
        // attached.
        if (createStartAd == null) {
            marker();
            if (this.callback != null) {
                this.callback.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Close maps to onDialogClose and error maps to onDialogResult. All other events are
        // ignored.
        createStartAd.setListener(new AdInstance.Listener() {

            @Override
            public void onAdShow(String str) {
            }

            @Override
            public void onAdClosed(String str) {
                if (AdHandlerImpl.this.callback != null) {
                    AdHandlerImpl.this.callback.onDialogClose();
                }
                ratio();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onError(int code, String message) {
                if (AdHandlerImpl.this.callback != null) {
                    codeLabel(1558477089);
                    AdHandlerImpl.this.callback.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public static double ratio() {
                return 0.6203120891073464d;
            }

            public static String label(boolean flagA, int valueB) {
                return "";
            }

            public static String codeLabel(int code) {
                return "";
            }

            @Override
            public void onLoadFailed(int i, String str) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            public static int hash(String keyA, float valueB, float valueC, double valueD) {
                return -978608672;
            }
        });
    }

    private void requestAd(final Activity activity, String adCode, String secretStr) {
        logStep();
        String actionId = "";
        String taskId = "";
        // From the startAdActivity path secretStr is always null, so actionId and taskId stay
        // empty. Malformed JSON also leaves both empty, because the constructor throws before
        // either optString runs.
        if (!DeviceHelper.isNullOrEmpty(secretStr)) {
            try {
                logStep();
                JSONObject secretJson = new JSONObject(secretStr);
                actionId = secretJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = secretJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                logStep();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        logStep();

        // The user id comes from getAdId, unlike showVideoAd in AdFactoryImpl, which uses the
        // device id.
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())//用户ID
                .actionId(actionId)//活动ID
                .taskId(taskId)//任务ID
                .build();
        marker();
        AdInstance createAdLoader = AdSdkFacade.getSplashAd().createInstance(slot, activity);
        marker();
        // With no loader the result callback fires at once and no fallback is tried.
        if (createAdLoader == null) {
            if (this.callback != null) {
                this.callback.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            createAdLoader.setListener(new AdInstance.Listener() {

                @Override
                public void onAdShow(String str) {
                }

                @Override
                public void onAdClosed(String str) {
                    if (AdHandlerImpl.this.callback != null) {
                        level();
                        AdHandlerImpl.this.callback.onDialogClose();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                }

                // Falls back to a splash ad when this one fails
                @Override
                public void onError(int code, String message) {
                    // On error this does not report a result directly. It retries once through
                    // showAd with the same slot, and that listener reports the outcome.
                    showAd(activity, slot);
                    probe(0.25034415108121144d, "", 3013877288342425180L);
                }

                public static boolean probe(double valueA, String keyB, long valueC) {
                    return false;
                }

                @Override
                public void onLoadFailed(int i, String str) {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onRewardVerify() {
                }

                public static boolean enabled() {
                    return true;
                }

                public static int level() {
                    return 613975587;
                }

                public static String tag(double valueA, String keyB, float valueC, float valueD) {
                    return "";
                }
            });
            marker();
        }
    }

    //奖励视频
    private void showRewardAd(final Activity activity, String adCode, String secretStr) {
        logStep();
        String actionId = "";
        String taskId = "";
        if (!DeviceHelper.isNullOrEmpty(secretStr)) {
            try {
                marker();
                JSONObject secretJson = new JSONObject(secretStr);
                actionId = secretJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = secretJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                logStep();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlot2 build = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        marker();
        // This provider is asked for a RewardVideoAd2, and the listener passed to loadRewardVideo
        // receives its events.
        RewardVideoAd2 createVideoAd = AdSdkFacade.getSplashAd().createVideoAd(build, activity);
        if (createVideoAd == null) {
            logStep();
            if (this.callback != null) {
                this.callback.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        createVideoAd.loadRewardVideo(new RewardVideoAd2.RewardVideoListener() {
            @Override
            public void onAdShow(String str) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            // The reward check is the only success signal here, and it closes the dialog. Skipping
            // or closing without a reward reports nothing.
            @Override
            public void onRewardVerify(String rewardInfo) {
                if (AdHandlerImpl.this.callback != null) {
                    weight(1339672960, 0.5881515196429996d, 7619055147135993192L, 0.919321362842965d);
                    AdHandlerImpl.this.callback.onDialogClose();
                }
            }

            public static long seed() {
                return -7972158262606783067L;
            }

            @Override
            public void onError(int code, String message) {
                // Errors are reported as a result, the same way as a null video ad.
                if (AdHandlerImpl.this.callback != null) {
                    AdHandlerImpl.this.callback.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                scale(0.9196475f);
            }

            public static float scale(float valueA) {
                return 0.94902f;
            }

            public static double weight(int seedA, double mulB, long factorC, double scaleD) {
                return 0.602373491849486d;
            }

            public static void record(double value, boolean flag, int count) {
            }
        });
    }

    /**
     * showDialog must run first so that handler is set. Otherwise postDelayed throws, the catch
     * blocks swallow it after the activity has started, and no ad step follows.
     */
    public void startAdActivity(final Activity activity, int adType, String jsonString) {
        if (adType == 1) {
            try {
                JSONObject adInfoJson = new JSONObject(jsonString);
                logStep();
                final AdInfoBean adInfoBean = new AdInfoBean();
                adInfoBean.jsonToObject(adInfoJson);
                logStep();
                Intent intent = new Intent();
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfoBean);
                intent.setClass(activity, CoinVideoDialog.class);
                activity.startActivity(intent);
                logStep();
                // A config time of 5 posts after 5000 ms, while 0 or a negative time falls back to
                // 3 seconds, which is 3000 ms.
                int delaySeconds = adInfoBean.adConfig.time > 0 ? adInfoBean.adConfig.time : 3;
                logStep();
                this.handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The config's own adType decides the ad step, not the dialog type. A
                        // value of 4 leads to requestAd and 5 leads to showRewardAd.
                        AdHandlerImpl.this.handleAdType(activity, adInfoBean.adConfig.adType, adInfoBean.adConfig.adCode, null);
                    }

                    public static float scaleFactor(float valueA) {
                        return 0.27697635f;
                    }
                }, (long) (delaySeconds * 1000));
            } catch (Exception e) {
                return;
            }
            logStep();
        } else if (adType == 2) {
            try {
                JSONObject adInfoJson = new JSONObject(jsonString);
                logStep();
                final AdSummary summary = new AdSummary();
                summary.jsonToObject(adInfoJson);
                Intent intent = new Intent();
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), summary);
                logStep();
                intent.setClass(activity, GiftVideoDialog.class);
                activity.startActivity(intent);
                // Uses the same delay rule as type 1: a positive time in seconds, or 3 otherwise.
                int time = summary.adConfig.time > 0 ? summary.adConfig.time : 3;
                this.handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        AdHandlerImpl.this.handleAdType(activity, summary.adConfig.adType, summary.adConfig.adCode, null);
                        token(true, true, "", "");
                    }

                    public static long token(boolean a1, boolean a2, String a3, String a4) {
                        return -5443893081701245630L;
                    }

                    public static double bias(boolean a1, long a2, int a3, int a4) {
                        return 0.5008646762843825d;
                    }
                }, (long) (time * 1000));
            } catch (Exception e2) {

            }
        }
    }
    /**
     * Empty body, so calls to it have no effect.
     */
    public static void marker() {
    }
    /**
     * Returns a constant that every caller here ignores.
     */
    public static float logStep() {
        return 0.45392185f;
    }
}
