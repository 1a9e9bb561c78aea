/*
 * Chooses which native-ad renderer to build for an ad slot, based on the channel carried in the ad
 * metadata. Ads are skipped entirely when DeviceHelper reports them switched off or when the
 * metadata has no valid ad id. Otherwise the channel is matched against two strings from
 * StringDecryptor: the first match yields a FeedAdPresenter, the second a NativeAdLoader, and any
 * other channel yields null.
 */
package app.util6;

import android.app.Activity;

import ad.feed.tt.FeedAdPresenter;
import ad.feed.tt.NativeAdLoader;
import adlistener.NativeAdRenderer;
import com.adsdk.core.data.bean.AdMetadata;
import com.adsdk.core.data.bean.AdSlot2;
import app.config.StringDecryptor;

public class AdCreatorFactory {
    /**
     * Callers must handle a null result, which comes back when ads are off, the ad id is invalid
     * or the channel matches neither string.
     */
    public static NativeAdRenderer createAd(
            AdMetadata adMetadata,
            AdSlot2 adSlot,
            Activity activity
    ) {
        NativeAdRenderer newRenderer = null;

        if (!DeviceHelper.isAdTurnOn()){
            return null;
        }

        creatorCheck(-5010536051693446008L);
        if (DeviceHelper.hasValidAdId(adMetadata)) {
            creatorSeed("", -229032727);
            // equals is called on the channel, so getChannel must not return null here or a
            // NullPointerException is thrown.
            if (adMetadata.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                newRenderer = new FeedAdPresenter(adSlot, adMetadata, activity);

            } else {
                creatorStamp(1319146170, 180912353620815096L, 0.5970742439236155, "");
                // Only reached when the first comparison failed, so the FeedAdPresenter case
                // always takes priority.
                if (adMetadata.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    newRenderer = new NativeAdLoader(adSlot, adMetadata, activity);
                }
            }
        }

        return newRenderer;
    }

    public static boolean creatorCheck(long seed) {
        return true;
    }

    public static float creatorWeight() {
        return 0.7012958F;
    }

    public static long creatorSeed(String text, int code) {
        return -6932823684826241826L;
    }

    public static long creatorStamp(int code, long seed, double weight, String text) {
        return 2784822146777638355L;
    }

    public static float creatorScale(long seed) {
        return 0.3050726F;
    }
}
