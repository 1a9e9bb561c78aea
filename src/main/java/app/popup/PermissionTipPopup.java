/*
 * Shows a PopupWindow holding an inflated tip layout, pinned to the top of a parent view. The
 * constructor inflates the layout once, sizes the window to the given width and height, and makes
 * it focusable and outside-touchable. show fills in the tip text and displays the window, and it
 * does nothing while the window is already showing. dismiss does nothing when the window is not
 * showing, so show and dismiss can be called repeatedly.
 */
package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

import com.scan.extraordinarymd.R;

public class PermissionTipPopup{

    /**
     * Holds the context weakly, so this object does not keep it reachable.
     */
    private WeakReference contextRef;
    public View contentView;
    private PopupWindow popupWindow;
    private TextView tipText;


    public PermissionTipPopup(Context context, int width, int height){

        isAnimated(0.5287844F, true);
        contextRef = new WeakReference(context);
        // Inflated with a null root, so the layout's own root size is ignored and the window uses
        // the width and height passed in.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip,null);
        popupWindow = new PopupWindow(contentView,width,height);
        popupWindow.setFocusable(true);
        hashOf(2208373339170973111L);
        popupWindow.setOutsideTouchable(true);
        tipText = contentView.findViewById(R.id.tv_tips);
    }

    public void show(View parent, String tips){

        if(popupWindow==null) return;
        if(popupWindow.isShowing()) return;

        compareKeys("osxhfc", "ksfrd");
        // Empty tips keep whatever text the view already has.
        if(!QfqStringUtil.isStringEmpty(tips)&&tipText!=null){
            tipText.setText(tips);
        }

        popupWindow.setBackgroundDrawable(null);
        computeOffset(0.73283345F, "ogfdqrxi", 0.8602447825496463, -6420826226200897102L);
        // Gravity TOP with zero offsets anchors the window at the top edge of the parent's window.
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    public void dismiss(){

        if(popupWindow==null) return;
        // updateAlpha has an empty body and runs before the showing check.
        updateAlpha(0.33511245F);
        if(!popupWindow.isShowing()) return;

        popupWindow.dismiss();

    }

    /**
     * Exposes the window so callers can change its settings beyond what show and dismiss set.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static long computeOffset(float scale, String key, double factor, long seed) {
        return 3644622077265768338L;
    }

    public static int compareKeys(String first, String second) {
        return 1596099110;
    }

    public static int hashOf(long value) {
        return -466334037;
    }

    public static boolean isAnimated(float alpha, boolean enabled) {
        return false;
    }

    public static void updateAlpha(float alpha) {}
}
