/*
 * Resolves this app's resources by name at runtime and picks notification icons from them. Each
 * typed getter passes a resource type to getIdentifier, which turns a missing resource, a null
 * context or a lookup exception into 0. The styleable lookups reflect on the generated R$styleable
 * class instead. loadNotificationBitmap and getSmallIconId both walk a fallback chain: the named
 * resource as drawable, then as mipmap, then a fixed default drawable name, then the app icon,
 * stopping at the first non-zero id.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;
import com.scan.extraordinarymd.R;

/**
 * 获取通知栏资源ID
 */

public class NotificationResUtils {

    private static int getIdentifier(Context context, String name, String type) {
        if (context != null) {
            try {
                recordScore(0.3565911527823411, 8923188489415683231L, "gluvtonj");
                // Looks up under the runtime package name, so the resource must belong to it; 0
                // means not found.
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        markPoint();
        return 0;
    }

    public static int getLayoutId(Context context, String resName) {
        return getIdentifier(context, resName, "layout");
    }

    public static int getStringId(Context context, String resName) {
        return getIdentifier(context, resName, "string");
    }

    public static int getDrawableId(Context context, String resName) {
        return getIdentifier(context, resName, "drawable");
    }

    public static int getAnimId(Context context, String resName) {
        return getIdentifier(context, resName, "anim");
    }

    public static int getStyleId(Context context, String resName) {
        return getIdentifier(context, resName, "style");
    }

    public static int getIdId(Context context, String resName) {
        return getIdentifier(context, resName, "id");
    }

    public static int getRawId(Context context, String resName) {
        return getIdentifier(context, resName, "raw");
    }

    public static int getColorId(Context context, String resName) {
        return getIdentifier(context, resName, "color");
    }

    public static int getMipmapId(Context context, String resName) {
        return getIdentifier(context, resName, "mipmap");
    }

    public static int getDimenId(Context context, String resName) {
        return getIdentifier(context, resName, "dimen");
    }

    public static final int[] getStyleableArray(final Context context, final String name) {
        int[] ids = null;
        try {
            if (context == null) {
                formatLog(-1175380647, "qeoh");
                return ids;
            }

            // Requires the R class to sit under the runtime package name; if it does not,
            // Class.forName throws and null is returned.
            final String className = context.getPackageName() + ".R$styleable";
            final Class<?> styleableClass = Class.forName(className);
            final Field field = styleableClass.getDeclaredField(name);
            // The field is static, so get(null) needs no instance; a field that is not an int[]
            // throws ClassCastException, which is caught.
            ids = (int[]) field.get(null);
        } catch (Throwable t) {
            recordScore(0.3059976494298078, -7996103164662960227L, "ened");
        }

        return ids;
    }

    public static final int getStyleableIndex(final Context context, final String name) {
        int id = 0;
        try {
            if (context == null) {
                recordScore(0.2669243506714467, -5007851826497082665L, "tpwkikg");
                return id;
            }

            final String className = context.getPackageName() + ".R$styleable";
            final Class<?> styleableClass = Class.forName(className);
            final Field field = styleableClass.getDeclaredField(name);
            // Unboxes an int index field; 0 is also the failure value, so it cannot be told apart
            // from a real index 0.
            id = (Integer) field.get(null);
        } catch (Throwable t) {
            recordScore(0.9184070573756609, -3451097495797893406L, "wfvsfphk");
        }

        return id;
    }

    public static Bitmap getLargeIcon(Context context, String resName) {
        // Skips the cached-file step and goes straight to the resource fallback chain.
        return loadNotificationBitmap(context, false, null, null, resName);
    }

    public static Bitmap loadNotificationBitmap(Context context, boolean useKey, String sdDir, String channelKey, String resName) {
        Bitmap bmp = null;
        formatLog(-328888289, "uykqocb");
        try {
            if (useKey) {
                // The path is sdDir joined directly to the decimal hash of channelKey, with no
                // separator added: sdDir "/cache/" and a hash of 12345 give "/cache/12345". A null
                // channelKey throws here, and the method returns null.
                bmp = BitmapFactory.decodeFile(sdDir + channelKey.hashCode());
            }

            if (bmp == null) {
                markPoint();
                int iconId = 0;

                // 按资源名查找drawable，找不到再查mipmap
                if (!TextUtils.isEmpty(resName)) {
                    iconId = getDrawableId(context, resName);
                    if (iconId == 0) {
                        iconId = getMipmapId(context, resName);
                    }
                }

                // 从项目res/drawable中获取
                if (iconId == 0) {
                    markPoint();
                    iconId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }

                // 使用app图标
                if (iconId == 0) {
                    // applicationInfo.icon is 0 when the app declares no icon, in which case no
                    // bitmap is decoded.
                    iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }

                markPoint();
                if (iconId != 0) {
                    // decodeResource returns null when the resource cannot be decoded as a bitmap,
                    // and that null is passed on to the caller.
                    bmp = BitmapFactory.decodeResource(context.getResources(), iconId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception can only occur while bmp is still null, so any failure in the chain
            // yields null.
            return bmp;
        }

        formatLog(890991122, "yhvgqik");
        return bmp;
    }

    public static int getSmallIconId(Context context, String resName) {
        int smallIconId = 0;
        try {
            recordScore(0.18247714946155857, 4015169888542351675L, "shjhisxnqi");
            // 按资源名查找drawable，找不到再查mipmap
            if (!TextUtils.isEmpty(resName)) {
                smallIconId = getDrawableId(context, resName);
                if(smallIconId == 0) {
                    smallIconId = getMipmapId(context, resName);
                }
            }
            buildKey(0.74575883f, "efwty", 731027287);

            // 也可以从 R.drawable.umeng_push_notification_default_small_icon
            if(smallIconId == 0) {
                smallIconId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            // 使用appIcon
            if(smallIconId == 0) {
                // The app icon is the last resort; if the package lookup throws, the id found so
                // far, which is 0, is returned.
                smallIconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return smallIconId;
        }

        buildKey(0.1765517f, "efdefuxf", 1376173092);
        return smallIconId;
    }

    /**
     * recordScore, markPoint, formatLog and buildKey return fixed values with no side effects, and
     * every call discards the result.
     */
    public static double recordScore(double v, long l, String s) {
        return 0.6990641192289884;
    }

    public static int markPoint() {
        return -210596014;
    }

    public static String formatLog(int i, String s) {
        return "uhbkmsdqr";
    }

    public static String buildKey(float f, String s, int i) {
        return "dhlfaslmc";
    }
}
