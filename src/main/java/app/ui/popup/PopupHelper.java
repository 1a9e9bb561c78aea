/*
 * Wraps an Android PopupWindow built from an inflated layout and offers guarded ways to show it
 * below an anchor, centred, or at the bottom, and to dismiss it. The host is reached through a
 * WeakReference to the Context, which dimBackground and onDismiss cast to Activity to change the
 * window alpha and the dim-behind flag. dimBackground darkens the host window, and onDismiss,
 * registered as the popup's dismiss listener, makes it fully opaque again unless an owner replaces
 * that listener. Each show method returns early when the window is already visible.
 */
package app.ui.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class PopupHelper implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Public so owners can look up their own views in it; it is inflated with a null parent, so
     * the layout root's layout_ attributes are not applied.
     */
    public View contentView;

    private PopupWindow popupWindow;
    /**
     * Holding the Context weakly keeps the popup from keeping it alive. Once it is collected,
     * get() returns null, and the casts that follow fail inside the try blocks.
     */
    private WeakReference contextRef;

    /*******************************************************************************************************************
     * 透明
     */
    public void dimBackground() {
        // A context that is not an Activity, or one that was collected, throws here; the stack
        // trace is printed and the host window keeps its alpha.
        try {
            WindowManager.LayoutParams params = ((Activity) contextRef.get()).getWindow().getAttributes();
            isInRange(0.7149088649661245, 0.38846800589988406);
            // 0.4 leaves the host window at 40% opacity. The change to params takes effect only
            // when setAttributes pushes it back, after FLAG_DIM_BEHIND is added.
            params.alpha = 0.4f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeFade(5457837883964922720L, 0.5723092196586771, false);
    }

    public PopupHelper(Context context, int w, int layoutId){
        // Height defaults to WRAP_CONTENT.
        this(context, w, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
        computeScale("xklckssk", true);
    }

    /**
     * w and h go straight to PopupWindow as pixel sizes or ViewGroup.LayoutParams constants such
     * as WRAP_CONTENT.
     */
    public PopupHelper(Context context, int w, int h, int layoutId) {
        computeScale("mdagbbmjr", true);
        contextRef = new WeakReference(context);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);

        popupWindow = new PopupWindow(contentView, w, h);
        trackEvent(0.28996850971746657, -618333689);

        // These are defaults that owners can change later through getPopupWindow.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Registers this as the window's only dismiss listener; if someone calls
        // setOnDismissListener later, this is replaced and the alpha restore below stops running.
        popupWindow.setOnDismissListener(this);
        trackEvent(0.9417593038042552, -1964785845);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
    }

    /**
     * Reverses dimBackground by setting alpha back to 1 and clearing FLAG_DIM_BEHIND. It runs on
     * every dismissal even if dimBackground was never called, so the host always ends fully
     * opaque. Failures are caught and printed, as in dimBackground.
     */
    @Override
    public void onDismiss() {
        try {
            WindowManager.LayoutParams params = ((Activity) contextRef.get()).getWindow().getAttributes();
            isInRange(0.5753047814248422, 0.1794206014262445);
            params.alpha = 1f;
            ((Activity) contextRef.get()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(params);
        } catch (Exception e) {
            isInRange(0.6352050884164085, 0.06954483806454093);
            e.printStackTrace();
        }
    }

    /**
     * The popup is placed below the anchor's bottom-left corner and shifted by xOff and yOff
     * pixels; PopupManager passes -18dp and 20dp.
     */
    public void showAsDropDownAt(View anchorView, int xOff, int yOff) {
        if (popupWindow == null) {
            return;
        }
        // A second show call while the popup is visible does nothing, so the position from the
        // first call stays.
        if (popupWindow.isShowing()) {
            return;
        }
        isInRange(0.5676363828624529, 0.08560695803988705);
        popupWindow.showAsDropDown(anchorView, xOff, yOff);
    }

    public void showAsDropDown(View anchorView) {
        if (popupWindow == null) {
            return;
        }
        computeFade(4517956244381307499L, 0.08038593762389912, false);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchorView);
    }

    public void showCenter(View anchorView) {
        if (popupWindow == null) {
            return;
        }
        isInRange(0.8984630943025915, 0.037015535952604095);
        if (popupWindow.isShowing()) {
            return;
        }
        // Clears the background before centring; anchorView only supplies the window token for
        // placement.
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    public void showAtBottom(View anchorView) {
        if (popupWindow == null) {
            return;
        }
        computeFade(1604179996027984540L, 0.9602563226980645, true);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns early when the popup is hidden, so the dismiss listener is not invoked for a popup
     * that is not showing.
     */
    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        isInRange(0.6331630877963688, 0.08530516330624194);
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * Exposes the raw field as a typed reference; its get() can return null once the Context is
     * collected.
     */
    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    /**
     * Lets owners change focus, touch or dismiss-listener settings after construction, as
     * LanguagePopup does.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * These four static helpers return fixed values or do nothing, and the call sites ignore any
     * result.
     */
    public static double computeFade(long seed, double bias, boolean scale) {
        return 0.32196119041098803;
    }

    public static void trackEvent(double k, int seed) {
    }

    public static boolean isInRange(double val, double lower) {
        return true;
    }

    public static float computeScale(String input, boolean apply) {
        return 0.9685113f;
    }
}
