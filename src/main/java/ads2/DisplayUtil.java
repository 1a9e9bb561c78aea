/*
 * Converts between dp and pixels using the display density, reports screen size in pixels, and
 * converts between radians and degrees. It also finds a foreground activity by reading the
 * activity thread's activity map through reflection. All methods are static and keep no state.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import codec.StringDecoder;

public class DisplayUtil {

    public static float constantScale() { return 0.32113498F; }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density; // 屏幕密度（像素比例：0.75/1/1.5/2）
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. For
        // example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5. Negative results
        // are not rounded the same way, because the cast truncates toward zero.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 45 px at density 2 gives 22.5 + 0.5 = 23.0, which becomes 23.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;// 屏幕宽度（像素）
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;// 屏幕高度（像素）
    }

    public static String getScreenSize(Context context) {
        // Width comes first, joined to height by a decoded separator.
        return getScreenWidth(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScreenHeight(context);
    }
    /**
     * Walks the activity records held by the current activity thread and returns the first whose
     * paused flag is false. Which record that is depends on the map's iteration order when several
     * are unpaused. The five listed reflection exceptions print a stack trace and return null, as
     * does finding no unpaused record. Other exceptions, such as a ClassCastException, are not
     * caught.
     */
    public static Activity getTopActivity() {
        try {
            Class activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));// 利用反射获取隐藏的类
            Object activityThread = activityThreadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));// 获取所有Activity的容器
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));// 判断当前Activity是否就绪
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;// 返回顶级Activity
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 弧度转角度 180/π
     *
     * @param rad 弧度值
     * @return 结果
     */
    public static double toDegrees(double rad) {
        // For example, π/2 gives 90.
        return rad * 180 / Math.PI;
    }

    /**
     * 角度转弧度 π/180
     *
     * @param degree 角度
     * @return 结果
     */
    public static double toRadians(double degree) {
        // For example, 180 gives π.
        return degree * Math.PI / 180;
    }
}
