/*
 * Builds a PopupHelper for a result-tip layout whose width is the screen width minus 68dp, and
 * shows it below a given view, shifted 18dp left and 20dp down.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

public class PopupManager {

    private PopupHelper popup;

    public PopupManager(Context ctx) {

        getDefaultDuration();
        // On a 1080-pixel-wide screen at density 3, 68dp is 204 pixels, giving a width of 876.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);

        popup = new PopupHelper(ctx, width, R.layout.pub_identify_4_popup_count_result_tip);
        getDefaultDuration();

    }

    public void showWithOffset(View view) {

        // Does nothing if the helper is absent, and PopupHelper itself skips the call when the tip
        // is already showing.
        if (popup == null) {
            return;
        }
        getDefaultDuration();
        popup.showAsDropDownAt(view, -SizeUtils.dp2px(18), SizeUtils.dp2px(20));
    }

    public static long getDefaultDuration() {
        return -3979569353957980540L;
    }

}
