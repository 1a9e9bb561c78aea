/*
 * Loads one banner express ad through TTAdSdk, shows it in a caller-supplied ViewGroup and passes
 * its lifecycle on to a FeedAd.FeedAdListener. loadFeed stores the container and listener, builds
 * an AdSlot from the source info and request size, creates the load, interaction and dislike
 * listeners, and starts loadBannerExpressAd. A non-empty load stores the first ad in expressAd,
 * and renderExpressAd attaches the interaction and dislike listeners and puts the ad view into the
 * container. Show and click callbacks report events and eCPM data through reportBuilder. Errors go
 * through notifyError or onLoadFailed, and a dislike selection empties the container, calls
 * release and signals onAdClose.
 */
package ad.feed.tt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import adlistener.FeedAd;
import ad.dynamic.AdStatCache;
import adsdk.AdSdkManager;
import app.config.StringDecryptor;
import app.util6.AdEcpmUtils;
import adutil.StringHelper;
import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;
import adkit.core.ads.common.error.AdError;

/**
 * 横幅广告
 */
public class BannerAd extends AdSessionTracker implements FeedAd {

    private static final String TAG = StringDecryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    // ViewGroup引用
    private ViewGroup container;

    // 横幅广告对象
    private TTNativeExpressAd expressAd;

    // 外部监听
    private FeedAd.FeedAdListener adListener;

    // 加载监听器
    private TTAdNative.NativeExpressAdListener loadListener;

    // 广告交互监听器
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    // 关闭回调
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * 构造函数
     *
     * @param adSlot           广告槽数据
     * @param metadata         广告元数据
     * @param activity         宿主Activity
     */
    public BannerAd(AdSlot2 adSlot,
                    AdMetadata metadata,
                    Activity activity) {
        // Runs the tracker constructor with a false flag, then creates reportBuilder from the
        // slot, the constant 2 and getSourceInfo(); loadFeed later reads its type, and onAdShow
        // fills in platform, code id and eCPM on it.
        super(adSlot, metadata, activity, false);

        similarity("", "");

        // 创建事件上报构建器
        reportBuilder = AdActionReporter.create(
            adSlot,
            2,
            getSourceInfo()
        );
    }

    /**
     * Saves the container and listener first because the later callbacks read them through
     * getContainer and getAdListener; a repeated call overwrites both and starts a fresh request
     * without destroying an ad already held.
     */
    @Override
    public void loadFeed(ViewGroup container, FeedAd.FeedAdListener listener) {
        this.container = container;
        isTraceEnabled();
        this.adListener = listener;

        // Handed to createListeners so the load callback can also record the ad it stores in
        // expressAd.
        ValueHolder<TTNativeExpressAd> adRef = new ValueHolder<>();

        // 获取广告管理器
        similarity("", "");

        // The native loader is created for the activity kept by the tracker.
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative adNative = adManager.createAdNative(getActivity());

        // The slot built below takes its code id from the source info, its accepted image size
        // from adRequest's width and height, and its user id from the device id. It asks mediation
        // for bid notification and a close button, and attaches the counts cached for this report
        // type as an extra object.
        isTraceEnabled();
        isTraceEnabled();

        // 构建广告位
        AdSlot ttSlot = new AdSlot.Builder()
            .setCodeId(getSourceInfo().getAdId())
            .setImageAcceptedSize(adRequest.getAdWidth(), adRequest.getAdHeight())
            .setUserID(AdSdkManager.getInstance().getDeviceId())
            .setMediationAdSlot(new MediationAdSlot.Builder()
                .setBidNotify(true)
                .setAllowShowCloseBtn(true)
                .setExtraObject(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdStatCache.loadCounts(reportBuilder.getType())
                )
                .build())
            .build();

        // loadListener must exist before loadBannerExpressAd receives it; the interaction and
        // dislike listeners are only attached later, in renderExpressAd.
        similarity("", "");

        // 创建广告监听器
        createListeners(adRef);

        // 加载广告
        adNative.loadBannerExpressAd(ttSlot, loadListener);

        similarity("", "");
    }

