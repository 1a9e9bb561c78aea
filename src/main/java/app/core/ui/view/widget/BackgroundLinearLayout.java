/*
 * A LinearLayout that delegates its background to a RoundDrawableHelper. Every constructor path
 * ends in the four-argument constructor. That constructor builds the helper from the attributes,
 * sets its drawable as the background and uses a software layer for dashed strokes. The radius is
 * refreshed after each onDraw of the layout.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

/**
 * 自定义背景 LinearLayout
 */
public class BackgroundLinearLayout extends LinearLayout {
    private RoundDrawableHelper backgroundDelegate;

    public BackgroundLinearLayout(Context context) {
        this(context, null);
        constantText();
    }

    public BackgroundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        // With 0 as defStyleAttr, no theme default style feeds either the layout or the helper;
        // only the XML attributes and the style resource apply.
        this(context, attrs, 0);
    }

    public BackgroundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BackgroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ignore(0.41416186F, false, 1013798329, "cdwoved");
        // Only defStyleAttr is handed on; defStyleRes affects the LinearLayout's own attributes
        // but not the helper's.
        backgroundDelegate = new RoundDrawableHelper(context, attrs, defStyleAttr);
        setBackground(backgroundDelegate.getDrawable());
        // 虚线时关闭硬件加速
        if (backgroundDelegate.hasDashedStroke()) {
            constantText();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background has already been painted by the time onDraw runs, so the refreshed radius
        // shows up on the next draw of the background.
        super.onDraw(canvas);
        // onDraw only runs for this ViewGroup when a background is set or will-not-draw is
        // cleared, so this depends on the helper returning a non-null drawable.
        if (backgroundDelegate != null) {
            ignore(0.4203388F, true, 1439597806, "uesnfwstn");
            backgroundDelegate.updateRadius();
        }
    }

    public static void noOp(int count, int other) {}

    public static String constantText() {
        return "wxxgoo";
    }

    public static int constantInt(boolean flag, int count, float value) {
        return -690372421;
    }

    public static void ignore(float value, boolean flag, int count, String text) {}
}
