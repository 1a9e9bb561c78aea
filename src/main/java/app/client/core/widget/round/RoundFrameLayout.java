/*
 * A FrameLayout whose background is a drawable that RoundDrawableHelper builds from the view's XML
 * attributes. The constructors pass null attributes and zero style defaults down to the
 * four-argument constructor, which creates the helper and installs its drawable. A dashed stroke
 * switches the view to a software layer, and every onDraw ends by asking the helper to update its
 * radius.
 */
package app.client.core.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

public class RoundFrameLayout extends FrameLayout {
    private RoundDrawableHelper backgroundHelper;

    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantBoolean();
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantLong(false, -2023851639808629963L, 0.4092167604825694);
        // Only defStyleAttr goes to the helper. defStyleRes is used by the FrameLayout alone.
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        Drawable drawable = backgroundHelper.getDrawable();
        setBackground(drawable);

        if (backgroundHelper.hasDashedStroke()) {
            constantLong(true, 5805875377893929019L, 0.7482472166897459);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantBoolean();
        // backgroundHelper is assigned only after the FrameLayout constructor returns, and the
        // check covers any draw before that point.
        if (backgroundHelper != null) {
            backgroundHelper.updateRadius();
        }
    }

    public static long constantLong(boolean z, long l, double d) {
        return -7405840797347462372L;
    }

    public static boolean constantBoolean() {
        return false;
    }
}
