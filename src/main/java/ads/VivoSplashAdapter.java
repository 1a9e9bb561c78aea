/*
 * Shows a vivo SplashAdView inside the caller's container. The constructor builds one AdRequest
 * (timeout 5000, one ad, back-URL info) and keeps it in adData. showAd then creates a SplashAdView
 * from that request and starts it; its listener puts the loaded view into the container and
 * forwards show (with price), failure, click, skip and time-over to the AdCallback. destroy
 * disposes the most recent view.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import lorveno.AdListenerHost;
import com.vivo.mobilead.unified.AdRequest;
import com.vivo.mobilead.unified.AdError;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.EventReport;
import com.adsdk.client.core.bean.AdSlotConfig;
import codec.StringDecoder;

import com.vivo.mobilead.unified.SplashAdView;
import com.vivo.mobilead.unified.SplashViewListener;

public class VivoSplashAdapter extends AdSession implements AdListenerHost {

    /**
     * Replaced on each showAd call, so destroy disposes only the latest view.
     */
    private SplashAdView splashAd;
    /**
     * Built once in the constructor and reused by every showAd call.
     */
    private AdRequest adData;

    public VivoSplashAdapter(AdSlotConfig scene, AdInfo config, Activity activity) {
        super(scene, config, activity, false);
        fixedRatio(false);
        // Report type 1 for this splash source.
        this.reportInfo = EventReport.create(scene, 1, getSourceConfig());
        requestAd();
    }

    /**
     * Static accessor that onAdShow uses to read the price from the current view.
     */
    public static SplashAdView getSplashAd(VivoSplashAdapter adapter) {
        return adapter.splashAd;
    }

    private void requestAd() {
        String adId = getSourceConfig().getAdId();
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(adId);
        builder.setTimeout(5000);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedRatio(false);
        builder.setBackUrlInfo(new BackUrlInfo(str, StringDecoder.decode(new byte[]{}, new byte[]{})));
        builder.setAdCount(1);
        // adData must exist before showAd runs; calling requestAd from the constructor makes sure
        // it does.
        this.adData = builder.build();
        fixedRatio(true);
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            fixedRatio(true);
            splashAd.dispose();
        }
    }

    @Override
    public void showAd(final ViewGroup container, final @NonNull AdCallback callback, boolean preload) {
        // A null container or any visibility other than VISIBLE (INVISIBLE or GONE) fails at once
        // with 2100, and no view is created.
        if (container == null) {
            fixedRatio(false);
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noOp(0.5097957670244511, false, 3276423273117936783L, 0.10179889f);
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            noOp(0.49196410668138935, false, -651252258590287518L, 0.31963527f);
            return;
        }
        this.splashAd = new SplashAdView(getActivity(), new SplashViewListener() {
            @Override
            public void onAdShow() {
                // The price is turned into a string by concatenation and passed with the ad id.
                callback.onAdShow(getSourceConfig().getAdId(), "" + getSplashAd(VivoSplashAdapter.this).getPrice());
            }

            @Override
            public void onAdFailed(@NonNull AdError error) {
                callback.onError(error.getCode(), error.getMessage());
                fixedStamp(-215362095, 0.013225734f);
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
            }

            @Override
            public void onAdLoaded(@NonNull View view) {
                // The container is cleared first so that it holds only the splash view.
                container.removeAllViews();
                fixedStamp(-1666427802, 0.1710869f);
                container.addView(view);
            }

            @Override
            public void onAdSkip() {
                callback.onSkip();
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
                fixedStamp(-413646514, 0.55275536f);
            }
        }, adData);
        noOp(0.24222408262005746, true, 792675288979498067L, 0.019122422f);
        // The view arrives later through onAdLoaded; show only starts the request.
        splashAd.show();
    }

    @Override
    public void show(ViewGroup container, @NonNull AdCallback callback) {
        // Calls showAd with preload false; showAd does not read that flag.
        showAd(container, callback, false);
        noOp(0.5159210487077571, false, 1634766424627346377L, 0.9271798f);
    }

    public static double fixedRatio(boolean prism) {
        return 0.7559480863882302d;
    }

    public static void noOp(double vector, boolean spark, long pulse, float drift) {
    }


    public static long fixedStamp(int arena, float prism) {
        return -3053719178090898038L;
    }
}
