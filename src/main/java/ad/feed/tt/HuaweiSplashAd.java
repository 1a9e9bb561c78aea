/*
 * Shows a Huawei PPS splash ad inside a caller-supplied container through the BannerAd interface.
 * The constructor builds slot parameters once (ad id, device type 4, orientation from the request)
 * and sets the slogan default time to 0. showBanner checks the container, its visibility and ad
 * availability for those parameters. It then creates a PPSSplashView, attaches a listener, makes
 * the view the container's only child and starts loading. onAdLoaded sets adLoaded so that a
 * dismissal is forwarded only after a load, and destroy releases the view.
 */
package ad.feed.tt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

import adlistener.BannerAd;

import app.config.StringDecryptor;

/**
 * 开屏广告
 * 加载实例三部曲
 * 第一步：创建广告请求参数  AdSlotParam
 * 第二步：用广告请求参数加载广告
 * 第三步：展示广告      splashView
 */
public class HuaweiSplashAd extends AdSessionTracker implements BannerAd {

    /**
     * build() is called twice in showBanner, once for the availability check and once for the
     * view.
     */
    private AdSlotParam.Builder slotParamBuilder;

    /**
     * Set true in onAdLoaded and never reset. It gates whether onAdDismissed notifies the
     * listener.
     */
    private boolean adLoaded;

    private PPSSplashView splashView; //开屏广告控件

    /**
     * Builds the report builder of type 1 and the slot parameters at construction, so showBanner
     * can use slotParamBuilder without a null check.
     */
    public HuaweiSplashAd(AdSlot2 codeId, AdMetadata sourceInfo,
                          Activity activity) {
        super(codeId, sourceInfo, activity,false);
        checkSession(-2908988687942823565L, -1068917284);
        reportBuilder = AdActionReporter.create(codeId, 1,
                getSourceInfo());
        buildSlotParam();
    }

    private void buildSlotParam() {
        //方向
        int orientation;
        // Request orientation 0 maps to 1 for the slot; any other value maps to 0.
        if (adRequest.getOrientation() == 0) {
            orientation = 1;
        } else {
            trackEvent("", false,true);
            orientation = 0;
        }

        //广告位ID参数
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSourceInfo().getAdId());

        checkSession(-7785771502610346020L, -664458438);

        slotParamBuilder = new AdSlotParam.Builder()
                //广告位ID
                .setAdIds(adIds)
                //设备类型
                .setDeviceType(4)
                //方向
                .setOrientation(orientation);

        trackEvent("", false,true);
        //开屏标题显示时间设为0
        HiAdSplash.getInstance(getActivity())
                .setSloganDefTime(0);
    }

    /**
     * 展示banner等
     *
     * @param container 广告view父容器
     * @param listener  广告监听
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener,boolean preload) {
        // A null container, an invisible container and an unavailable ad each report -1 and return
        // before any view is created.
        if (container == null) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        checkSession(6230832669482606394L, 1460675098);
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        trackEvent("gnhe", true,true);
        boolean isAvailable = HiAdSplash.getInstance(getActivity())
                .isAvailable(slotParamBuilder.build());

        if (!isAvailable) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        checkSession(-1275010431830578528L, -2144991546);
        splashView = new PPSSplashView(container.getContext());
        //把请求参数传给开屏广告控件
        splashView.setAdSlotParam(slotParamBuilder.build());
        //开屏广告监听
        splashView.setAdListener(new AdListener() {
            /**
             * 加载失败 自然也无法展示
             * @param i
             */
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Huawei's own error code is passed through unchanged.
                listener.onError(errorCode, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                emptyString();
            }

            /**
             * 广告关闭
             */
            @Override
            public void onAdDismissed() {
                // A dismissal before any load is not forwarded.
                if (adLoaded) {
                    emptyString();
                    listener.onTimeout();
                }
            }

            /**
             * 广告被加载
             */
            @Override
            public void onAdLoaded() {
                adLoaded = true;
                emptyString();
                // onAdShow fires on load rather than on a separate display event. Its second
                // argument is a decrypted value, where the AnyThink class passes eCPM.
                listener.onAdShow(getSourceInfo().getAdId(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        // Existing children are removed so the splash view is the container's only child.
        container.removeAllViews();
        //添加开屏view到父布局中
        container.addView(splashView);
        //加载开屏广告
        splashView.loadAd();
    }

    /**
     * 加载广告
     *
     * @param container 广告view父容器
     * @param listener  广告监听
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        // Equivalent to showBanner with preload false. showBanner in this class does not read the
        // preload flag.
        showBanner(container,listener,false);
        checkSession(-8693107215958015363L, 1768585546);
    }

    /**
     * Returns an empty string, and the callers here ignore it.
     */
    public static String emptyString() {
        return "";
    }

    @Override
    public void destroy() {
        // The view is released only if showBanner created one. After destroy the field still
        // points to the destroyed view.
        if (splashView != null) {
            trackEvent("saga",false,true);
            splashView.destroyView();
        }
    }

    /**
     * Like checkSession below, this returns a constant whatever its arguments, and callers here
     * ignore the result.
     */
    public static long trackEvent(String msg, boolean cond, boolean flag) {
        return -7593227030928815357L;
    }

    public static boolean checkSession(long seed, int jitter) {
        return false;
    }

}
