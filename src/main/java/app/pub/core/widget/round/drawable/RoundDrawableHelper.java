/*
 * Builds a GradientDrawable from a view's pub_round_view attributes and exposes it through
 * getDrawable(). The constructor reads every attribute, then applies shape, level use, alpha,
 * corner radii, either a solid colour or a two- or three-colour gradient, and an optional stroke.
 * A radial gradient radius given as a fraction needs the drawable's bounds, so it is flagged and
 * turned into pixels later by updateRadius(). setAngle() maps angles that are multiples of 45 to a
 * gradient orientation, and the two corner methods set one radius or four.
 */
package app.pub.core.widget.round.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.scan.extraordinarymd.R;

import app.shape.AdDatabaseHelper;

public class RoundDrawableHelper implements AdDatabaseHelper {

    /**
     * Units of gradientRadius: pixels, a fraction of the drawable, or a fraction of the parent
     * (the %p form).
     */
    public static final int TYPE_FRACTION = 1;
    public static final int TYPE_PIXELS = 0;

    public static final int TYPE_FRACTION_PARENT = 2;

    private GradientDrawable drawable;

    private DisplayMetrics displayMetrics;

    private ColorStateList solidColor;
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int angle;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;


    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;

    private int shape = GradientDrawable.RECTANGLE;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float gradientRadius = 0.5f;
    /**
     * One of the TYPE_ constants; starts as TYPE_PIXELS (0) and is set by readGradientRadius().
     */
    private int gradientRadiusType;
    /**
     * Set when a fractional radius still has to be converted by updateRadius().
     */
    private boolean radiusPending;
    private ColorStateList strokeColor;

    private boolean useLevel;
    /**
     * Range 0 to 255; android:alpha scales it, e.g. 0.5 gives (int) 127.5 = 127.
     */
    private int alpha = 0xFF;

    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

    /**
     * Reused by updateRadius() so no RectF is allocated on each call.
     */
    private final RectF strokeRect = new RectF();

    public RoundDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        drawable = new GradientDrawable();
        displayMetrics = context.getResources().getDisplayMetrics();

        // Every read must come before recycle() below, after which the TypedArray cannot be used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);

