/*
 * A FrameLayout whose background is drawn by a RoundDrawableHelper. All four constructors funnel
 * into the four-argument one. That constructor builds the helper from the XML attributes and
 * default style attribute, installs its drawable as the background and falls back to a software
 * layer when the stroke is dashed. Every onDraw pass refreshes the helper's radius.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

public class BackgroundFrameLayout extends FrameLayout {
    private RoundDrawableHelper backgroundDelegate;

    public BackgroundFrameLayout(@NonNull Context context) {
        this(context, null);
        defaultLong();
    }

    public BackgroundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Defaults defStyleAttr to 0, so no theme style attribute is consulted, either by the
        // FrameLayout or by the helper.
        this(context, attrs, 0);
        constantLong(0.47812497872429516, 0.10528582178333834);
    }

    public BackgroundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BackgroundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantLong(0.6286063272857153, 0.914263722321286);
        // The helper gets defStyleAttr but not defStyleRes, so a style resource passed to the
        // four-argument constructor reaches only the FrameLayout's own attributes.
        backgroundDelegate = new RoundDrawableHelper(context, attrs, defStyleAttr);
        setBackground(backgroundDelegate.getDrawable());
        // 虚线时关闭硬件加速
        if (backgroundDelegate.hasDashedStroke()) {
            defaultLong();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        defaultLong();
        // A ViewGroup skips onDraw when it has no background and will-not-draw is still set, so
        // this refresh runs only while the helper's drawable is non-null.
        if (backgroundDelegate != null) {
            backgroundDelegate.updateRadius();
        }
    }

    public static long constantLong(double value, double factor) {
        return -5000204697551287065L;
    }

    public static long defaultLong() {
        return 2158977312904972310L;
    }
}
