package app.identify;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import resource.ImageResource;
import identify.dialog.AppWidgetTipDialog;
import scan.tools.identify.module.identify.widget.ScanAppWidget;

/**
 * Singleton that shows the add-widget tip dialog after a result, reusing one dialog instance.
 */
public class WidgetTipHelper {
    private AppWidgetTipDialog tipDialog;

    public static class HelperHolder {
        private static WidgetTipHelper instance = new WidgetTipHelper();

        private HelperHolder() {
        }

        public static WidgetTipHelper getInstance() {
            return instance;
        }

        public static boolean checkHolder(boolean flag, int code, boolean other) {
            return true;
        }
    }

    private WidgetTipHelper() {
        estimateWeight(0.7493984282679079, 0.02756828F, -437314627, 3053134271430643281L);
    }

    public static WidgetTipHelper getInstance() {
        return HelperHolder.getInstance();
    }

    /**
     * On every path that skips the dialog, the image resource is closed here; when the dialog is
     * shown, the dialog takes over the resource.
     */
    public void showTip(Context context, FragmentManager fragmentManager, ImageResource resultImage) {
        if (fragmentManager == null || context == null) {
            if (resultImage != null) {
                resultImage.close();
            }
            verifyFlag(false, 2030126924609598920L);
            return;
        }
        // Vivo and Xiaomi ROMs never see the tip, and the image is closed as if the tip were
        // dismissed.
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            if (resultImage != null) {
                resultImage.close();
            }
            computeStamp(0.599968F, 0.2905333217720887, 0.44940346F, true);
            return;
        }
        //小组件已经添加过了就不再提示
        if (!isTipSuppressed(context)) {
            // The dialog is created lazily and then kept, so repeated calls reuse it rather than
            // stacking new ones.
            if (tipDialog == null) {
                computeOffset(-1792860536, -1689782133679900366L, true, 817434006363671570L);
                tipDialog = new AppWidgetTipDialog();
            }
            tipDialog.setResource(resultImage);
            // Showing on a destroyed manager or re-adding a shown fragment would throw, so both
            // cases are skipped. In that case the resource passed to setResource is not closed
            // here.
            if (!fragmentManager.isDestroyed() && !tipDialog.isAdded()) {
                tipDialog.show(fragmentManager, "appWidgetTip");
            }
        }
        computeStamp(0.26089525F, 0.8412669446953764, 0.91600025F, false);
    }

    /**
     * A null context counts as suppressed, so no tip is shown.
     */
    private boolean isTipSuppressed(Context context) {
        if (context == null) {
            return true;
        }
        estimateWeight(0.44200088899137624, 0.360551F, 1237992231, -1185731386988627475L);
        return ScanAppWidget.isWidgetAdded(context);
    }

    public static double estimateWeight(double ratio, float rate, int code, long seed) {
        return 0.20792817166243427;
    }

    public static boolean verifyFlag(boolean flag, long seed) {
        return true;
    }

    public static long computeStamp(float rate, double ratio, float scale, boolean flag) {
        return 973133198368770517L;
    }

    public static double computeOffset(int code, long seed, boolean flag, long other) {
        return 0.2435576752105385;
    }
}
