/*
 * An AppCompat image view that hands drawing, layout and corner radii to an AdManager2 kept in
 * cornerHelper. The helper is built at the end of the three-argument constructor, which both
 * shorter constructors reach. The helper gets the canvas before the image is drawn, and it gets
 * the new bounds and size after each layout. Radius setters from AdDatabaseHelper are forwarded as
 * they are: either one value for all corners, or four values given clockwise from top-left.
 */
package app.client.core.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.AdDatabaseHelper;
import corner.AdManager2;

import markers.NonNullMarker;
import markers.NullableMarker;

public class RoundImageView extends AppCompatImageView implements AdDatabaseHelper {
    private AdManager2 cornerHelper;

    public RoundImageView(@NonNull @NonNullMarker Context context) {
        this(context, null);
        constantDouble(-6401078023591089571L, 0.61463106F, 0.22342134F);
    }

    public RoundImageView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
        constantString(-7020078500143103201L, 8675758816721342697L, "cdxs", 0.3574639394199882);
    }

    public RoundImageView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantDouble(217536831772142153L, 0.41134584F, 0.867284F);
        // With a null AttributeSet, as from the one-argument constructor, the helper receives null
        // attributes too.
        cornerHelper = new AdManager2(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // This runs before super.onDraw, so whatever the helper sets on the canvas applies while
        // the image is drawn.
        cornerHelper.beforeDraw(canvas);
        constantString(-5637896297987448425L, -8084557491571588727L, "ndwamb", 0.4879595423038542);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        cornerHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        constantString(411714682808221571L, 1923110235658271097L, "tgkxtc", 0.8484009588573284);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        constantDouble(-3287632619248941250L, 0.31870127F, 0.4877947F);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public static String constantString(long l, long l1, String s, double d) {
        return "skt";
    }

    public static double constantDouble(long l, float f, float f1) {
        return 0.9494736090138431;
    }

    public static String constantString() {
        return "rolmxnjeff";
    }
}
