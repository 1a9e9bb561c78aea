/*
 * A TextView, via AppCompatTextView, whose background is produced by a RoundDrawableHelper. Every
 * constructor ends in the three-argument one. That constructor builds the helper from the XML
 * attributes and defStyleAttr, sets its drawable as the background and switches to a software
 * layer when the stroke is dashed. The radius is refreshed after the text is drawn in each onDraw
 * pass.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

import annotation.NotNullMarker;
import annotation.NullableMarker;

/**
 * 自定义背景 TextView
 */
public class BackgroundTextView extends AppCompatTextView {
    private RoundDrawableHelper backgroundDelegate;

    public BackgroundTextView(@NonNull @NotNullMarker Context context) {
        this(context, null);
        constantInt(0.07442844F);
    }

    public BackgroundTextView(@NonNull @NotNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        // Uses 0 rather than the platform text-view style attribute, so the theme's default text
        // view style is not applied through this path.
        this(context, attrs, 0);
        constantInt(0.13354677F);
    }

    public BackgroundTextView(@NonNull @NotNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantInt(0.13412464F);
        backgroundDelegate = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // Set after super, so it overrides any background from the style or the XML background
        // attribute.
        setBackground(backgroundDelegate.getDrawable());
        // 虚线时关闭硬件加速
        if (backgroundDelegate.hasDashedStroke()) {
            // Software rendering then applies to the text as well as to the dashed border.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        constantValue(0.7705883172521517, 0.8510994721742736, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Text is drawn first; since the background was painted before onDraw, an updated radius
        // is seen on the next frame.
        super.onDraw(canvas);
        constantDouble(0.94608396F, 0.7372073134070402);
        if (backgroundDelegate != null) {
            backgroundDelegate.updateRadius();
        }
    }

    public static double constantDouble(float value, double factor) {
        return 0.17514132750560818;
    }

    public static int constantInt(float value) {
        return 2013244534;
    }

    public static int constantValue(double value, double factor, boolean flag) {
        return 2118989268;
    }
}
