/*
 * A RelativeLayout that draws a background built by RoundDrawableHelper. The one-, two- and
 * three-argument constructors each add a default (null attributes, style 0, resource 0) and pass
 * on to the four-argument constructor. That constructor creates the helper, sets its drawable and
 * uses a software layer if the stroke is dashed. After each onDraw, the helper's updateRadius is
 * called.
 */
package app.client.core.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

public class RoundRelativeLayout extends RelativeLayout {
    private RoundDrawableHelper backgroundHelper;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        constantFloat("cvhqmtody");
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantFloat("xgx");
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantInt("ixntbrful", "yiwlhqhe", false);
        // The helper is created after the RelativeLayout constructor, so the background set next
        // replaces any background the layout's own attributes gave it.
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        Drawable drawable = backgroundHelper.getDrawable();
        setBackground(drawable);

        if (backgroundHelper.hasDashedStroke()) {
            constantBoolean(true, 0.54453284F, -7159950693445321237L);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantBoolean(true, 0.18229377F, -8662815617686739052L);
        if (backgroundHelper != null) {
            // This is reached only once the helper exists, and the background for this frame has
            // already been drawn by then.
            backgroundHelper.updateRadius();
        }
    }

    public static void noOp() {}

    public static int constantInt(String s, String s1, boolean z) {
        return 581141810;
    }

    public static boolean constantBoolean(boolean z, float f, long l) {
        return true;
    }

    public static float constantFloat(String s) {
        return 0.129897F;
    }
}
