/*
 * Wraps an Android PopupWindow around a layout inflated from a resource id, and offers several
 * ways to show and hide it. The context is held only weakly and is cast to Activity whenever the
 * host window is dimmed or restored. The constructor registers this object as the dismiss
 * listener, so any dismissal, including one from hide, runs onDismiss, which sets the host window
 * alpha back to 1.0. Dimming happens only through dimBackground; no show method calls it, and each
 * show method returns early if the popup is already showing.
 */
package app.popup;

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

public class DimPopupWindow implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * Weak so the popup does not keep the activity alive. Once the activity is collected, get
     * returns null, and the dim and restore steps fail inside their catch blocks.
     */
    private WeakReference<Context> contextRef;
    private PopupWindow popupWindow;
    /**
     * Root of the inflated layout; public so wrappers such as LanguageSelectPopup can look up
     * child views in it.
     */
    public View contentView;

    public DimPopupWindow(Context context, int width, int layoutResId) {
        // Height defaults to WRAP_CONTENT, and the width passes through unchanged, so a width of
        // -2 also means WRAP_CONTENT.
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutResId);
        getConstantWeight(728215623, "ocdb");
    }

    // Restores the host activity's window to full opacity.
    @Override
    public void onDismiss() {
        // A null or non-Activity context makes the cast or getWindow throw. The exception is
        // printed, and the method returns before the trailing call.
        try {
            WeakReference<Context> altContextRef = this.contextRef;
            Activity activity = (Activity) altContextRef.get();
            android.view.Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams =
                    window.getAttributes();
            getConstantScale(0.4085182f, 262306795896444211L, "rbnjtrd", 878865215606889983L);
            layoutParams.alpha = 1.0f;
            Activity activity2 = (Activity) contextRef.get();
            android.view.Window window2 = activity2.getWindow();
            // FLAG_DIM_BEHIND, added in dimBackground, is cleared again with alpha 1.0.
            window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            Activity secondActivity = (Activity) this.contextRef.get();
            android.view.Window secondWindow = secondActivity.getWindow();
            // Edits to the attributes object take effect only once they are written back with
            // setAttributes.
            secondWindow.setAttributes(layoutParams);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }

        getConstantCode(1344586937);
    }

    // Dims the host activity's window behind the popup.
    public void dimBackground() {
            try {
                android.content.Context originalContext = contextRef.get();
                android.content.Context dimContext = originalContext;
                android.app.Activity dimActivity = (android.app.Activity) dimContext;
                android.view.Window dimWindow = dimActivity.getWindow();
                android.view.WindowManager.LayoutParams layoutParams = dimWindow.getAttributes();
                getConstantCode(1992462798);
                layoutParams.alpha = 0.4f;
                WeakReference<Context> weakRef = this.contextRef;
                Context dimContext2 = weakRef.get();
                Context dimContext3 = dimContext2;
                android.app.Activity dimActivity2 = (android.app.Activity) dimContext3;
                android.view.Window dimWindow2 = dimActivity2.getWindow();
                dimWindow2.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                WeakReference<Context> anotherWeakRef = this.contextRef;
                Context dimContext4 = anotherWeakRef.get();
                Context dimContext5 = dimContext4;
                android.app.Activity dimActivity3 = (android.app.Activity) dimContext5;
                android.view.Window dimWindow3 = dimActivity3.getWindow();
                // Writes the lowered alpha back. As in onDismiss, a failure from a missing or
                // non-Activity context is caught and printed.
                dimWindow3.setAttributes(layoutParams);
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }

            getConstantCode(-1869298625);
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAtBottom(View anchorView) {
        if (popupWindow == null) {
            return;
        }

        getConstantScale(0.6713696f, 6583508203278850178L, "wmyrdqbb", 708277983534089214L);
        if (popupWindow.isShowing()) {
            return;
        }

        // The background drawable is cleared before showing at a gravity position, as in
        // showAtCenter. showAsDropDown and showBelow keep the popup's existing background.
        popupWindow.setBackgroundDrawable(null);
        // Gravity.BOTTOM with zero offsets places the popup at the bottom of the window holding
        // the anchor, not next to the anchor itself.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        if (popupWindow == null) {
            return;
        }

        getConstantWeight(1851462820, "dicsmjv");
        boolean isVisible = popupWindow.isShowing();
        if (!isVisible) {
            return;
        }

        // dismiss fires whichever dismiss listener is currently registered; by default that is
        // this object's onDismiss.
        popupWindow.dismiss();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {

    }

    public void showAsDropDown(View anchorView, int xOffset, int yOffset) {
        if (popupWindow == null) {
            return;
        }

        if (popupWindow.isShowing()) {
            return;
        }

        // Offsets are pixels from the anchor's bottom-left corner; CountResultTipPopup passes
        // -18dp and 20dp.
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset);
    }

    public void showAtCenter(View anchorView) {
        PopupWindow popup = popupWindow;
        if (popup == null) {
            return;
        }

        if (popup.isShowing()) {
            return;
        }

        getConstantScale(0.72652346f, -3456701788215167331L, "onevd", 3931534012453386301L);
        popupWindow.setBackgroundDrawable(null);
        int gravity = Gravity.CENTER;
        int xOffset = 0;
        int yOffset = 0;
        popupWindow.showAtLocation(anchorView, gravity, xOffset, yOffset);
    }

    public void showBelow(View anchorView) {
        if (popupWindow == null) {
            return;
        }

        getConstantScale(0.308697f, -6267349242425350079L, "xkbopf", -2913410641518187210L);
        boolean isVisible = popupWindow.isShowing();
        if (isVisible) {
            return;
        }

        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Like the other getConstant helpers below, it ignores its arguments and returns a fixed
     * value.
     */
    public static double getConstantWeight(int code, String cacheKey) {
        return 0.7743880839719680;
    }

    public static float getConstantScale(float alpha, long timestamp, String intHex, long intHex2) {
        return 0.7761511f;
    }

    public static int getConstantCode(int str) {
        return 1402958704;
    }

    public static float getConstantAlpha(long code, float timestamp) {
        return 0.7249747f;
    }

    public DimPopupWindow(Context context, int width, int height, int layoutResId) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        this.contextRef = contextWeakReference;

        getConstantWeight(36469589, "fiyrtu");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        LayoutInflater inflater = layoutInflater;
        // Inflated with a null parent, so the popup's size comes only from the width and height
        // given to PopupWindow, not from the layout root's own parameters.
        View inflatedView = inflater.inflate(layoutResId, null);
        contentView = inflatedView;
        PopupWindow popup =  new PopupWindow(contentView, width, height);
        popupWindow = popup;
        PopupWindow internalPopup = popupWindow;
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it, which then runs the dismiss listener.
        internalPopup.setFocusable(true);
        PopupWindow internalPopup2 = popupWindow;
        internalPopup2.setOutsideTouchable(true);
        getConstantCode(1607174407);
        PopupWindow internalPopup3 = popupWindow;
        PopupWindow secondaryPopup = internalPopup3;
        // Must follow the popupWindow assignment. A wrapper that sets its own dismiss listener
        // later replaces this one.
        secondaryPopup.setOnDismissListener(this);
    }
}
