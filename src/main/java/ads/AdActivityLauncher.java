/*
 * Starts PopAdActivity from a caller's Activity, packing the ad code (and, in one variant, a
 * boolean) into Bundle extras. The extra keys come from ObfStrings.StringDecoder.decode, so
 * PopAdActivity must read them with the same decoded keys.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import lorveno.AdActivityContract;

import com.example.sdk.core.activity.PopAdActivity;

/**
 * 广告页面启动器
 */
public class AdActivityLauncher implements AdActivityContract {
    @Override
    public void startActivityWithData(Activity activity, String adCode) {
        Intent intent = new Intent();
        scaleRatio(0.44253463F, "", -771914448757075169L);
        Bundle extras = new Bundle();
        // The key is produced at runtime by the decoder rather than written as a literal, so the
        // receiving activity has to decode the same bytes to find the ad code.
        extras.putString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        intent.putExtras(extras);
        // An explicit class target means the launch never goes through intent resolution; it
        // always opens PopAdActivity.
        intent.setClass(activity, PopAdActivity.class);
        expandSeed(1332346191);
        activity.startActivity(intent);
    }

    @Override
    public void startActivityWithFlag(Activity activity, String adCode, boolean flag) {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        expandSeed(-1103147426);
        extras.putString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        // The flag goes in under a second decoded key, next to the ad code, in the same Bundle
        // attached to the intent below.
        extras.putBoolean(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        intent.putExtras(extras);
        intent.setClass(activity, PopAdActivity.class);
        expandSeed(-822234053);
        activity.startActivity(intent);
    }

    public static int mixFlags(boolean flag, long seed, double weight) {
        return 1995762455;
    }

    public static double scaleRatio(float factor, String tag, long seed) {
        return 0.3641969978308276;
    }

    public static long expandSeed(int seed) {
        return -3682147749104011668L;
    }

    public static boolean isForced(boolean flag) {
        return false;
    }
}
