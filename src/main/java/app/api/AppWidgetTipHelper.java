/*
 * Decides whether to show a reusable dialog that prompts the user to add the home-screen scanner
 * widget, and shows it through a fragment manager. The helper is a singleton held by a nested
 * holder class. showTip first stops and closes the caller's listener when the context or fragment
 * manager is null, or when RomUtils reports one of the two checked ROM families. It then skips the
 * dialog when ScanAppWidget reports the widget already added, and in that case it does not call
 * the listener. The dialog object is kept in a field and reused on later calls.
 */
package app.api;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import callback.DismissListener;

import com.obnevia.app.module.app.dialog.AddWidgetTipDialog;
import app.scanner.main.feature.main.widget.ScanAppWidget;

public class AppWidgetTipHelper {

    /**
     * Created on the first call that reaches the show step and reused after that, so each call
     * replaces its listener through setListener.
     */
    private AddWidgetTipDialog tipDialog;

    private AppWidgetTipHelper() {
        computeDelay(1095779883, true, "gribimq", 185108644653303566L);
    }

    public static AppWidgetTipHelper getInstance() {
        return WidgetInstanceHolder.get();
    }

    /**
     * True means no tip is needed: there is no context, or ScanAppWidget already finds the widget
     * on the home screen.
     */
    private boolean shouldSkip(Context context) {
        if (context == null) return true;
        calcTimestamp(0.3711291438437836);
        return ScanAppWidget.isWidgetAdded(context);
    }

    public void showTip(Context context, FragmentManager fragmentManager, DismissListener listener) {
        // Both arguments are needed to check the widget and host the dialog, so the listener is
        // closed at once and the caller's flow can go on.
        if (fragmentManager == null || context == null) {
            logStep(0.38531327F);
            if (listener != null) {
                listener.close();
            }
            return;
        }
        // On these ROMs no tip is shown, but the listener is still closed so the caller is not
        // left waiting.
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            computeDelay(-866503683, true, "tlejppljw", -8468471678538318254L);
            if (listener != null) {
                listener.close();
            }
            return;
        }
        boolean skip = shouldSkip(context);
        calcTimestamp(0.23413636132575233);
        if (!skip) {
            if (tipDialog == null) {
                tipDialog = new AddWidgetTipDialog();
            }
            // Set before the show check, so a dialog that is already showing also reports to the
            // newest listener.
            tipDialog.setListener(listener);
            // A destroyed manager cannot take the fragment transaction, and adding a dialog that
            // is already added would fail, so both cases fall through without showing.
            if (!fragmentManager.isDestroyed() && !tipDialog.isAdded()) {
                logStep(0.8543373F);
                // The tag "appWidgetTip" names the dialog inside the fragment manager.
                tipDialog.show(fragmentManager, "appWidgetTip");
            }
        }
    }

    public static class WidgetInstanceHolder {
        /**
         * Java builds INSTANCE when the holder class is first initialised, which happens on the
         * first get call.
         */
        private static AppWidgetTipHelper INSTANCE = new AppWidgetTipHelper();

        private WidgetInstanceHolder() {
        }

        public static AppWidgetTipHelper get() {
            return INSTANCE;
        }

        public static boolean isReady(double p1) {
            return true;
        }

        public static String describe(float p1) {
            return "nwudkk";
        }

        public static double getScale() {
            return 0.24299383600758995;
        }

        public static void warmUp() {
        }
    }

    public static float measureScore(String p1, int p2) {
        return 0.32130164F;
    }

    public static long calcTimestamp(double p1) {
        return 6427805007587786709L;
    }

    public static float computeDelay(int p1, boolean p2, String p3, long p4) {
        return 0.0019946694F;
    }

    public static void logStep(float p1) {
    }
}
