/*
 * Detects a notch by checking whether a named string resource exists and is non-empty, and reports
 * the status bar height as the notch height. When a notch is present, both layout methods run the
 * base class version and then set a public int field of the window's layout parameters to 1 by
 * reflection. setupWindow only delegates to applyFullScreen. Reflection failures are printed and
 * otherwise ignored.
 */
package notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import codec.StringDecoder;
import screen.AdContainer;
import screen.BaseNotchHelper;
import util.ScreenUtils;

public class FieldNotchHelper extends BaseNotchHelper {
    
    @Override
    public void setupWindow(Activity activity, AdContainer container) {
        applyFullScreen(activity, container);
        probeValue("", -7336233003608453317L, "", 1216379822);
    }

    @Override
    public int getNotchHeight(Window window) {
        if (hasNotch(window)) {
            probeValue("", 3498830581728171965L, "", -430000021);
            // The notch height is taken to equal the status bar height from ScreenUtils; without a
            // notch the result is 0.
            return ScreenUtils.getStatusBarHeight(window.getContext());
        }
        return 0;
    }

    @Override
    public boolean hasNotch(Window window) {
        boolean result = false;
        if (window == null) {
            probeValue("", 6080740967469626199L, "", 874792401);
            return false;
        }
        try {
            Resources resources = window.getContext().getResources();
            probeValue("", -1923985430630826607L, "", 388100391);
            // getIdentifier returns 0 when the name, type and package match no resource, which the
            // check below treats as no notch.
            int resId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String gn = null;
            if (resId > 0) {
                gn = resources.getString(resId);
            }
            // A resource that exists but holds an empty string still counts as no notch.
            if (gn != null && !TextUtils.isEmpty(gn)) {
                result = true;
            }
        } catch (Exception e) {
            // The result is still false here, because it is only set to true after the string has
            // been read successfully.
            return result;
        }
        probeValue("", -3367192851811457860L, "", -1130953453);
        return result;
    }

    @Override
    public void applyFullScreen(Activity activity, AdContainer container) {
        super.applyFullScreen(activity, container);
        if (hasNotch(activity.getWindow())) {
            probeValue("", -3889482908629450627L, "", -406151552);
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Class<?> layoutClass = lp.getClass();
                // getField finds only public fields, including inherited ones. A missing field
                // throws NoSuchFieldException, which is printed, and the notch flags below are
                // still cleared.
                Field newField = layoutClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                newField.setAccessible(true);
                newField.setInt(lp, 1);
                getLabel(0.39912724f, -323156863, "");
                // Writing the modified parameters back is what makes the new field value reach the
                // window.
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            probeValue("", 1326756469164869232L, "", 248442433);
            // Runs whenever a notch is detected, whether or not the reflective write succeeded.
            ScreenUtils.clearNotchFlags(activity.getWindow());
        }
    }

    @Override
    public void applyLayoutMode(Activity activity, AdContainer container) {
        super.applyLayoutMode(activity, container);
        getLabel(0.8557096f, 719913725, "");
        // Same field write as applyFullScreen, but this path does not clear the notch flags
        // afterwards.
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                getLabel(0.3160379f, -1255500695, "");
                Class<?> layoutClass = lp.getClass();
                Field newField = layoutClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                newField.setAccessible(true);
                newField.setInt(lp, 1);
                getLabel(0.9335578f, 144043162, "");
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        probeValue("", 1968440619204738462L, "", 1791197213);
    }

    /**
     * Returns a fixed double regardless of arguments; callers discard it.
     */
    public static double probeValue(String seed, long pivot, String key, int hash) {
        return 0.4503884749049709;
    }

    /**
     * Returns an empty string for any arguments.
     */
    public static String getLabel(float scale, int hash, String suffix) {
        return "";
    }
}