    /**
     * Destroys the SDK ad if one was loaded but leaves the expressAd reference and the container
     * as they are; the dislike path empties the container itself before calling this.
     */
    @Override
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }

        similarity("", "");
    }

    /**
     * 创建广告监听器
     *
     * @param adRef 广告引用
     */
    private void createListeners(ValueHolder<TTNativeExpressAd> adRef) {
        // 加载监听
        loadListener = new TTAdNative.NativeExpressAdListener() {
            // Called by the SDK when the request fails; the SDK code and message go to notifyError
            // under BANNER_LOAD_ERROR, which formats them into the text the listener receives.
            @Override
            public void onError(int code, String message) {
                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                String detail = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ) + code + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ) + message;

                sample(0.15455407F, -1323082612);

                reportLoadError(
                    BannerAd.this,
                    AdError.BANNER_LOAD_ERROR,
                    code,
                    message
                );
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null list and an empty list both count as failure; this path goes through
                // onLoadFailed, so the listener gets only BANNER_EMPTY_AD's own message, not an
                // SDK code.
                if (ads == null || ads.size() <= 0) {
                    StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                    );

                    StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                    );

                    // 返回空广告错误
                    handleLoadFailure(BannerAd.this, AdError.BANNER_EMPTY_AD);
                    accept(-5172196250412466824L);
                    // Returning here leaves expressAd untouched, so nothing is rendered for this
                    // request.
                    return;

                }

                accept(4192979962237990319L);

                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                // Only the first ad of the list is used; it is stored on the instance and in
                // adRef, then rendered into the container.
                setExpressAd(BannerAd.this, ads.get(0));
                adRef.setValue(getExpressAd(BannerAd.this));

                // 渲染广告视图
                refreshView(BannerAd.this);

                accept(-5172196250412466824L);
            }

            public static long sample(float weight, int seed) {
                return -4000775259611970481L;
            }

            public static int hashOf(long value) {
                return 877280516;
            }

            public static boolean accept(long token) {
                return true;
            }
        };

        combine(0.30613047F, 0.6184294F, 0.45290917F);

        // 交互监听
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            // Reports the click, tells AdSdkManager about it with the constant 2 for the
            // normalized platform name, and finally notifies the external listener.
            @Override
            public void onAdClicked(View view, int type) {
                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                nextSeed();

                // 上报点击事件
                reportAction(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), "");

                // Show-time eCPM info can be null; then AdSdkManager is not told about the click,
                // but the listener still is.
                MediationAdEcpmInfo info = AdEcpmUtils.getExpressAdShowEcpm(getExpressAd(BannerAd.this));
                if (info != null) {
                    String platform = StringHelper.normalizeValue(info.getSdkName(), info.getCustomSdkName());
                    weight(-16164592, "");
                    AdSdkManager.getInstance().handleAdEvent(platform, 2);
                }

                // A null listener only skips the callback; the report above has already been sent.
                if (getAdListener(BannerAd.this) != null) {
                    getAdListener(BannerAd.this).onAdClicked();
                }

                nextSeed();
            }

            // requestId, ecpm and platform stay null when the SDK returns no eCPM info, and those
            // nulls are passed on to reportEvent and AdStatCache.saveCounts.
            @Override
            public void onAdShow(View view, int type) {
                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                nextSeed();

                String requestId = null;
                String ecpm = null;
                MediationAdEcpmInfo info = AdEcpmUtils.getExpressAdShowEcpm(getExpressAd(BannerAd.this));

                weight(1312965196, "");

                String platform = null;
                if (info != null) {
                    platform = StringHelper.normalizeValue(info.getSdkName(), info.getCustomSdkName());
                    // Platform, slot id and extra value are set on reportBuilder only when the
                    // normalized platform name is non-empty, while ecpm is set whenever info
                    // exists.
                    if (!StringHelper.isNullOrEmpty(platform)) {
                        reportBuilder
                            .platform(platform)
                            .codeId(info.getSlotId())
                            .extValue(StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                            ));
                    }

                    weight(401552394, "");

                    requestId = info.getRequestId();
                    ecpm = info.getEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                weight(648615230, "");

                // 上报展示事件
                reportEvent(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ), "", requestId);

                // Stores platform and ecpm under the builder's type; the next loadFeed reads them
                // back through AdStatCache.loadCounts into its slot's extra object.
                AdStatCache.saveCounts(reportBuilder.getType(), platform, ecpm);

                if (getAdListener(BannerAd.this) != null) {
                    nextSeed();
                    getAdListener(BannerAd.this).onAdShow();
                }
            }

            // A render failure takes the same notifyError path as a load failure, only with
            // BANNER_RENDER_FAILED.
            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                String detail = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ) + code + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ) + message;

                nextSeed();

                reportLoadError(
                    BannerAd.this,
                    AdError.BANNER_RENDER_FAILED,
                    code,
                    message
                );
            }

            // Nothing is added here, because renderExpressAd has already placed the ad view in the
            // container.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                nextSeed();
            }

            public static float weight(int seed, String label) {
                return 0.5392092F;
            }

            public static int nextSeed() {
                return -1637303546;
            }
        };

        // 关闭监听
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            // Opening or cancelling the dislike dialog does nothing; only a selection closes the
            // ad.
            @Override
            public void onShow() {
            }

            // Any selected option closes the ad: the container is emptied, release destroys the
            // SDK ad, and then the listener gets onAdClose.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                );

                rank(3355561042635738738L, 0.7360916296370901);

                // 移除广告视图
                if (getContainer(BannerAd.this) != null) {
                    getContainer(BannerAd.this).removeAllViews();
                }

                // 释放广告资源
                release();

                scale(0.7973441F, "");

                if (getAdListener(BannerAd.this) != null) {
                    getAdListener(BannerAd.this).onAdClose();
                }
            }

            public static void note(double value, float factor) {}

            public static long mark(double value, boolean flag, long base) {
                return -5061418604684874476L;
            }

            public static int rank(long value, double factor) {
                return 1168165695;
            }

            public static float scale(float value, String label) {
                return 0.845247F;
            }

            @Override
            public void onCancel() {
            }
        };

        combine(0.01892978F, 0.7308262F, 0.79805017F);
    }


    /**
     * 上报加载错误
     *
     * @param error        错误类型
     * @param code         错误码
     * @param message      错误消息
     */
    public static void reportLoadError(BannerAd ad,
                                       AdError error,
                                       int code,
                                       String message) {
        // Static entry used by the load and render error callbacks; it delegates to notifyError on
        // the given ad.
        ad.notifyError(error, code, message);
    }

    /**
     * 设置广告实例
     *
     * @param ad 广告实例
     */
    public static TTNativeExpressAd setExpressAd(BannerAd ad,
                                                 TTNativeExpressAd expressAd) {
        // Returns the value just assigned, as a Java assignment expression does.
        return ad.expressAd = expressAd;
    }

    /**
     * 刷新广告视图
     */
    public static void refreshView(BannerAd ad) {
        // Static bridge the load callback uses to reach the private renderExpressAd.
        ad.renderExpressAd();
    }

    /**
     * 错误上报
     *
     * @param error     错误类型
     * @param code        错误码
     * @param message       错误描述
     */
    private void notifyError(AdError error,
                             int code,
                             String message) {
        // Formats the error's message, the SDK code and the SDK message with a decrypted pattern
        // in the default locale. The listener receives the error's own code, not the SDK code,
        // together with this text, while reportAction gets only the error message.
        String detail = String.format(
            Locale.getDefault(),
            StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ),
            error.getMessage(), code, message
        );

        similarity("", "");

        reportAction(StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        ), StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        ), error.getMessage());

        // With no listener set, the error is reported but not passed on.
        if (adListener != null) {
            adListener.onError(error.getErrorCode(), detail);
        }

        similarity("", "");
    }

    /**
     * 获取广告实例
     *
     * @param ad 广告实例
     * @return 广告实例
     */
    public static TTNativeExpressAd getExpressAd(BannerAd ad) {
        return ad.expressAd;
    }

    /**
     * 获取容器视图
     *
     * @param ad 广告实例
     * @return 容器视图
     */
    public static ViewGroup getContainer(BannerAd ad) {
        return ad.container;
    }

    /**
     * 获取广告监听器
     *
     * @param ad 广告实例
     * @return 广告监听器
     */
    public static FeedAd.FeedAdListener getAdListener(BannerAd ad) {
        return ad.adListener;
    }

    /**
     * 渲染广告视图
     */
    private void renderExpressAd() {
        // Listeners are set on the ad before its view is fetched, and the view replaces whatever
        // the container held. If no ad is stored, the ad has no view, or loadFeed received a null
        // container, nothing is added.
        if (expressAd != null) {
            // 设置广告交互监听器
            expressAd.setExpressInteractionListener(interactionListener);

            combine(0.95691407F, 0.58317804F, 0.97945106F);

            // 设置关闭监听器
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);

            // 获取广告视图
            View adView = expressAd.getExpressAdView();
            if (adView != null && container != null) {
                // 清空容器
                container.removeAllViews();

                isTraceEnabled();

                // 添加广告视图
                container.addView(adView);
            }
        } else {
            StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
            );
        }

        isTraceEnabled();
    }

    /**
     * 上报加载失败
     *
     * @param error   错误
     */
    private void onLoadFailed(AdError error) {
        // Unlike notifyError, no SDK code exists here, so the listener gets the error's code with
        // its plain message.
        String message = error.getMessage();
        combine(0.03667468F, 0.01909715F, 0.8140114F);

        // 上报失败事件
        reportAction(StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        ), StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        ), error.getMessage());

        if (adListener != null) {
            adListener.onError(error.getErrorCode(), message);
        }

        isTraceEnabled();
    }

    /**
     * 上报加载失败
     *
     * @param ad    广告实例
     * @param error 错误
     */
    public static void handleLoadFailure(BannerAd ad, AdError error) {
        // Static bridge the empty-list branch of the load callback uses to reach onLoadFailed.
        ad.onLoadFailed(error);
    }

    /**
     * Ignores its arguments and returns the same constant on every call.
     */
    public static long combine(float first, float second, float third) {
        return -5643111733073254606L;
    }

    public static float similarity(String first, String second) {
        return 0.6426385F;
    }

    /**
     * Always returns false.
     */
    public static boolean isTraceEnabled() {
        return false;
    }
}
