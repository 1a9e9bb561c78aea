package ad.feed.tt;

import android.app.Activity;

import ad.dynamic.AdFactory;

import adlistener.AdEventRegistrar;
import adlistener.AdInstance;
import adlistener.AdSdkFacade;
import adlistener.BannerAd;
import adlistener.NativeAdBinder;
import adlistener.NativeAdRenderer;
import adlistener.RewardAdProvider;
import adlistener.RewardVideoAd2;
import adlistener.SplashAd2;
import adlistener.UserStore;

import app.config.StringDecryptor;
import app.util6.AdSelector;

import com.adsdk.core.data.bean.AdMetadata;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.EcpmResult;

import adcallback.AdRequest;

/**
 * 按广告位代码创建各类广告，并查询各类型广告的缓存状态
 */
public class AdLoader implements UserStore {

    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    /** 判断指定类型广告是否已缓存 */
    private boolean isCached(String rawKey, int adType) {
        AdMetadata info = AdSelector.getAd(rawKey, adType);
        if (info == null) return false;
        String channel = info.getChannel();
        String adId = info.getAdId();
        return RequestCache.hasCached(channel, adType, adId != null ? adId : "");
    }

    @Override
    public EcpmResult getUserRecord(int adType, String key) {
        AdMetadata meta = AdSelector.getAd(key, adType);
        if (meta == null) return new EcpmResult(false, null);

        String sdk = meta.getChannel();
        String adId = meta.getAdId();
        String slotId = adId != null ? adId : "";
        return RequestCache.fetchCached(sdk, adType, slotId);
    }

    @Override
    public UserStore bindAccount(String key, boolean audited, UserCallback cb) {
        AdSlot2 request = new AdSlot2.Builder()
                .adCode(key)
                .adViewAcceptedSize(1080, 1920) // 竖屏尺寸
                .build();

        BannerAd ad;
        if (audited) {
            ad = AdSdkFacade.getSplashAd().loadWithSlot(request, null, activity);
        } else {
            ad = AdSdkFacade.getSplashAd().loadSlot(request, activity);
        }

        if (ad instanceof RewardAdProvider) {
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isActive(String key) {
        return isCached(key, 0);
    }

    @Override
    public boolean isVerified(String key) {
        return isCached(key, 5);
    }

    @Override
    public boolean isRegistered(String key) {
        return isCached(key, 7);
    }

    @Override
    public UserStore requestLogin(String key, UserCallback cb) {
        AdSlot2 request = new AdSlot2.Builder()
                .adCode(key)
                .adViewAcceptedSize(1080, 1920) // 竖屏尺寸
                .build();

        RewardVideoAd2 ad = AdFactory.createNativeAd(request, activity);

        if (ad instanceof RewardAdProvider) {
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public UserStore requestLogout(String key, UserCallback cb) {
        try {
            // 计算广告宽度（屏幕宽度减去间距，适配不同屏幕）
            int width = activity.getResources().getDisplayMetrics().widthPixels -
                    (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);

            AdSlot2 request = new AdSlot2.Builder()
                    .adCode(key)
                    .adViewAcceptedSize(width, 0)
                    .build();

            NativeAdBinder ad = AdFactory.createInterstitialAdByCode(request, activity);

            if (ad instanceof RewardAdProvider) {
                ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                    @Override
                    public void onSuccess() {
                        if (cb != null) cb.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (cb != null) cb.onError(code, msg);
                    }
                });
            } else {
                if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // 忽略异常，避免崩溃
        }
        return this;
    }

    @Override
    public UserStore requestRefresh(String key, UserCallback cb) {
        return bindAccount(key, false, cb);
    }

    @Override
    public boolean isSessionValid(String key) {
        return isCached(key, 0);
    }

    @Override
    public boolean hasPermission(String key) {
        return isCached(key, 3);
    }

    @Override
    public boolean isBlocked(String key) {
        return isCached(key, 4);
    }

    @Override
    public boolean isExpired(String key) {
        return isCached(key, 1);
    }

    @Override
    public UserStore requestBind(String key, UserCallback cb) {
        AdSlot2 request = new AdSlot2.Builder()
                .adCode(key)
                .interactionType(1)
                .build();

        AdEventRegistrar ad = AdFactory.createAdWithPosition3(request, activity);

        if (ad instanceof RewardAdProvider) {
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public UserStore requestUnbind(String key, UserCallback cb) {
        AdSlot2 request = new AdSlot2.Builder()
                .adCode(key)
                .adViewAcceptedSize(1080, 1920) // 竖屏尺寸
                .build();

        AdInstance ad = AdFactory.createVideoAd(request, activity);

        if (ad instanceof RewardAdProvider) {
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public UserStore requestUpdate(String key, UserCallback cb) {
        AdSlot2 request = new AdSlot2.Builder()
                .adCode(key)
                .adViewAcceptedSize(1080, 1920)
                .build();

        SplashAd2 ad = AdFactory.createExpressAd(request, activity);

        if (ad instanceof RewardAdProvider) {
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public UserStore requestReset(String key, UserCallback cb) {
        try {
            // 计算广告宽度（屏幕宽度减去间距，适配不同屏幕）
            int width = activity.getResources().getDisplayMetrics().widthPixels -
                    (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);

            AdSlot2 request = new AdSlot2.Builder()
                    .adCode(key)
                    .adViewAcceptedSize(width, 0)
                    .build();

            NativeAdRenderer ad = AdFactory.createRewardAdByCode(request, activity);

            if (ad instanceof RewardAdProvider) {
                ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                    @Override
                    public void onSuccess() {
                        if (cb != null) cb.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (cb != null) cb.onError(code, msg);
                    }
                });
            } else {
                if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // 忽略异常，避免崩溃
        }
        return this;
    }
}
