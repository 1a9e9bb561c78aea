/*
 * A LinearLayout whose background comes from a RoundDrawableHelper that reads the view's
 * attributes and default style attribute. Every constructor ends in the four-argument one. That
 * constructor builds the helper, sets its drawable as the background, and moves the view to a
 * software layer when the helper has a dashed stroke. Each onDraw then asks the helper to update
 * its radius.
 */
package app.client.core.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

public class RoundLinearLayout extends LinearLayout {
    private RoundDrawableHelper backgroundHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
        constantFloat(0.7933176534766879, "qqdkyre", 8063259613777602560L);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantFloat(0.439182166668863, "ncti", 2169358288042930686L);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantFloat(0.16482382194835365, "nrjgww", -2416283384898083527L);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Only the first three constructor arguments go to the helper. defStyleRes affects the
        // LinearLayout alone.
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        constantFloat(0.04254708082845504, "rihe", -7175496204642750718L);
        Drawable drawable = backgroundHelper.getDrawable();
        setBackground(drawable);
        if (backgroundHelper.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        constantFloat(0.18152069556395034, "ikjxcno", -2322072546007441762L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantFloat(0.41278707212760835, "oucu", 1856324778521563803L);
        if (backgroundHelper != null) {
            // This runs after the layout's own content is drawn, and after the background, which
            // View.draw paints first.
            backgroundHelper.updateRadius();
        }
    }

    public static float constantFloat(double d, String s, long l) {
        return 0.17273927F;
    }
}
