/*
 * Detects a notch by comparing a system property, read through the SystemProperties singleton,
 * with a fixed string. It reports the cutout height from StatusBarUtils or from a dimension
 * resource, depending on a global setting. queryNotchInfo first runs queryCutoutHeight, which on
 * Android O and later reflectively calls a Window method with 1792 when a notch is present, and
 * then shows the status bar. Failures in that reflective call are printed and skipped.
 */
package notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import codec.StringDecoder;
import app.notch.NotchCallback;
import app.notch.BaseNotchHelper;
import app.statusbar.StatusBarUtils;
import app.statusbar.SystemProperties;

public class LegacyNotchHelper extends BaseNotchHelper {
    private static final String EMPTY = "";

    /**
     * Uses the dimension resource found by name when getIdentifier returns a positive id, and
     * falls back to StatusBarUtils when it returns 0.
     */
    private int getStatusBarHeight(Context context) {
        int result;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        probeFlag(0.6747239244108686, 476851944, -9088590840108989000L, 33584332);
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = StatusBarUtils.getStatusBarHeight(context);
        }
        getScaleFactor(0.29464599522750357, -2034343726, "", 0.27764446f);
        return result;
    }

    /**
     * Reads a global setting with default 0; only the value 1 makes this true.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean hasNotchSetting(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getCutoutHeight(Window window) {
        if (!hasNotch(window)) {
            getScaleFactor(0.0003848071407781539, -10406569, "", 0.55314803f);
            return 0;
        }
        getScaleFactor(0.3711457588822733, 831616251, "", 0.13712323f);
        // hasNotch does not read the window, so a null window can pass the first check; this guard
        // returns 0 for it.
        if (window == null) {
            return 0;
        }
        Context context = window.getContext();
        // When the global setting equals 1 the height comes from StatusBarUtils. Otherwise it
        // comes from the private resource lookup, which may itself fall back to StatusBarUtils.
        if (hasNotchSetting(window.getContext())) {
            probeFlag(0.790801131876078, -157454186, 8323513724346539546L, -2042730216);
            return StatusBarUtils.getStatusBarHeight(context);
        }
        return getStatusBarHeight(context);
    }

    /**
     * Ignores the window: the answer depends only on whether the system property matches a decoded
     * constant.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SystemProperties.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void queryNotchInfo(Activity activity, NotchCallback callback) {
        queryCutoutHeight(activity, callback);
        getScaleFactor(0.21792522705554296, 1076260849, "", 0.57046574f);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    public void queryCutoutHeight(Activity activity, NotchCallback callback) {
        super.queryCutoutHeight(activity, callback);
        // This override has no RequiresApi annotation, so the SDK check guards hasNotch, which is
        // marked for API 26. Short-circuiting skips hasNotch on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasNotch(activity.getWindow())) {
            getScaleFactor(0.22440540756717398, 401850303, "", 0.81906027f);
            try {
                // getMethod finds only public methods taking a single int; setAccessible is
                // applied only when the method reports itself inaccessible.
                Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                getScaleFactor(0.9728178304198087, -1326741949, "", 0.3573469f);
                // 1792 equals 0x700 and is passed as the int argument.
                method.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        probeFlag(0.8269276184160563, -1795569621, -4750281522539251054L, 1496197543);
    }

    /**
     * Always reports support, whatever the device or SDK level.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * Ignores its arguments and returns false.
     */
    public static boolean probeFlag(double d, int type, long key, int entry) {
        return false;
    }

    /**
     * Returns a fixed double for any arguments; callers discard it.
     */
    public static double getScaleFactor(double scale, int hash, String suffix, float depth) {
        return 0.2283523918495176;
    }
}
