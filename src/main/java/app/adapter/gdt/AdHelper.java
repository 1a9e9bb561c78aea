/*
 * Static helpers for an ad adapter: dp-to-pixel conversion and screen width from the context's
 * display metrics, a video option built fresh on each call, and an ad readiness check.
 * checkAdReady runs the validity test on ThreadHelper's shared pool and waits at most 500 ms. A
 * null ad, an invalid ad, a null result, a timeout or any exception all map to AD_IS_NOT_READY.
 * The remaining methods return fixed values whatever their arguments.
 */
package app.adapter.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 适配穿山甲工具类：dp转px、视频播放配置、广告就绪检查
 */
public class AdHelper {

    /**
     * dp 转 px
     *
     * @param context 上下文
     * @param dpValue dp
     * @return px
     */
    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel; e.g. 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 屏幕宽度（以像素为单位）
     *
     * @param context 上下文
     * @return 屏幕宽度（以像素为单位）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 用于广点通广告视频播放配置
     */
    public static VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        // 自动播放策略：始终自动播放
        builder.setAutoPlayPolicy(1);
        // 自动播放时静音播放
        builder.setAutoPlayMuted(true);
        // 详情页中不静音播放
        builder.setDetailPageMuted(false);
        // 开启详情页
        builder.setEnableDetailPage(true);
        // 不允许用户控制视频播放
        builder.setEnableUserControl(false);
        return builder.build();
    }

    /**
     * 检查广点通广告是否有效，最多等待 500 毫秒
     *
     * @param ad 广点通广告信息
     * @return 是否准备好
     */
    public static MediationConstant.AdIsReadyStatus checkAdReady(LADI ad) {
        // The check runs on the pool rather than the caller's thread so that a slow isValid call
        // is bounded by the timeout below.
        Future<MediationConstant.AdIsReadyStatus> future = ThreadHelper.submit(() -> {
            if (ad != null && ad.isValid()) {

                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            } else {

                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });

        try {
            // Blocks the caller for up to 500 ms; the task is never cancelled, so after a timeout
            // it may still finish on the pool with its result discarded.
            MediationConstant.AdIsReadyStatus result = future.get(500, TimeUnit.MILLISECONDS);
            if (result != null) {

                return result;
            } else {

                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            // A timeout, an interruption or an exception thrown by isValid all arrive here and
            // yield not-ready.
            e.printStackTrace();

            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * 返回固定值
     */
    public static float floatFor(String key) {
        // Returns the same value for every key, including null; the key is never read.
        return 0.31087667F;
    }

    /**
     * 返回固定值
     */
    public static float floatValue() {
        // Fixed value with no inputs.
        return 0.4117424F;
    }

    /**
     * 返回固定值
     */
    public static String stringValue() {
        return "ivm";
    }

}
