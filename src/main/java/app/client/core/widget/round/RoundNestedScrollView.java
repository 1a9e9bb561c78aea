/*
 * A NestedScrollView with a background drawable from RoundDrawableHelper. It is set up in the
 * three-argument constructor, which the other two reach with null attributes and style 0. A dashed
 * stroke in the helper's configuration puts the view on a software layer, and each draw ends by
 * calling the helper's updateRadius.
 */
package app.client.core.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

import annotation.NonNullMarker;
import markers.NullableMarker;

public class RoundNestedScrollView extends NestedScrollView {
    private RoundDrawableHelper backgroundHelper;

    public RoundNestedScrollView(@NonNull @NonNullMarker Context context) {
        this(context, null);
        constantDouble(0.10662836F, 1708669623);
    }

    public RoundNestedScrollView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
        noOp(2118092073903323529L, 0.34139228F, 0.47755265F, 7152116823491789520L);
    }

    public RoundNestedScrollView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is built after super(...) returns, so the scroll view's own attribute
        // handling is finished before the background is replaced.
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        Drawable drawable = backgroundHelper.getDrawable();
        setBackground(drawable);
        constantDouble(0.33056384F, -18662016);
        if (backgroundHelper.hasDashedStroke()) {
            // The software layer covers this whole scroll view, including its scrolled children.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The null check guards the interval between the NestedScrollView constructor and the
        // helper's assignment.
        if (backgroundHelper != null) {
            constantLong();
            backgroundHelper.updateRadius();
        }
    }

    public static void noOp(long l, float f, float f1, long l1) {}

    public static double constantDouble(float f, int i) {
        return 0.7509144521306541;
    }

    public static boolean constantBoolean(long l, double d, float f) {
        return false;
    }

    public static void noOp(String s, String s1, boolean z, double d) {}

    public static long constantLong() {
        return 590291227326845184L;
    }
}
