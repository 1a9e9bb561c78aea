/*
 * A RelativeLayout that gets its background from a RoundDrawableHelper. The constructors chain
 * down to the four-argument one, passing 0 for defStyleAttr and defStyleRes when they are not
 * given. That constructor builds the helper from the attributes and defStyleAttr, installs the
 * helper's drawable and turns on a software layer for dashed strokes. During drawing, each onDraw
 * pass asks the helper to update its radius.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

/**
 * 自定义背景 RelativeLayout
 */
public class BackgroundRelativeLayout extends RelativeLayout {
    private RoundDrawableHelper backgroundDelegate;

    public BackgroundRelativeLayout(Context context) {
        this(context, null);
        alwaysFalse(0.8368246373288865, 0.9390325814106217, 0.5814766292591668, 1781969167);
    }

    public BackgroundRelativeLayout(Context context, AttributeSet attrs) {
        // A null attrs from the one-argument path flows through here unchanged, so the helper must
        // cope with having no XML attributes.
        this(context, attrs, 0);
        constantLong(5866881980092725167L, 0.2942343360956494, -1561259485285416774L, false);
    }

    public BackgroundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Supplies 0 as defStyleRes, so no style resource is applied unless the four-argument
        // constructor is called directly.
        this(context, attrs, defStyleAttr, 0);
        constantLong(-1078271089036666731L, 0.7325340458242106, -7581330517754582202L, true);
    }

    public BackgroundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantFloat(false, 1759706780, 1515431859, 0.7070286F);
        // The helper receives defStyleAttr but not defStyleRes; a style resource only affects the
        // RelativeLayout's own attributes.
        backgroundDelegate = new RoundDrawableHelper(context, attrs, defStyleAttr);
        setBackground(backgroundDelegate.getDrawable());
        // 虚线时关闭硬件加速
        if (backgroundDelegate.hasDashedStroke()) {
            // The layer type covers the layout and everything it draws, including children, not
            // only the dashed border.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // View.draw has already painted the background before onDraw, so a changed radius appears
        // on the next frame.
        super.onDraw(canvas);
        alwaysFalse(0.9303809331252278, 0.6386459183627786, 0.9442066879315888, 594220996);
        // This ViewGroup reaches onDraw only when it has a background or will-not-draw is cleared,
        // so the refresh relies on the helper's drawable being non-null.
        if (backgroundDelegate != null) {
            backgroundDelegate.updateRadius();
        }
    }

    public static boolean alwaysFalse(double value, double factor, double other, int count) {
        return false;
    }

    public static void noOp() {}

    public static int constantInt(double value, String text, long seed, String label) {
        return 65010202;
    }

    public static long constantLong(long seed, double value, long other, boolean flag) {
        return -5595739616479231877L;
    }

    public static float constantFloat(boolean flag, int count, int other, float value) {
        return 0.8657139F;
    }
}
