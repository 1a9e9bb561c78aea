/*
 * A NestedScrollView whose background is supplied by a RoundDrawableHelper. The one- and
 * two-argument constructors chain into the three-argument one. That constructor creates the helper
 * from the attributes and default style attribute, installs its drawable and uses a software layer
 * when the stroke is dashed. Each onDraw then has the helper refresh its radius.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

import annotation.NotNullMarker;
import annotation.NullableMarker;

/**
 * 自定义背景 NestedScrollView
 */
public class BackgroundNestedScrollView extends NestedScrollView {
    private RoundDrawableHelper backgroundDelegate;

    public BackgroundNestedScrollView(@NonNull @NotNullMarker Context context) {
        this(context, null);
    }

    public BackgroundNestedScrollView(@NonNull @NotNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        // Passes 0 for defStyleAttr, so no theme default style attribute is consulted here; the
        // helper receives the same 0.
        this(context, attrs, 0);
        constantFloat(-1534215684);
    }

    public BackgroundNestedScrollView(@NonNull @NotNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOp(0.7059771048561568, false, 0.4618397794565181, 0.2632671F);
        backgroundDelegate = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // View.drawBackground offsets the canvas by the scroll position, so this background stays
        // fixed to the visible frame while the content scrolls beneath it.
        setBackground(backgroundDelegate.getDrawable());
        // 虚线时关闭硬件加速
        if (backgroundDelegate.hasDashedStroke()) {
            // Switches the whole scroll view, children included, to software rendering, which can
            // slow scrolling of large content.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        alwaysTrue("vqdape", 659947760, 0.48126775F, 988019123);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background is drawn before onDraw, so the radius update applies from the following
        // frame.
        super.onDraw(canvas);
        noOp(0.464348979258113, true, 0.787530648505574, 0.49183625F);
        // A ViewGroup only reaches onDraw when it has a background or will-not-draw is cleared, so
        // this runs only while the helper's drawable is non-null.
        if (backgroundDelegate != null) {
            backgroundDelegate.updateRadius();
        }
    }

    public static void noOp(double value, boolean flag, double other, float factor) {}

    public static boolean alwaysTrue(String text, int count, float value, int other) {
        return true;
    }

    public static float constantFloat(int count) {
        return 0.61753535F;
    }
}
