/*
 * An AppCompat text view whose background is the drawable RoundDrawableHelper makes from its
 * attributes. The constructors chain to the three-argument one, which creates the helper, installs
 * the drawable and turns on a software layer when the stroke is dashed. Each onDraw then lets the
 * helper update its radius.
 */
package app.client.core.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.pub.core.widget.round.drawable.RoundDrawableHelper;

import annotation.NonNullMarker;
import markers.NullableMarker;

public class RoundTextView extends AppCompatTextView {
    private RoundDrawableHelper backgroundHelper;

    public RoundTextView(@NonNull @NonNullMarker Context context) {
        this(context, null);
    }

    public RoundTextView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        // Passing 0 as defStyleAttr means both the text view and the helper resolve attributes
        // without a theme default style.
        this(context, attrs, 0);
        noOp();
    }

    public RoundTextView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOp();
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        Drawable drawable = backgroundHelper.getDrawable();
        setBackground(drawable);
        if (backgroundHelper.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        noOp();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noOp();
        if (backgroundHelper != null) {
            backgroundHelper.updateRadius();
        }
    }

    public static void noOp() {}
}