        radius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);

        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        alpha = (int) (getFloatAttr(a, R.styleable.pub_round_view_android_alpha, 1f) * alpha);

        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);

        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = getFloatAttr(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = getFloatAttr(a, R.styleable.pub_round_view_android_centerY, centerY);
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, 0);

        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);

        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0);

        a.recycle();

        drawable.setShape(shape);
        drawable.setUseLevel(useLevel);
        drawable.setAlpha(alpha);

        // A positive uniform radius wins; per-corner radii are applied only if at least one of
        // them is positive.
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // A solid colour excludes the gradient; the whole ColorStateList is passed, so the fill
        // can change with view state.
        if (solidColor != null) {
            drawable.setColor(solidColor);
        } else {
            // A gradient needs both a start and an end colour; only their default colours are
            // used, so state-specific colours have no effect on it.
            if (startColor != null && endColor != null) {
                setAngle(angle);
                final boolean hasCenterColor = centerColor != null;
                int[] colors = new int[hasCenterColor ? 3 : 2];
                colors[0] = startColor.getDefaultColor();
                if (hasCenterColor) {
                    colors[1] = centerColor.getDefaultColor();
                    colors[2] = endColor.getDefaultColor();
                } else {
                    colors[1] = endColor.getDefaultColor();
                }
                drawable.setColors(colors);

                drawable.setGradientType(gradientType);
                if (isRadial()) {
                    // Fractional radii need the bounds, so they are resolved later in updateRadius()
                    if (gradientRadiusType == TYPE_PIXELS) {
                        drawable.setGradientRadius(gradientRadius);
                    } else {
                        radiusPending = true;
                    }
                }

                drawable.setGradientCenter(centerX, centerY);
            }
        }

        // Zero width means no stroke, and the stroke colour and dash values are then ignored.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }

        drawable.setDither(true);
    }

    /**
     * peekValue() returns null when the attribute is absent; then the value stays defValue and the
     * type keeps its current value. Fractions keep their raw value, so 50% and 50%p both give 0.5
     * and only the unit separates them; dimensions become pixels through displayMetrics.
     */
    private void readGradientRadius(TypedArray a, int index, float defValue) {
        final TypedValue typedValue = a.peekValue(index);

        float value = defValue;
        int type = gradientRadiusType;
        if (typedValue != null) {
            if (typedValue.type == TypedValue.TYPE_FRACTION) {
                value = typedValue.getFraction(1.0f, 1.0f);
                // Extracts the unit bits from the packed complex data; >> binds tighter than &.
                if ((typedValue.data >> TypedValue.COMPLEX_UNIT_SHIFT & TypedValue.COMPLEX_UNIT_MASK)
                        == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                    type = TYPE_FRACTION_PARENT;
                } else {
                    type = TYPE_FRACTION;
                }
            } else if (typedValue.type == TypedValue.TYPE_DIMENSION) {
                value = typedValue.getDimension(displayMetrics);
                type = TYPE_PIXELS;
            } else {
                // Any other type is read with getFloat() and treated as pixels.
                value = typedValue.getFloat();
                type = TYPE_PIXELS;
            }
        }

        gradientRadius = value;
        gradientRadiusType = type;
    }

    /**
     * A fraction is read raw, so 25% gives 0.25; other values are read with getFloat(), and an
     * absent attribute gives defValue.
     */
    private float getFloatAttr(TypedArray a, int index, float defValue) {
        float value = defValue;
        TypedValue typedValue = a.peekValue(index);
        if (typedValue != null) {
            boolean isFraction = typedValue.type == TypedValue.TYPE_FRACTION;
            value = isFraction ? typedValue.getFraction(1.0f, 1.0f) : typedValue.getFloat();
        }
        return value;
    }

    private boolean isRadial() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    @Override
    public void setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
    }

    /**
     * Runs at most once: it clears radiusPending and switches the type to pixels, so later calls
     * do nothing. Call it once the drawable has bounds. E.g. bounds 200 by 100 with stroke 4 give
     * a 196 by 96 frame, so 0.5 becomes 48 px, and with useLevel at level 5000 it becomes 24.
     */
    public void updateRadius() {
        if (radiusPending) {
            radiusPending = false;
            if (isRadial() && gradientRadiusType != TYPE_PIXELS) {
                int radiusType = gradientRadiusType;
                gradientRadiusType = TYPE_PIXELS;
                final Rect bounds = drawable.getBounds();

                // The frame is inset by half the stroke width on every side.
                float inset = 0;
                if (strokeWidth > 0) {
                    inset = strokeWidth * 0.5f;
                }

                strokeRect.set(bounds.left + inset, bounds.top + inset,
                        bounds.right - inset, bounds.bottom - inset);

                final RectF frame = strokeRect;
                float radius = gradientRadius;
                // Both fraction kinds scale by the smaller side of the frame here.
                switch (radiusType) {
                    case TYPE_FRACTION:
                        radius *= Math.min(frame.width(), frame.height());
                        break;
                    case TYPE_FRACTION_PARENT:
                        radius *= Math.min(frame.width(), frame.height());
                        break;
                }
                if (useLevel) {
                    // Levels run from 0 to 10000, so this scales the radius by 0 to 1.
                    radius *= (drawable.getLevel() / 10000f);
                }
                gradientRadius = radius;
                drawable.setGradientRadius(gradientRadius);
            }
        }
    }

    /**
     * Returns the single instance made in the constructor; later setters change it in place.
     */
    public GradientDrawable getDrawable() {
        return drawable;
    }

    /**
     * True only when there is a stroke and a positive dash width; a zero gap still counts.
     */
    public boolean hasDashedStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    /**
     * Normalises to 0 to 359, e.g. -45 becomes 315 (TL_BR) and 405 becomes 45 (BL_TR); angles run
     * counter-clockwise from 0, which is left to right.
     */
    public void setAngle(int angle) {
        if (angle < 0) {
            angle = (angle % 360 + 360) % 360;
        } else {
            angle = angle % 360;
        }

        // Angles that are not a multiple of 45 keep the current orientation
        if (angle >= 0) {
            switch (angle) {
                case 0:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
            }
        } else {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }

        // Runs even when no case matched, applying the orientation already held.
        drawable.setOrientation(orientation);
    }

    /**
     * GradientDrawable takes eight values, an x and y radius per corner, clockwise from top-left,
     * so bottom-right comes before bottom-left although the parameters list bottom-left first.
     */
    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        drawable.setCornerRadii(new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft});
    }

}
