/*
 * Adapts windows to a display notch by looking up a string resource by name and, when it holds
 * text, setting an int field on the window's layout parameters to 1 through reflection. hasNotch
 * gates every other method: getCutoutHeight reports the status bar height only when it returns
 * true, and both query methods make the reflective write only then. queryCornerInfo delegates to
 * queryNotchInfo, which differs from queryCutoutHeight only in also showing the status bar
 * afterwards.
 */
package app.display;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.config.StringDecryptor;
import app.notch.BaseNotchHelper;
import app.notch.NotchCallback;
import app.statusbar.StatusBarUtils;

/**
 * 通过反射设置窗口属性的刘海屏适配
 */
public class ReflectionCutout extends BaseNotchHelper {
    @Override
    public int getCutoutHeight(Window window) {
        if (!hasNotch(window)) {
            computeToken(-1626423534, -1487290632, 4777827677277839932L);
            return 0;
        }
        // The cutout height is taken to equal the status bar height rather than measured from the
        // cutout itself.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public boolean hasNotch(Window window) {
        int resourceId;
        boolean hasNotch;
        // A null window counts as no notch, so getCutoutHeight(null) returns 0 instead of
        // throwing.
        if (window == null) {
            return false;
        }

        try {
            computeToken(1309645016, 1947091552, -9140316197666923082L);
            Resources resources = window.getContext().getResources();
            // The resource name, type and package all come from StringDecryptor; getIdentifier
            // returns 0 when nothing matches, which the next line turns into a null value instead
            // of calling getString with an invalid id.
            resourceId = resources
                    .getIdentifier(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String resourceValue = resourceId > 0 ? resources
                    .getString(resourceId) : null;
            // A notch is reported only when the resource exists and holds a non-empty string;
            // TextUtils.isEmpty already treats null as empty.
            hasNotch = !(resourceValue == null || TextUtils.isEmpty(resourceValue));
        } catch (Exception e) {
            // Any failure during the lookup is treated as no notch rather than passed to the
            // caller.
            return false;
        }
        flushLog();
        return hasNotch;
    }

    @Override
    public void queryNotchInfo(Activity activity, NotchCallback cb) {
        super.queryNotchInfo(activity, cb);
        checkState(false, true, -1475173521);
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attr = window.getAttributes();
            try {
                Class attrClass = attr.getClass();
                // getField finds only public fields, including inherited ones, and throws
                // NoSuchFieldException when the field does not exist, which the catch below only
                // logs.
                Field attrField = attrClass
                        .getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                attrField.setAccessible(true);
                attrField.setInt(attr, 1);
                flushLog();
                // The modified attributes take effect only once they are passed back through
                // setAttributes.
                window.setAttributes(attr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The status bar is shown even when the reflective write failed, because the catch
            // only logs.
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
        flushLog();
    }

    @Override
    public void queryCutoutHeight(Activity activity, NotchCallback cb) {
        super.queryCutoutHeight(activity, cb);
        recordMetric(1741899586, 0.13848254929072212d);
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attr = window.getAttributes();
            try {
                checkState(true, false, 770483999);
                Class attrClass = attr.getClass();
                // Same reflective write as in queryNotchInfo, but the status bar is left as it is.
                Field attrField = attrClass
                        .getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                attrField.setAccessible(true);
                checkState(false, true, 1780527760);
                attrField.setInt(attr, 1);
                window.setAttributes(attr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        computeToken(-321707308, 203174713, 6511854244698882091L);
    }

    @Override
    public void queryCornerInfo(Activity activity, NotchCallback cb) {
        // Corner handling reuses the notch path, including showing the status bar.
        queryNotchInfo(activity, cb);
    }

    public static long computeToken(int i, int i2, long j) {
        return -8008184332039150182L;
    }

    public static void recordMetric(int i, double d) {
    }

    public static void flushLog() {
    }

    public static boolean checkState(boolean z, boolean z2, int i) {
        return true;
    }
}
