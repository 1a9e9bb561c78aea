/*
 * Rewarded-video ad that adapts the full-screen show flow to the VideoAdLoader listener interface.
 * showAd hands show an inner FullInteractionListener that forwards each callback to the caller's
 * listener when that listener is non-null. On show it first adds an overlay, merges ad info for
 * the current top activity and platform into reportInfo and raises the show count by 5, and only
 * then notifies the listener.
 */
package ads;

import android.app.Activity;

import java.util.Map;

import lorveno.FullInteractionAdLoader;
import lorveno.VideoAdLoader;
import ads2.AdManager2;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import app.core.sdk.lifecycle.session.SessionManager;
import app.launch2.AdHelper;
import strings.ObfStrings;

public class RewardVideoAd extends PangleFullScreenAd implements VideoAdLoader {
    @Override
    public String getAdTypeKey() {
        return ObfStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getAdFormat() {
        return 1;
    }

    public RewardVideoAd(AdSlotConfig adCode, AdInfo source, Activity act) {
        // The final flag passed to the base constructor is fixed to true for this ad type.
        super(adCode, source, act, true);
    }

    @Override
    public void setListener(final VideoAdListener listener) {
        showAd(listener, true);
    }

    @Override
    public void showAd(final VideoAdLoader.VideoAdListener listener, final boolean showBtn) {
        show(new FullInteractionAdLoader.FullInteractionListener() {
            @Override
            public void onAdShow(String type) {
                AdManager2.addAdOverlay();
                // Ad info is looked up for SessionManager's top activity, not the activity given
                // to the constructor, keyed by reportInfo's platform.
                Map<String, Object> cacheMap = AdHelper.getAdInfo(SessionManager.getInstance().getTopActivity(), reportInfo.getPlatform());
                reportInfo.collectInfo(cacheMap);
                AdManager2.increaseShowCount(5);
                if (listener != null) {
                    listener.onAdShow(type);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClose(String source) {
                if (listener != null) {
                    listener.onLoaded(source);
                }
            }
        }, showBtn);
    }

    @Override
    public int getAdSlotType() {
        return 5;
    }
}
