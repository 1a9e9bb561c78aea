/*
 * Chooses an ad controller for one ad slot by matching the config's channel string against two
 * decoded names, and passes the slot config, ad config and activity to whichever controller type
 * matches. It returns null when consent is missing, when no ad id is present, or when neither name
 * matches. The other methods ignore their arguments and return fixed constants.
 */
package ads2;

import android.app.Activity;

import ads.FeedAdPresenter;
import ads.AdCallbacks;
import lorveno.AdController;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import codec.StringDecoder;

/**
 * 描述:渠道工厂
 *
 */
public class ChannelFactory {

    // 创建渠道操作类
    public static AdController createChannelHandler(AdInfo adConfig, AdSlotConfig adSlotConfig, Activity activity) {
        if (!DeviceUtils2.isAgreed()) {
            return null;
        }
        if (DeviceUtils2.hasAdId(adConfig)) {
            // The channel must be non-null, because equals is called on it. The first matching
            // name wins, so if both decoded names were equal, FeedAdPresenter would be chosen.
            if (adConfig.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new FeedAdPresenter(adSlotConfig, adConfig, activity);
            } else if (adConfig.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new AdCallbacks(adSlotConfig, adConfig, activity);
            }
        }
        return null;
    }

    public static double fixedRatio(float value, long seed) { return 0.5130989496150671; }
    public static long fixedLong(float value, String text, boolean flag) { return -8684669605502137900L; }
    public static double stubDouble(double value, boolean flag, long seed) { return 0.9928443646172337; }
}
