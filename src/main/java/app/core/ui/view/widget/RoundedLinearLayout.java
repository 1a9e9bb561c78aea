/*
 * A LinearLayout with rounded corners whose rounding is driven by a RoundedDelegate that refers
 * back to this view. Corner-radius setters forward to the delegate. The constructors chain into
 * the four-argument one, which creates the delegate. Each layout pass reports the new bounds and
 * size to it. Drawing calls the delegate around both the layout's own onDraw and the drawing of
 * its children.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import rounded.RoundedDelegate;
import rounded.RoundedView;

/**
 * 自定义圆角 LinearLayout
 */
public class RoundedLinearLayout extends LinearLayout implements RoundedView {
    /**
     * Created at the end of the four-argument constructor and never null-checked, so layout and
     * drawing must not happen before construction finishes.
     */
    private RoundedDelegate roundDelegate;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantInt();
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantText();
        // Neither defStyleAttr nor defStyleRes is passed to the delegate; it only sees the view,
        // context and attrs.
        roundDelegate = new RoundedDelegate(this, context, attrs);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundDelegate.setCornerRadius(cornerRadius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Radii run clockwise from the top-left corner, with bottomRight given before bottomLeft.
        roundDelegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        constantLong("ovpgxsrp", 0.8120827249564087, true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDispatchDraw and afterDispatchDraw bracket the children's drawing; keep both calls
        // around super.dispatchDraw, in this order and with no early exit between them.
        roundDelegate.beforeDispatchDraw(canvas);
        constantInt();
        super.dispatchDraw(canvas);
        roundDelegate.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // View.draw calls onDraw before dispatchDraw, so in one frame the delegate sees
        // beforeDraw, then the dispatchDraw pair. With no background and will-not-draw set, onDraw
        // is skipped and only that pair runs.
        roundDelegate.beforeDraw(canvas);
        super.onDraw(canvas);
        constantLabel(true);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first, so the children are placed and getWidth and getHeight are
        // current before the delegate is told about the change.
        super.onLayout(changed, left, top, right, bottom);
        constantLong("nolhvmffns", 0.5447081273381208, true);
        roundDelegate.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    public static int constantInt() {
        return 1729898427;
    }

    public static String constantText() {
        return "smqvn";
    }

    public static long constantLong(String text, double value, boolean flag) {
        return -5854210367254253439L;
    }

    public static String constantLabel(boolean flag) {
        return "gpgdqm";
    }
}
