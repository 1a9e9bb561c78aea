package app.jsbridge2;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.adsdk.client.core.bean.AdSlotConfig;

import feedad.VideoAdListener;
import host.BridgeHost;
import lorveno.AdsSdk;
import lorveno.RewardVideoAd;
import lorveno.VideoAdLoader;

/**
 * The SDK web page's ad bridge: shows the video ad the page asks for (type 5 full-screen, any
 * other a reward video) at its ad code, and answers the page with the ad code and a result code:
 * 1 rewarded or watched, 0 closed without reward, -1 failed.
 */
public class AdWebBridge {

    public static final int TYPE_FULLSCREEN = 5;

    private final BridgeHost host;
    private Fragment fragment;

    public AdWebBridge(BridgeHost host) {
        this.host = host;
    }

    /** A page shown as a fragment: its ads open over the fragment's activity. */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String params) {
        Activity activity = fragment != null ? fragment.getActivity() : host.getHostActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> show(activity, adType, adCode));
    }

    private void show(Activity activity, int adType, String adCode) {
        AdSlotConfig config = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        VideoAdListener listener = new VideoAdListener() {
            private boolean rewarded;

            @Override
            public void onRewardVerify() {
                rewarded = true;
            }

            @Override
            public void onAdClose(String customData) {
                host.callJsCallback(adCode, rewarded || adType == TYPE_FULLSCREEN ? 1 : 0);
            }

            @Override
            public void onError(int code, String msg) {
                host.callJsCallback(adCode, -1);
            }
        };
        if (adType == TYPE_FULLSCREEN) {
            VideoAdLoader loader = AdsSdk.getManager().createFullScreenAd(config, activity);
            if (loader == null) {
                listener.onError(-1, null);
                return;
            }
            loader.showAd(listener, false);
        } else {
            RewardVideoAd ad = AdsSdk.getManager().createRewardVideoAd(config, activity);
            if (ad == null) {
                listener.onError(-1, null);
                return;
            }
            ad.showAd(listener, false);
        }
    }
}
