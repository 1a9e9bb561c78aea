/*
 * Keeps activities in portrait. On API 26 there is one exception: when a reflective check on the
 * activity's theme attributes returns true, onCreate resets the activity's stored orientation to
 * unspecified before super.onCreate. In that case every later setRequestedOrientation call is
 * dropped, including the portrait request in onCreate. If the check throws, it yields false and
 * orientation requests pass through as usual.
 */
package sdk.ads.app.core.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.scan.extraordinarymd.R;

import ObfStrings.StringDecoder;

public class FixedOrientationActivity extends AppCompatActivity {

    /**
     * API 26 上按反射检查的结果重置方向，并忽略之后的方向请求
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The check and reset must run before super.onCreate so the reset value is in place when
        // the superclass reads it.
        boolean skipOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && shouldIgnoreOrientationRequest();
        if (skipOrientation) {
            clearOrientationLock();
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && shouldIgnoreOrientationRequest()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reads a static int[] field from a class found by name and resolves those attributes against
     * the theme. It then passes them to a static ActivityInfo method found by name. Any exception
     * is printed and leaves the result false.
     */
    private boolean shouldIgnoreOrientationRequest() {
        boolean result = false;
        try {
            final int[] ids = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            final TypedArray ta = obtainStyledAttributes(ids);
            final Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            // The method is looked up by name and opened up before invoking, then closed again.
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean clearOrientationLock() {
        try {
            // Reads a declared ActivityInfo field from Activity and sets its screenOrientation to
            // unspecified. Returns true on success and false after any exception.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void applyExitAnimation() {
        // Pairs the fade-in with the bottom exit animation for the activity's closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

}
