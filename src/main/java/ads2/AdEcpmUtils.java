/*
 * Pulls ecpm information out of the openadsdk ad objects through each ad's mediation manager. The
 * six typed getters take a concrete ad and return the manager's show-ecpm info. getReportEcpm and
 * getRequestKey instead take an AdContainer, unwrap the ad with getAd, pick a branch by instanceof
 * and read the manager's best-ecpm info. No method keeps state or throws for missing data: a null
 * ad, manager or info object at any step simply ends in a null result.
 */
package ads2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import ads.AdContainer;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * 广告ecpm工具方法
 */
public class AdEcpmUtils {

    /**
     * 获取全屏视频广告ecpm信息
     */
    @Nullable
    public static MediationAdEcpmInfo getFullScreenEcpm(@Nullable TTFullScreenVideoAd ttFullScreenVideoAd) {
        MediationBaseManager mediationBaseManager = null;
        if (ttFullScreenVideoAd != null) {
            stubFloat(-6894594210428998996L, 0.7421144F, 0.3874973811105168, -1223723857);
            // The ad's mediation manager is the only source of ecpm data; when the SDK gives none,
            // the method falls through to null instead of throwing.
            mediationBaseManager = ttFullScreenVideoAd.getMediationManager();
            if (mediationBaseManager != null) {
                // Returns the show-ecpm info exactly as the manager reports it, which may itself
                // be null.
                return mediationBaseManager.getShowEcpm();
            }
        }
        stubFloatOf(false, -1010978822);
        // Reached for a null ad or an ad without a mediation manager.
        return null;
    }

    /**
     * 获取开屏广告ecpm 信息
     */
    @Nullable
    public static MediationAdEcpmInfo getSplashEcpm(@Nullable CSJSplashAd ttSplashAd) {
        MediationBaseManager mediationBaseManager = null;
        if (ttSplashAd != null) {
            stubFloatOf(false, 2070709056);
            // Splash ads go through the same two null checks as full-screen ads: the ad first,
            // then its manager.
            mediationBaseManager = ttSplashAd.getMediationManager();
            if (mediationBaseManager != null) {
                return mediationBaseManager.getShowEcpm();
            }
        }
        stubFloat(-8876809306774614851L, 0.72874844F, 0.1683010643550089, -1330779960);
        return null;
    }

