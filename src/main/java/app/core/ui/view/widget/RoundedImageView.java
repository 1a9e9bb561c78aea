/*
 * An ImageView with rounded corners whose rounding is handled by a RoundedDelegate that holds a
 * reference back to this view. The RoundedView corner-radius setters simply forward to the
 * delegate. The one- and two-argument constructors chain into the three-argument one, which
 * creates the delegate. After each layout the delegate receives the new edges and the measured
 * size. On each draw it gets beforeDraw ahead of the image content.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import rounded.RoundedDelegate;
import rounded.RoundedView;

/**
 * 自定义圆角 ImageView
 */
public class RoundedImageView extends AppCompatImageView implements RoundedView {
    /**
     * Assigned in the three-argument constructor and used without null checks, so every override
     * assumes construction has completed.
     */
    private RoundedDelegate roundDelegate;

    public RoundedImageView(@NonNull @NotNullMarker Context context) {
        this(context, null);
        constantInt(8462312808044716299L, -2935569427094434019L, 0.9203685F, false);
    }

    public RoundedImageView(@NonNull @NotNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
        constantInt(5192293504864512302L, 762191645807779110L, 0.41853136F, true);
    }

    public RoundedImageView(@NonNull @NotNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate gets the view, context and attrs but not defStyleAttr, so a theme style
        // attribute passed here does not reach it.
        roundDelegate = new RoundedDelegate(this, context, attrs);
        constantLong();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundDelegate.setCornerRadius(cornerRadius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Radii are given clockwise from the top-left corner, with bottomRight before bottomLeft.
        roundDelegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        constantInt(-988432126613598763L, 4515449585039098392L, 0.88753617F, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Must come before super.onDraw, so that whatever the delegate applies to the canvas
        // affects the image drawn next.
        roundDelegate.beforeDraw(canvas);
        constantInt(3663082126952793544L, -3981227754209418783L, 0.99466145F, false);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first, so getWidth and getHeight already reflect the new bounds when
        // they are handed to the delegate.
        super.onLayout(changed, left, top, right, bottom);
        constantFloat(0.6290129127647132, -2032966303, false, 0.3412456290199357);
        roundDelegate.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    public static float constantFloat(double value, int count, boolean flag, double other) {
        return 0.07995635F;
    }

    public static int constantInt(long seed, long other, float value, boolean flag) {
        return -545120675;
    }

    public static long constantLong() {
        return -7954323467291923032L;
    }
}
