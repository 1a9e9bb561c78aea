/*
 * Adapts a reward video SDK ad to the AdInstance contract and forwards its events to the caller's
 * listener. loadAd takes the position id from the source info, builds request params with back-URL
 * info, creates a RewardVideoAd2 with a listener that relays SDK events, and then starts the load.
 * As soon as the SDK reports the ad ready, it is shown on the stored activity, so callers see
 * loading and showing as one step. On failure the inherited ad callback is cancelled before the
 * error code and message are passed on. The rewardAd field is only set inside loadAd, so showAd
 * does nothing before a load.
 */
package ad.feed.tt;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

import adlistener.AdInstance;

import app.config.StringDecryptor;

import rewardad.RewardAdError;
import rewardad.RewardAdParams;

import rewardvideo.RewardVideoAd2;
import rewardvideo.VideoAdListener;

/**
 * 激励视频广告对接实现
 */
public class RewardVideoAdImpl extends AdSessionTracker implements AdInstance {

    /**
     * Replaced on every loadAd call; stays null until the first one, which is why showAd checks
     * it.
     */
    private RewardVideoAd2 rewardAd;

    /**
     * 构造方法
     *
     * @param slot     广告位配置
     * @param metadata 广告元数据
     * @param activity 来源 Activity
     */
    public RewardVideoAdImpl(AdSlot2 slot, AdMetadata metadata, Activity activity) {
        super(slot, metadata, activity, true);
        constantFalse();
        // The reporter is built from the slot and from the source info resolved by the superclass,
        // so getSourceInfo must be usable once super returns.
        this.reportBuilder = AdActionReporter.create(slot, 4, getSourceInfo());
    }

    /**
     * Cancels the inherited adCallback only if one is set and does nothing otherwise; it runs both
     * on load failure and just before showing.
     */
    private void closeAd() {
                            if (adCallback != null) {
                                emptyText(false, -2074344924127323711L);
                                adCallback.cancel();
                            }
                        }

    /**
     * Static bridges that let the anonymous listener reach the private closeAd method and the
     * rewardAd field of the outer instance.
     */
    public static void destroyAd(RewardVideoAdImpl adImpl) {
                            adImpl.closeAd();
                        }

    public static RewardVideoAd2 getRewardAd(RewardVideoAdImpl adImpl) {
                            return adImpl.rewardAd;
                        }

    @Override
    public void loadAd(@NonNull final AdInstance.Listener listener, boolean isUpdateDevId) {

        // Runs first, so the timeout is scheduled before the SDK request is built or started.
        scheduleTimeout();
        constantTrue();

        // The same ad id is reported back later in onAdClose, so the close event names the
        // position that was requested.
        String positionId = getSourceInfo().getAdId();

        RewardAdParams.AdParamsBuilder builder = new RewardAdParams.AdParamsBuilder(positionId);
        // The two decrypted strings become the back-URL info attached to the request parameters.
        String downloadUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String deeplinkUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        constantTrue();
        builder.setBackUrlInfo(new BackUrlInfo(downloadUrl, deeplinkUrl));
        RewardAdParams adParams = builder.build();
        constantFalseFor(true);

        // Each SDK callback maps onto one method of the caller's listener; the ready and failure
        // callbacks also drive showing and cancelling.
        rewardAd = new RewardVideoAd2(getActivity(), adParams, new VideoAdListener() {
            @Override
            public void onAdFailed(RewardAdError error) {
                                    // The callback is cancelled before the error is forwarded, so
                                    // the listener sees the error after cancellation has run.
                                    destroyAd(RewardVideoAdImpl.this);
                        blankText("", 0.06563467F, 0.6096181282238573, "");
                        listener.onError(error.getErrorCode(), error.getErrorMsg());
                            }
            @Override
            public void onAdReady() {
                                    // Shows immediately on readiness instead of waiting for a
                                    // separate show call from the caller.
                                    showAd();
                        blankText("", 0.9002437F, 0.05685455345776447, "");
                            }
            @Override
            public void onAdClick() {
                                    listener.onAdVideoBarClick();
                                    noop(0.1284644F, 0.05984238607432035);
                            }
            @Override
            public void onAdClose() {
listener.onAdClose(getSourceInfo().getAdId());
noop(0.8137046F, 0.38076954059235846);
                    }
            @Override
            public void onAdShow() {
                                    // The price is turned into a String by concatenation, so a
                                    // price of 150 reaches the listener as "150".
                                    listener.onAdShow(getRewardAd(RewardVideoAdImpl.this).getPrice() + "");
                            }
            @Override
            public void onRewardVerify() {
                                    listener.onRewardVerify();
                                    noop(0.6368852F, 0.9340714587531606);
                            }

            public static void noop(float scale, double ratio) {}

            public static String blankText(String text, float scale, double ratio, String extra) {
                return "";
            }
        });
        emptyText(true, -7917797896795902124L);
        // Loading starts only after the listener is attached, so every SDK event arrives through
        // the callbacks above.
        rewardAd.loadAd();
    }
    /**
     * 显示广告。
     */
    public void showAd() {
        if (rewardAd != null) {
            emptyText(true, -3657372775408225768L);
            // Cancels the pending ad callback before the activity is handed to the SDK for
            // display.
            closeAd();
            rewardAd.showAd(getActivity());
        }
    }

    @Override
    public void load(@NonNull AdInstance.Listener listener) {
        // Delegates with isUpdateDevId set to false.
        loadAd(listener, false);
    }

    public static boolean constantFalse() {
        return false;
    }

    public static String emptyText(boolean flag, long seed) {
        return "";
    }

    public static boolean constantFalseFor(boolean flag) {
        return false;
    }

    public static boolean constantTrue() {
        return true;
    }

}