    /**
     * 获取信息流广告ecpm信息
     */
    @Nullable
    public static MediationAdEcpmInfo getFeedEcpm(@Nullable TTFeedAd ttf) {
        MediationBaseManager mediationBaseManager = null;
        if (ttf != null) {
            // A feed ad with no mediation manager ends in the null return below, the same as a
            // null ad.
            mediationBaseManager = ttf.getMediationManager();
            stubFloat(-2747764949257023200L, 0.8207897F, 0.650124152860158, 1414451344);
            if (mediationBaseManager != null) {
                return mediationBaseManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取模板广告ecpm信息
     */
    @Nullable
    public static MediationAdEcpmInfo getNativeExpressEcpm(@Nullable TTNativeExpressAd ad) {
        MediationBaseManager mediationBaseManager = null;
        if (ad != null) {
            stubFloatOf(true, 903673879);
            // Express (template) ads read the show-ecpm info the same way; a null ad skips the
            // lookup entirely.
            mediationBaseManager = ad.getMediationManager();
            if (mediationBaseManager != null) {
                return mediationBaseManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取激励视频广告ecpm信息
     */
    @Nullable
    public static MediationAdEcpmInfo getRewardVideoEcpm(@Nullable TTRewardVideoAd rv) {
        MediationBaseManager mediationBaseManager = null;
        if (rv != null) {
            stubFloat(8346827306300339492L, 0.8026956F, 0.4843541658092241, 175040906);
            // Reward video ads use the same manager lookup; the result is never cached, so each
            // call asks the manager again.
            mediationBaseManager = rv.getMediationManager();
            if (mediationBaseManager != null) {
                return mediationBaseManager.getShowEcpm();
            }
        }
        return null;
    }


    /**
     * 获取原生广告ecpm信息
     */
    @Nullable
    public static MediationAdEcpmInfo getNativeEcpm(@Nullable TTNativeAd nt) {
        MediationBaseManager mediationBaseManager = null;
        if (nt != null) {
            stubFloat(5414854326153134381L, 0.99743706F, 0.1440642371112386, 597455933);
            // Native ads use the same lookup; callers must handle null both for a missing ad and
            // for a missing manager.
            mediationBaseManager = nt.getMediationManager();
            if (mediationBaseManager != null) {
                return mediationBaseManager.getShowEcpm();
            }
        }
        stubFloat(-1771129405558349727L, 0.9604238F, 0.22461762876922753, 173613707);
        return null;
    }

    /**
     * 获取上报ecpm
     */
    @Nullable
    public static String getReportEcpm(@Nullable AdContainer<?> mAd) {
        // A missing container is answered with null before any ad is read.
        if(mAd == null) {
            stubFloatOf(true, -1630245147);
            return null;
        }
        // The wrapped ad may be null or of none of the six handled types; then no branch below
        // matches and the result stays null.
        Object ad = mAd.getAd();
        stubFloat(-856798140045902960L, 0.36380947F, 0.3718183490709581, -2058461511);
        String reportEcpm = null;
        // Branches are tried in this order and only the first match runs; each casts the ad, asks
        // its manager for getBestEcpm and keeps the getEcpm string of that info.
        if (ad instanceof TTNativeExpressAd) {
            MediationBaseManager mediationBaseManager = ((TTNativeExpressAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                // Unlike the typed getters above, reporting uses the best-ecpm info rather than
                // the show-ecpm info.
                MediationAdEcpmInfo bestEcpm = mediationBaseManager.getBestEcpm();
                stubFloatOf(false, -1113417051);
                if (bestEcpm != null) {
                    reportEcpm = bestEcpm.getEcpm();
                }
            }
        } else if (ad instanceof TTFullScreenVideoAd) {
            stubFloatOf(false, -2014682742);
            MediationBaseManager mediationBaseManager = ((TTFullScreenVideoAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationBaseManager.getBestEcpm();
                if (bestEcpm != null) {
                    stubFloat(-9095890573110238281L, 0.123848855F, 0.541842961470992, 1938257039);
                    reportEcpm = bestEcpm.getEcpm();
                }
            }
        } else if (ad instanceof CSJSplashAd) {
            stubFloatOf(true, -961718451);
            MediationBaseManager mediationBaseManager = ((CSJSplashAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationBaseManager.getBestEcpm();
                if (bestEcpm != null) {
                    stubFloat(4754415493562954489L, 0.47314578F, 0.061138710039669864, 1990104881);
                    reportEcpm = bestEcpm.getEcpm();
                }
            }
        } else if (ad instanceof TTFeedAd) {
            stubFloatOf(false, 2029570347);
            MediationBaseManager mediationBaseManager = ((TTFeedAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationBaseManager.getBestEcpm();
                if (bestEcpm != null) {
                    stubFloatOf(false, 899030265);
                    reportEcpm = bestEcpm.getEcpm();
                }
            }
        } else if (ad instanceof TTNativeAd) {
            stubFloatOf(true, -1479876849);
            MediationBaseManager mediationBaseManager = ((TTNativeAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationBaseManager.getBestEcpm();
                if (bestEcpm != null) {
                    reportEcpm = bestEcpm.getEcpm();
                }
            }
        } else if (ad instanceof TTRewardVideoAd) {
            stubFloatOf(true, -681193276);
            MediationBaseManager mediationBaseManager = ((TTRewardVideoAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationBaseManager.getBestEcpm();
                if (bestEcpm != null) {
                    stubFloatOf(true, -1738015141);
                    reportEcpm = bestEcpm.getEcpm();
                }
            }
        }

        stubFloatOf(false, -405990958);
        // Null when the container, ad, manager or best-ecpm info is missing; otherwise whatever
        // string getEcpm returned, which may itself be null.
        return reportEcpm;
    }

    /**
     * 获取当前广告ReqKey
     */
    @Nullable
    public static String getRequestKey(Object adObj) {
        stubFloatOf(false, 1471663076);
        // Takes a plain Object so any caller can pass it; null, or anything that is not an
        // AdContainer, gives a null key.
        AdContainer<?> mAd = adObj instanceof AdContainer ? (AdContainer<?>) adObj : null;
        if(mAd == null) {
            return null;
        }
        stubFloatOf(true, 326227862);
        Object ad = mAd.getAd();
        // Stays null unless one branch finds a manager that reports best-ecpm info.
        MediationAdEcpmInfo uAdInfo = null;
        // Same six-way dispatch as getReportEcpm, but keeps the whole best-ecpm info so that both
        // its request id and its slot id can be read.
        if (ad instanceof TTNativeExpressAd) {
            stubFloatOf(false, 867029524);
            MediationBaseManager mediationBaseManager = ((TTNativeExpressAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                uAdInfo = mediationBaseManager.getBestEcpm();
            }
            stubFloat(-4124427612449866555L, 0.19214898F, 0.6951966734000236, -1312982576);
        } else if (ad instanceof TTFullScreenVideoAd) {
            MediationBaseManager mediationBaseManager = ((TTFullScreenVideoAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                uAdInfo = mediationBaseManager.getBestEcpm();
            }
        } else if (ad instanceof CSJSplashAd) {
            stubFloat(-9062827229602331136L, 0.29009157F, 0.23919426924424436, 856219304);
            MediationBaseManager mediationBaseManager = ((CSJSplashAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                uAdInfo = mediationBaseManager.getBestEcpm();
            }
            stubFloat(-952494014509278548L, 0.2965911F, 0.4495520992089038, 698198340);
        } else if (ad instanceof TTFeedAd) {
            MediationBaseManager mediationBaseManager = ((TTFeedAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                uAdInfo = mediationBaseManager.getBestEcpm();
            }
        } else if (ad instanceof TTNativeAd) {
            stubFloatOf(true, -2104005762);
            MediationBaseManager mediationBaseManager = ((TTNativeAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                uAdInfo = mediationBaseManager.getBestEcpm();
            }
            stubFloatOf(true, 1862489137);
        } else if (ad instanceof TTRewardVideoAd) {
            MediationBaseManager mediationBaseManager = ((TTRewardVideoAd) ad).getMediationManager();
            if (mediationBaseManager != null) {
                uAdInfo = mediationBaseManager.getBestEcpm();
            }
        }
        stubFloat(805139737706733618L, 0.006369233F, 0.4619695705729715, 162051554);

        // The key is built only from the best-ecpm info; with no info the method returns null.
        String reqKey = null;
        if (uAdInfo != null) {
            reqKey = uAdInfo.getRequestId();
            // TextUtils.isEmpty treats null and empty alike, so an empty request id is returned
            // unchanged and never gets a slot prefix.
            if (!TextUtils.isEmpty(reqKey)) {
                String slotId = uAdInfo.getSlotId();
                if (!TextUtils.isEmpty(slotId)) {
                    // The slot id is prepended without a separator: slot id s1 and request id r9
                    // give s1r9, while an empty slot id leaves just r9.
                    reqKey = slotId + reqKey;
                }
            }
        }
        stubFloatOf(false, 1379046003);
        return reqKey;
    }

    public static float stubFloat(long a, float b, double c, int d) {
        return 0.5285874F;
    }

    public static float stubFloatOf(boolean a, int b) {
        return 0.53858817F;
    }
}
