/*
 * A LinearLayout that routes its drawing, layout and corner-radius settings through an AdManager2
 * kept in cornerHelper. Each shorter constructor fills in one default (null attributes, then style
 * 0, then resource 0) and passes on to the four-argument constructor, which creates the helper.
 * Drawing calls the helper before and after the children are drawn, and before the layout's own
 * content. Each layout pass hands it the new bounds and size, and radii set through
 * AdDatabaseHelper are forwarded unchanged.
 */
package app.client.core.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.AdDatabaseHelper;
import corner.AdManager2;

public class RoundClipLinearLayout extends LinearLayout implements AdDatabaseHelper {
    /**
     * Assigned only in the four-argument constructor, which every other constructor reaches
     * through this(...), so it is non-null once construction finishes.
     */
    private AdManager2 cornerHelper;

    public RoundClipLinearLayout(Context context) {
        this(context, null);
        constantString(-6913865651145283002L);
    }

    public RoundClipLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantInt(0.16196602978891805, -2051325271);
    }

    public RoundClipLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantInt(0.319671121286497, 0.5713763F, 1675076538609861804L, -188273929253077442L);
    }

    public RoundClipLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantString(-5727595654318643038L);
        cornerHelper = new AdManager2(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // These calls bracket super.dispatchDraw, so any canvas state the helper sets up first is
        // still in place while the children draw.
        cornerHelper.beforeDispatchDraw(canvas);
        constantString(true);
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        cornerHelper.beforeDraw(canvas);
        super.onDraw(canvas);
        constantInt(0.7831498490714992, -1079472044);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        noOp("epkiyvc");
        // getWidth() and getHeight() already equal right - left and bottom - top here, because the
        // frame is set before onLayout runs.
        cornerHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        constantInt(0.12477927285691282, 1109008518);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public static int constantInt(double d, float f, long l, long l1) {
        return -2030533042;
    }

    public static void noOp(String s) {}

    public static String constantString(long l) {
        return "xdtdmwlb";
    }

    public static String constantString(boolean z) {
        return "jwfmro";
    }

    public static int constantInt(double d, int i) {
        return 1289363795;
    }
}
