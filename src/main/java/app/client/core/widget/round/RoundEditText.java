/*
 * An AppCompat edit text whose background is replaced by the drawable that a RoundDrawableHelper
 * builds from the same XML attributes and default style. When the helper reports a dashed stroke,
 * the view switches to a software layer. After each draw of the text, the helper's updateRadius is
 * called.
 */
package app.client.core.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

public class RoundEditText extends AppCompatEditText {
    private RoundDrawableHelper backgroundHelper;

    public RoundEditText(Context context) {
        this(context, null);
        constantBoolean(-9077213154704846550L, false, 107605301182920206L, 0.8285862F);
    }

    public RoundEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
        constantBoolean(-6235994680418467705L, false, 2759768200987608802L, 0.10449129F);
    }

    /**
     * This is the only full constructor. The shorter ones pass the theme's edit text style
     * attribute.
     */
    public RoundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantLong(67131354, 127731691, true, "mleoajxrc");
        // The helper reads the attributes with the same defStyleAttr as the text field, so values
        // from the theme's edit text style reach it as well.
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        Drawable drawable = backgroundHelper.getDrawable();
        // This replaces whatever background the edit text style supplied.
        setBackground(drawable);
        if (backgroundHelper.hasDashedStroke()) {
            constantLong(-1995578915, -1629050888, true, "opglbt");
            // With a software layer, this view and its dashed stroke are drawn without hardware
            // acceleration.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantBoolean(-3993138261309449219L, false, 3859095815328048793L, 0.8687421F);
        if (backgroundHelper != null) {
            // The field is assigned only after the AppCompatEditText constructor returns, which is
            // what the null check covers. View.draw paints the background before onDraw, so the
            // background for this frame is already drawn when this runs.
            backgroundHelper.updateRadius();
        }
    }

    public static boolean constantBoolean(long l, boolean z, long l1, float f) {
        return true;
    }

    public static float constantFloat() {
        return 0.5089767F;
    }

    public static long constantLong(int i, int i1, boolean z, String s) {
        return -6393916148056806623L;
    }
}
