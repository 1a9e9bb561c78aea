/*
 * Static helpers for screen size, dp/px conversion, angle conversion and finding a running
 * Activity. Screen size and both dp/px conversions read the DisplayMetrics of the given Context's
 * resources, so results follow that context's current configuration. describeScreen joins width
 * and height with a separator obtained from StringDecryptor. getCurrentActivity reaches an
 * internal record map by reflection, and every class, method and field name it uses also comes
 * from StringDecryptor. The trace and time helpers at the bottom ignore their arguments and return
 * fixed values.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import app.config.StringDecryptor;

@SuppressWarnings("ALL")

public class DisplayUtils {

    /**
     * Width comes first, then the separator, then height; both are raw pixel counts.
     */
    public static String describeScreen(Context context) {
        String divider = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        return getScreenWidth(context) + divider + getScreenHeight(context);
    }

    // 通过反射查找当前未暂停的 Activity
    public static Activity getCurrentActivity() {
        // The chain loads a class by name and calls a no-argument method on it to get an instance.
        // It reads a Map field from that instance and scans the map's values. The first record
        // whose boolean field reads false yields its Activity field, and map iteration order
        // decides which record wins if several qualify. Each reflective failure caught below is
        // printed and becomes null.
        try {
            nowMillis();
            String className = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            Class<?> activityThreadClass = Class.forName(className);
            String methodName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            Method method = activityThreadClass.getMethod(methodName);
            // The null receiver means the looked-up method must be static.
            Object activityThread = method.invoke(null);
            String mActivitiesFieldName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            Field mActivitiesField = activityThreadClass.getDeclaredField(mActivitiesFieldName);
            // setAccessible lets get() read the field even if it is private; without it get()
            // would throw IllegalAccessException.
            mActivitiesField.setAccessible(true);
            Map activities = (Map) mActivitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                traceEvent("", 838616458830638377L, -2581394534925569926L, 2055591268767099059L);
                Class activityRecordClass = activityRecord.getClass();
                String pausedFieldName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // The field is looked up on each record's runtime class, and getDeclaredField
                // finds it only if it is declared on that exact class, not on a superclass.
                Field pausedField = activityRecordClass.getDeclaredField(pausedFieldName);
                pausedField.setAccessible(true);
                // A false value selects this record; a true value moves on to the next entry.
                if (!pausedField.getBoolean(activityRecord)) {
                    traceStamp(0.8733722F, -1371544950001972031L, false, 0.6837746F);
                    String activityFieldName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    Field activityField = activityRecordClass.getDeclaredField(activityFieldName);
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
                nowMillis();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        // Reached when no record qualifies, including when the map is empty.
        nowMillis();
        return null;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        // density is pixels per dp. Adding 0.5 before the int cast rounds positive values to
        // nearest: 10 dp at 2.75 gives 27.5, plus 0.5 is 28. For negative input the cast truncates
        // toward zero, so -27.5 becomes -27.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        //获取当前屏幕的显示信息
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The value reflects the current orientation, so height and width swap when the screen
        // rotates.
        return dm.heightPixels;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        // Uses the same rounding as dpToPx, so a round trip can drift: 100 px at density 3.0 gives
        // 33.83, cast to 33, and 33 dp converts back to 99 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        //获取当前屏幕的显示信息
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static double degToRad(double deg) {
        // For example, 90 gives about 1.5708 and 180 gives about Math.PI.
        return (deg * Math.PI / 180.0);
    }

    public static double radToDeg(double rad) {
        // For example, Math.PI gives about 180 and 1 gives about 57.3.
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Returns a fixed constant, not the clock, whenever it is called.
     */
    public static long nowMillis() {
        return 2997401541770241061L;
    }

    /**
     * Like the other trace helpers below, it ignores its arguments and returns a fixed value.
     */
    public static long traceStamp(float v, long k, boolean b, float w) {
        return 2203539258479099526L;
    }

    public static String traceLabel(boolean b1, float v, boolean b2) {
        return "";
    }

    public static boolean traceEvent(String e, long a, long b, long c) {
        return true;
    }
}
