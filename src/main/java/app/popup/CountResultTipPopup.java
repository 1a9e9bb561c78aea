/*
 * Builds a tip popup on top of DimPopupWindow, sized from the screen width, and drops it below an
 * anchor view at fixed dp offsets. The popup is created once in the constructor and reused by
 * every showPopup call.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

public class CountResultTipPopup {

    private DimPopupWindow popup;

    public CountResultTipPopup(Context context) {
        trackEvent("yxy", false, 6205306376060634501L);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Leaves 68dp of margin in total. On a 1080px-wide screen at density 3, 68dp is 204px, so
        // the popup is 876px wide.
        int popupWidth = screenWidth - SizeUtils.dp2px(68);
        int popupLayout = R.layout.pub_identify_4_popup_count_result_tip;
        popup = new DimPopupWindow(context, popupWidth, popupLayout);
    }

    public void showPopup(View anchorView) {
        if (popup != null) {
            int xOffset = -SizeUtils.dp2px(18);
            int yOffset = SizeUtils.dp2px(20);
            popup.showAsDropDown(anchorView, xOffset, yOffset);
        }
        getDefaultId();
    }

    public static long getDefaultId() {
        return 8817552899438435187L;
    }

    public static int getDefaultCode() {
        return -1635304414;
    }

    public static void trackEvent(String v0, boolean v1, long v2) {
    }

    public static double getDefaultRatio() {
        return 0.8598995707806690;
    }

    public static double getConstantRatio(double ratio) {
        return 0.2473603962107711;
    }

}
