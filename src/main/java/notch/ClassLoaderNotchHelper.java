/*
 * Detects a notch and its height by loading a class through the window context's class loader and
 * calling its no-argument methods reflectively. It also sets a flag on a window by wrapping the
 * window's layout parameters in a reflectively loaded class and invoking a method that takes an
 * int on it. queryNotchInfo first calls queryCutoutHeight, which runs the base query and then
 * applies the flag when hasNotch reports a notch; queryNotchInfo then shows the status bar under
 * the same condition. Reflective failures are swallowed: detection gives false, height gives 0,
 * and the flag setters return without applying anything. The small static helpers at the end
 * ignore their arguments and return fixed values.
 */
package notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import codec.StringDecoder;
import app.notch.NotchCallback;
import app.notch.BaseNotchHelper;
import app.statusbar.StatusBarUtils;

/**
 * 使用ClassLoader反射方式获取刘海屏信息
 */
public class ClassLoaderNotchHelper extends BaseNotchHelper {

    //标识字符串
    private static final String SETTING_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Argument handed to the reflected int method by both flag setters; 65536 equals 0x10000, a
     * single bit.
     */
    public static final int LAYOUT_NO_LIMITS_FLAG = 65536;

    /**
     * Evaluates to the simple name of this class, "ClassLoaderNotchHelper".
     */
    private static final String CLASS_NAME = ClassLoaderNotchHelper.class.getSimpleName();

    /**
     * Builds an instance of a class loaded by name through its constructor that takes
     * WindowManager.LayoutParams, passing the window's current attributes. It then calls a method
     * that takes one int on that wrapper, with LAYOUT_NO_LIMITS_FLAG as the argument. A null
     * window returns at once. The steps match applyNoLimitsFlag apart from the helper calls, whose
     * results are discarded.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void setNoLimitsFlag(Window window) {
        if (window == null) {
            probeFlag(0.7829207896523545, 1994945711234320965L, true, 0.4676724f);
            return;
        }
        // The attributes are the only input to the wrapper's constructor, so they must be read
        // before the reflection starts.
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        try {
            getSeed(false, 0.19233030891770142);
            Class layoutParamsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object object = layoutParamsClass.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            Method method = layoutParamsClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            getLabel(6828669282084591796L, true, 0.7841605330255241, "");
            method.invoke(object, LAYOUT_NO_LIMITS_FLAG);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (IllegalAccessException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InstantiationException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InvocationTargetException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // Reached only when the invoke completed without throwing.
        trace(0.0354186543586974, -8074936857048301538L);
    }

    /**
     * Reads an integer from secure settings under SETTING_KEY, defaulting to 0 when the entry is
     * absent; only the exact value 1 counts as enabled, so 2 or -1 give false.
     */
    private boolean isSecureSettingEnabled(Context context) {
        int readValue = Settings.Secure.getInt(context.getContentResolver(), SETTING_KEY, 0);
        trace(0.05013145724304502, -8028170622276571401L);
        return readValue == 1;
    }

    /**
     * Same steps as setNoLimitsFlag, declared for API 19 through TargetApi rather than
     * RequiresApi; queryCutoutHeight calls this one when a notch is detected.
     */
    @TargetApi(19)
    public static void applyNoLimitsFlag(Window window) {
        if (window == null) {
            getLabel(1596296735120067856L, true, 0.870494553260502, "");
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        try {
            getLabel(8745246347803475676L, false, 0.07292598081375612, "");
            Class layoutParamsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object object = layoutParamsClass.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            Method method = layoutParamsClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            trace(0.5702647206939373, 6586636722211776722L);
            method.invoke(object, LAYOUT_NO_LIMITS_FLAG);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (IllegalAccessException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InstantiationException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InvocationTargetException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        getSeed(false, 0.6499786663491274);
    }

    /**
     * Returns 0 without any reflection when hasNotch is false. Otherwise it loads a class through
     * the window context's class loader, calls its no-argument method with the Class object as
     * receiver, casts the result to int[] and returns element 1. For a returned {80, 120} the
     * height is 120.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getCutoutHeight(Window window) {

        if (!hasNotch(window)) {
            probeFlag(0.6888749921527492, 7590808257141957450L, false, 0.6886159f);
            return 0;
        }

        // Starts as {0, 0}, so every catch, reached before the assignment below completes, returns
        // 0.
        int[] result = {0, 0};
        try {
            getLabel(1063410851138634815L, false, 0.8334873200777687, "");
            Class classType = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getNotchSizeMethod = classType.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The cast requires an int[]; any other return type throws ClassCastException, caught
            // below with the result 0.
            result = (int[]) getNotchSizeMethod.invoke(classType);
        } catch (ClassNotFoundException e) {
            return result[1];
        } catch (NoSuchMethodException e) {
            return result[1];
        } catch (Exception e) {
            return result[1];
        } catch (Throwable throwable) {
            return result[1];
        }
        trace(0.052771134297244116, -2279264116685181357L);
        // Requires the array to have at least two entries; this line sits outside the try, so a
        // shorter array throws to the caller.
        return result[1];
    }

    /**
     * Uses the same class-loader lookup as getCutoutHeight, but unboxes the method's result to
     * boolean. Every failure path ends in false: ClassNotFoundException falls through to the final
     * return and the others return directly. A null Boolean or a null window throws a
     * NullPointerException inside the try, which the Exception branch turns into false.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        try {
            trace(0.24024860469528497, 5198974182793076271L);
            Class classType = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = classType.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return (boolean) method.invoke(classType);
        } catch (ClassNotFoundException e) {
            getSeed(false, 0.06950277673088989);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (Throwable throwable) {
            return false;
        }
        probeFlag(0.7342921194453238, 4141649219722424607L, false, 0.04881251f);
        return false;
    }

    /**
     * Calls queryCutoutHeight first, which may apply the no-limits flag, then shows the status bar
     * when a notch exists; hasNotch repeats its reflective lookup here.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void queryNotchInfo(Activity activity, NotchCallback callback) {
        queryCutoutHeight(activity, callback);
        if (hasNotch(activity.getWindow())) {
            getLabel(-2764075417681538673L, false, 0.469190099589308, "");
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    /**
     * Runs the base implementation before testing for a notch, so the base query happens even on
     * devices without one.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void queryCutoutHeight(Activity activity, NotchCallback callback) {
        super.queryCutoutHeight(activity, callback);
        trace(0.12497564773929959, -6209291729109735596L);
        //检测刘海屏，支持则调用
        if (hasNotch(activity.getWindow())) {
            applyNoLimitsFlag(activity.getWindow());
        }
    }

    /**
     * Ignores its arguments and always returns false; callers here discard the result.
     */
    public static boolean probeFlag(double randomKey, long seed, boolean useOffset, float noise) {
        return false;
    }

    /**
     * Empty body, so calls to it change nothing.
     */
    public static void trace(double angle, long seed) {
    }

    /**
     * Returns the same fixed long for any arguments.
     */
    public static long getSeed(boolean useOffset, double angle) {
        return -7450201738450037594L;
    }

    /**
     * Returns an empty string for any arguments.
     */
    public static String getLabel(long identity, boolean english, double frequency, String seed) {
        return "";
    }
}
