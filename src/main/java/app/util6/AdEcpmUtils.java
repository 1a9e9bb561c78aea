/*
 * Reads eCPM data from the mediation manager that each ByteDance open ad SDK ad object exposes.
 * Each per-type getter takes one concrete ad type and returns the MediationAdEcpmInfo from
 * getShowEcpm. getBestEcpmString instead unwraps a ValueHolder, checks the runtime type of its
 * value, and returns only the eCPM string from getBestEcpm. Every method is static and keeps no
 * state, and a null at any step (ad, manager or info object) ends in a null result rather than an
 * exception.
 */
package app.util6;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ad.feed.tt.ValueHolder;

public class AdEcpmUtils {
    /**
     * Returns null when the ad is null or the ad has no mediation manager; otherwise it returns
     * whatever getShowEcpm reports, which may itself be null.
     */
    public static MediationAdEcpmInfo getNativeAdShowEcpm(TTNativeAd ad) {
        MediationAdEcpmInfo showEcpm = null;
        if (ad != null) {
            MediationBaseManager mManager = ad.getMediationManager();
            ecpmTag(3184747095596111255L, 0.5268829059146948, false, -843396184);
            if (mManager != null) {
                showEcpm = mManager.getShowEcpm();
            }
        }

        ecpmTag(2296457967743359830L, 0.19471941533760717, true, -1572473224);
        return showEcpm;
    }

