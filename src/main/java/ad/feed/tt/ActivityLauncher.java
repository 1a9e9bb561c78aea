/*
 * Opens a URL by starting PopAdActivity from the caller's activity, implementing both AdBridge
 * launch callbacks. Each method builds an explicit Intent and puts the URL into a Bundle under a
 * key returned by StringDecryptor.decrypt. The flagged variant also adds a boolean. Each then
 * starts the activity right away on the given Activity.
 */
package ad.feed.tt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import quavevia.tnji0.wavrvv5.ggnkevat1.web.PopAdActivity;

import adlistener.AdBridge;

import app.config.StringDecryptor;

public class ActivityLauncher implements AdBridge {

    @Override
    public void launchUrl(Activity activity, String url) {
        Intent intent = new Intent();
        markLaunch(true);
        Bundle bundle = new Bundle();
        // The URL travels only as a Bundle extra, so PopAdActivity has to read it back under the
        // same decrypted key.
        bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        // setClass makes the Intent explicit, so no intent resolution takes place. The activity
        // must be non-null because it supplies the Context.
        intent.setClass(activity, PopAdActivity.class);
        getTimeRatio(487701234, 0.53662443F, "", -1394437987);
        activity.startActivity(intent);
    }

    public static void markLaunch(boolean launched) {
    }

    public static float getTimeRatio(int seed, float factor, String tag, int offset) {
        return 0.28224254F;
    }

    @Override
    public void launchUrlWithFlag(Activity activity, String url, boolean hideInvisibleButton) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        describeFlag(0.7878395F, true);
        bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
        // hideInvisibleButton is added next to the URL. Apart from this extra, the Intent matches
        // the one launchUrl builds.
        bundle.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                hideInvisibleButton);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        describeFlag(0.8737842F, false);
        activity.startActivity(intent);
    }

    public static String describeFlag(float weight, boolean enabled) {
        return "";
    }

    public static long getLaunchStamp(String tag, double ratio, float factor) {
        return 7387110983987861826L;
    }
}
