/*
 * Shows one splash ad inside a container the caller supplies. The constructor builds the event
 * report and a slot-parameter builder from the ad's orientation and source ad id. showAd then
 * checks the container and whether the slot can be served, creates the splash view, and links its
 * fail, load and dismiss events to the caller's callback before it starts loading. The view it
 * creates is kept so destroy can release it, and the adLoaded flag connects the load event to the
 * dismiss event.
 */
package ads;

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

import codec.StringDecoder;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import lorveno.AdListenerHost;

/**
 * SplashAd is responsible for displaying one splash ad.
 */
public class SplashAd extends AdSession implements AdListenerHost {
    /**
     * Null until showAd passes all of its checks; destroy relies on that.
     */
    private PPSSplashView splashView;
    /**
     * Set on a successful load, and checked on dismissal to decide whether a timeout is reported.
     */
    private boolean adLoaded;
    private AdSlotParam.Builder slotBuilder;

    /**
     * Constructor.
     *
     * @param requestInfo  AdSlotConfig of the ad slot.
     * @param adToDisplay  AdInfo of the ad to display.
     * @param mAdActivity Activity in which the ad is displayed.
     */
    public SplashAd(AdSlotConfig requestInfo, AdInfo adToDisplay, Activity mAdActivity) {
        super(requestInfo, adToDisplay, mAdActivity, false);
        reportInfo = EventReport.create(requestInfo, 1, getSourceConfig());
        // Builds slotBuilder here so that showAd, which uses it without a null check, always finds
        // it set.
        configureSlot();
    }

    /**
     * Inverts the ad orientation (0 gives 1, any other value gives 0) and builds the slot for
     * exactly one ad id, the source config's.
     */
    private void configureSlot() {
        //get orientation information from AdInfo to create the AdSlotParam for the display of the
        //adToDisplay.
        int orientation = adInfo.getOrientation() == 0 ? 1 : 0;

        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSourceConfig().getAdId());
        slotBuilder = new AdSlotParam.Builder();
        slotBuilder.setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);

        // Sets the default slogan time to zero on the HiAdSplash instance obtained for this
        // activity.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // There is nothing to release if showAd never got as far as creating a view.
        if (null != splashView) {
            splashView.destroyView();
        }
    }

    @Override
    public void showAd(ViewGroup adSpaceView, @NonNull final AdListenerHost.AdCallback adCallback, boolean closeButtonVisible) {
        //This section includes a couple of check to ensure we can display the adToDisplay.
        if (null == adSpaceView) {
            // Each guard reports code -1 and returns before any view is created, so the container
            // is left as it was.
            adCallback.onError(-1, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            return;
        }

        // Rejects both INVISIBLE and GONE containers.
        if (adSpaceView.getVisibility() != View.VISIBLE) {
            adCallback.onError(-1, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            return;
        }

        // Builds a fresh slot parameter to ask the SDK whether an ad can be served for this slot.
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            adCallback.onError(-1, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            return;
        }

        splashView = new PPSSplashView(adSpaceView.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        // The listener is attached before the view is added and loaded, so no event raised by
        // loadAd is missed.
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adCallback.onError(errorCode, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onAdLoaded() {
                adLoaded = true;
                adCallback.onAdShow(getSourceConfig().getAdId(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdDismissed() {
                // A dismissal that comes before any load is not reported.
                if (adLoaded) {
                    adCallback.onTimeout();
                }
            }
        });
        // Clears the container so the splash view is its only child.
        adSpaceView.removeAllViews();
        adSpaceView.addView(splashView);
        splashView.loadAd();
    }

    @Override
    public void show(ViewGroup adSpaceView, @NonNull AdListenerHost.AdCallback adCallback) {
        showAd(adSpaceView, adCallback, false);
    }

    /**
     * Ignores both arguments and returns the same fixed value on every call.
     */
    public static double constantRatio(double value, String label) {
        return 0.7239305333726217;
    }
}