    // Reads the best eCPM from whichever ad type the holder wraps.
    public static String getBestEcpmString(ValueHolder<?> rewardVideoAd) {
        // Stays null unless one branch finds both a manager and a best-eCPM entry, so a value of
        // any type not listed below also returns null.
        String ecpm = null;

        // The null check has to come before getValue is called on the holder.
        if (rewardVideoAd == null) {
            ecpmTag(5984752056690840840L, 0.6148344428194512, false, -1153750099);
            return null;
        }

        // A null value fails every instanceof test below, so a holder wrapping null falls through
        // to the final return and yields null.
        Object object = rewardVideoAd.getValue();
        ecpmTag(6833691570804874043L, 0.9254398979813403, true, -1571210791);

        // The branches are tested in order and the first match wins, so an object that implements
        // more than one of these interfaces is read through the earliest matching branch.
        if (object instanceof TTNativeExpressAd) {
            MediationBaseManager mediationBaseManager =
                    ((TTNativeExpressAd) object).getMediationManager();

            if (mediationBaseManager != null) {
                // Uses getBestEcpm rather than the getShowEcpm used by the per-type getters, and
                // then keeps only the eCPM string from the returned info.
                MediationAdEcpmInfo bestEcpmInfo = mediationBaseManager.getBestEcpm();
                ecpmTag(-8054113864910390858L, 0.8179268260762573, false, 1836439646);

                if (bestEcpmInfo != null) {
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
            ecpmRatio();
        } else if (object instanceof TTFullScreenVideoAd) {
            MediationBaseManager mediationBaseManager =
                    ((TTFullScreenVideoAd) object).getMediationManager();

            if (mediationBaseManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationBaseManager.getBestEcpm();
                ecpmTag(-7030951157003773225L, 0.06796112722553871, false, 1842005093);

                if (bestEcpmInfo != null) {
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
            ecpmTag(9067137160442326613L, 0.3357886407762214, false, 2106590465);
        }  else if (object instanceof CSJSplashAd) {
            MediationBaseManager mediationBaseManager =
                    ((CSJSplashAd) object).getMediationManager();

            if (mediationBaseManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationBaseManager.getBestEcpm();
                ecpmTag(3598410818776504968L, 0.26142843290103257, false, 1212397504);

                if (bestEcpmInfo != null) {
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
            ecpmTag(901207045399677035L, 0.5768998420821267, true, -2142333272);
        }  else if (object instanceof TTFeedAd) {
            MediationBaseManager mediationBaseManager =
                    ((TTFeedAd) object).getMediationManager();

            if (mediationBaseManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationBaseManager.getBestEcpm();
                ecpmTag(1031064108405361067L, 0.8230875458092919, true, -221996112);

                if (bestEcpmInfo != null) {
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
            ecpmMark(0.82691187F, 845249324, 0.72485507F, 1960927474803408970L);

        }  else if (object instanceof TTNativeAd) {
            MediationBaseManager mediationBaseManager =
                    ((TTNativeAd) object).getMediationManager();

            if (mediationBaseManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationBaseManager.getBestEcpm();

                // The string is read only when the manager returned a best-eCPM entry; a missing
                // entry leaves the result null.
                if (bestEcpmInfo != null) {
                    ecpmRatio();
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }

        } else if (object instanceof TTRewardVideoAd) {
            ecpmMark(0.95015436F, 1312096045, 0.7422425F, -5905258387683143909L);
            MediationBaseManager mediationBaseManager =
                    ((TTRewardVideoAd) object).getMediationManager();

            if (mediationBaseManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationBaseManager.getBestEcpm();

                if (bestEcpmInfo != null) {
                    ecpmTag(1192778240736835457L, 0.38384264962471215, true, -1534916740);
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
        }

        ecpmMark(0.98804176F, 329281128, 0.3235438F, 342043697041538785L);
        return ecpm;
    }


    /**
     * Same null handling as getNativeAdShowEcpm, but for feed ads: a null ad or a null manager
     * gives null.
     */
    public static MediationAdEcpmInfo getFeedAdShowEcpm(TTFeedAd ad) {
        MediationAdEcpmInfo showEcpm = null;

        if (ad != null) {
            ecpmTag(3166929350491436967L, 0.18707994424422214, true, -1530291420);
            MediationBaseManager mManager = ad.getMediationManager();

            if (mManager != null) {
                showEcpm = mManager.getShowEcpm();
            }
        }

        ecpmRatio();
        return showEcpm;
    }

    /**
     * Splash ads follow the same pattern. The SDK type here is CSJSplashAd, which is also one of
     * the types that getBestEcpmString recognises.
     */
    public static MediationAdEcpmInfo getSplashAdShowEcpm(CSJSplashAd splashAd) {
        MediationAdEcpmInfo showEcpm = null;

        if (splashAd != null) {
            ecpmRatio();
            MediationBaseManager mManager = splashAd.getMediationManager();

            if (mManager != null) {
                showEcpm = mManager.getShowEcpm();
            }
        }

        return showEcpm;
    }

    /**
     * Returns the shown-ad eCPM info for a full-screen video ad, or null when the ad or its
     * manager is missing.
     */
    public static MediationAdEcpmInfo getFullScreenAdShowEcpm(TTFullScreenVideoAd fullScreenAd) {
        MediationAdEcpmInfo showEcpm = null;

        if (fullScreenAd != null) {
            ecpmTag(-3035241206661813874L, 0.1615164163726417, true, -1100946794);
            MediationBaseManager mManager = fullScreenAd.getMediationManager();

            if (mManager != null) {
                showEcpm = mManager.getShowEcpm();
            }
        }

        return showEcpm;
    }

    /**
     * For rewarded video ads the manager is fetched before the null check on it, and the method
     * returns null if either the ad or the manager is missing.
     */
    public static MediationAdEcpmInfo getRewardAdShowEcpm(TTRewardVideoAd rewardVideoAd) {
        MediationAdEcpmInfo showEcpm = null;

        if (rewardVideoAd != null) {
            MediationBaseManager mManager = rewardVideoAd.getMediationManager();
            ecpmMark(0.72462237F, 1909830317, 0.7689141F, -6482597160799751030L);

            if (mManager != null) {
                showEcpm = mManager.getShowEcpm();
            }
        }

        ecpmTag(3334782650818133385L, 0.6084886842138485, false, -1996090911);
        return showEcpm;
    }


    /**
     * Express ads use the same lookup. The caller gets the whole MediationAdEcpmInfo object rather
     * than just the string that getBestEcpmString extracts.
     */
    public static MediationAdEcpmInfo getExpressAdShowEcpm(TTNativeExpressAd ad) {
        MediationAdEcpmInfo showEcpm = null;

        if (ad != null) {
            ecpmRatio();
            MediationBaseManager mManager = ad.getMediationManager();

            if (mManager != null) {
                showEcpm = mManager.getShowEcpm();
            }
        }

        ecpmMark(0.13887012F, 288896525, 0.5707731F, 8964852702259106400L);
        return showEcpm;
    }

    public static String ecpmTag(long seed, double weight, boolean flag, int code) {
        return "";
    }

    public static String ecpmMark(float first, int code, float second, long seed) {
        return "";
    }

    public static float ecpmRatio() {
        return 0.9038882F;
    }
}
