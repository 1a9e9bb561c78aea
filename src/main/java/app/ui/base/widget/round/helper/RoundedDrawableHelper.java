/*
 * Builds and configures a GradientDrawable from styled view attributes, for use as a rounded
 * background that can have a solid or gradient fill and a stroke. The constructor reads every
 * attribute once and recycles the TypedArray. It then applies shape, level use, alpha, corners,
 * fill and stroke to the drawable in that order. A radial gradient radius given as a fraction
 * cannot be resolved until the drawable has bounds, so the constructor only flags it and
 * updateGradientRadius converts it later. Callers get the configured drawable through getDrawable.
 */
package app.ui.base.widget.round.helper;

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

/**
 * Rounded Drawable Helper class.
 */
public class RoundedDrawableHelper implements AdDatabaseHelper {

    /**
     * Besides their own names, these three values are stored in radiusType as the unit of the
     * gradient radius: LINEAR for an absolute value, RADIAL for a plain fraction and SWEEP for a
     * parent fraction (%p).
     */
    public static final int GRADIENT_TYPE_LINEAR = 0;
    public static final int GRADIENT_TYPE_RADIAL = 1;
    public static final int GRADIENT_TYPE_SWEEP = 2;
    //gradient params
    private final RectF shapeRect;
    /**
     * Set when a fractional radial radius is deferred. The first updateGradientRadius call clears
     * it, so the conversion runs at most once.
     */
    private boolean needsRadiusUpdate;
    private int shape;
    private DisplayMetrics displayMetrics;
    /**
     * Holds either pixels or a fraction, depending on radiusType, until updateGradientRadius
     * rewrites it as pixels.
     */
    private float gradientRadius;
    private float centerX;
    private float centerY;
    /**
     * Drawable alpha in the range 0..255, taken from the attribute's float opacity scaled by 255.
     */
    private int alpha;
    private float dashWidth;
    private float dashGap;
    private ColorStateList solidColor;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private ColorStateList strokeColor;
    /**
     * Last orientation chosen by setGradientAngle. It is kept because angles that match no case
     * reuse it.
     */
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private boolean useLevel;
    //corner radius param
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    //angle
    private int angle;
    private int strokeWidth;
    private int gradientType;
    private GradientDrawable drawable;
    private int radiusType;

    /**
     * Defaults are assigned before attributes are read because several reads fall back to the
     * current field values.
     */
    public RoundedDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        this.shapeRect = new RectF();
        this.shape = GradientDrawable.RECTANGLE;
        this.gradientType = GradientDrawable.LINEAR_GRADIENT;
        this.centerX = 0.5f;
        this.centerY = 0.5f;
        this.gradientRadius = 0.5f;
        this.useLevel = false;
        this.alpha = 255;
        this.drawable = new GradientDrawable();
        this.displayMetrics = context.getResources().getDisplayMetrics();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        this.radius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        this.topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        this.topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        this.bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        this.bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        this.useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, this.useLevel);
        // Opacity is a float from 0 to 1. For example, 0.5 gives (int)(255 * 0.5) = 127, because
        // the cast drops the fraction.
        this.alpha = ( int ) ( this.alpha * readFloatAttr(a, R.styleable.pub_round_view_android_alpha, 1.0f) );
        this.shape = a.getInt(R.styleable.pub_round_view_android_shape, this.shape);
        this.gradientType = a.getInt(R.styleable.pub_round_view_android_type, this.gradientType);
        this.startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        this.centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        this.endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // Sets gradientRadius and radiusType together. When the attribute is absent, radiusType
        // keeps its zero default, which marks the radius as absolute.
        applyGradientRadiusAttr(a, R.styleable.pub_round_view_android_gradientRadius, this.gradientRadius);
        this.centerX = readFloatAttr(a, R.styleable.pub_round_view_android_centerX, this.centerX);
        this.centerY = readFloatAttr(a, R.styleable.pub_round_view_android_centerY, this.centerY);
        // The angle is read as a float and truncated, so 44.9 becomes 44 and later matches no
        // orientation case.
        this.angle = ( int ) a.getFloat(R.styleable.pub_round_view_android_angle, 0);
        this.solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);
        this.strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        this.strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        this.dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
        this.dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0);
        a.recycle();

        this.drawable.setShape(this.shape);
        this.drawable.setUseLevel(this.useLevel);
        this.drawable.setAlpha(this.alpha);

        ///设置圆角
        if (this.radius > 0) {
            // A positive uniform radius wins. Per-corner values are used only when it is not
            // positive and at least one corner is positive.
            this.setCornerRadius(this.radius);
        } else {
            if (this.topLeftRadius > 0 || this.topRightRadius > 0 || this.bottomLeftRadius > 0 || this.bottomRightRadius > 0) {
                this.setCornerRadius(this.topLeftRadius, this.topRightRadius, this.bottomLeftRadius, this.bottomRightRadius);
            }
        }

        // fill color
        if (this.solidColor != null) {
            // A solid color takes precedence. The gradient is built only when there is no solid
            // color and both start and end colors exist.
            this.drawable.setColor(this.solidColor);
        } else if (this.startColor != null && this.endColor != null) {
            this.setGradientAngle(this.angle);
            final boolean hasCenterColor = this.centerColor != null;
            // Only each list's default color is used, so state-dependent colors do not change the
            // gradient. The array holds two or three stops, depending on whether centerColor is
            // set.
            final int[] colorsArray = new int[hasCenterColor ? 3 : 2];
            colorsArray[0] = this.startColor.getDefaultColor();
            if (hasCenterColor) {
                colorsArray[1] = this.centerColor.getDefaultColor();
                colorsArray[2] = this.endColor.getDefaultColor();
            } else {
                colorsArray[1] = this.endColor.getDefaultColor();
            }
            this.drawable.setColors(colorsArray);
            this.drawable.setGradientType(this.gradientType);
            // An absolute radius can be applied now. A fractional one depends on bounds and is
            // deferred to updateGradientRadius.
            if (this.isRadial()) {
                if (this.radiusType == GRADIENT_TYPE_LINEAR) {
                    this.drawable.setGradientRadius(this.gradientRadius);
                } else {
                    this.needsRadiusUpdate = true;
                }
            }
            this.drawable.setGradientCenter(this.centerX, this.centerY);
        }
        //set stroke
        if (this.strokeWidth > 0) {
            // The stroke is added only for a positive width. Dash width and gap go to the drawable
            // as read, in pixels.
            this.drawable.setStroke(this.strokeWidth, this.strokeColor, this.dashWidth, this.dashGap);
        }
        this.drawable.setDither(true);// Handle 8-bit color dithering
    }

    /**
     * Returns a float for the attribute
     *
     * @param a            The TypedArray to pull the value from.
     * @param index        The index to extract the float from.
     * @param defaultValue The default value to return if the attribute is not set.
     * @return A float for the attribute at `index` or `defaultValue` if not set
     */
    private float readFloatAttr(TypedArray a, int index, float defaultValue) {
        // peekValue gives null for an unset attribute, which selects the default. A fraction such
        // as 50% is read with base 1, giving 0.5; any other type is read as a float.
        final TypedValue value = a.peekValue(index);
        final float v = (value != null) ? (value.type == TypedValue.TYPE_FRACTION // Check for fraction
                ? value.getFraction(1.0f, 1.0f) : value.getFloat()) : defaultValue;
        return v;
    }

    /**
     * Applies gradientRadius attribute
     *
     * @param a            The TypedArray to pull the value from.
     * @param index        The index to extract the float from.
     * @param defaultValue The value to use if the attribute is not set.
     */
    private void applyGradientRadiusAttr(TypedArray a, int index, float defaultValue) {
        TypedValue typedValue = a.peekValue(index);
        // Starts from the default, so an absent attribute leaves the radius at 0.5 and radiusType
        // unchanged.
        gradientRadius = defaultValue;
        if (typedValue != null) {
            switch (typedValue.type) {
                case TypedValue.TYPE_DIMENSION: {
                    // A dimension such as 20dp is converted to pixels with the display metrics and
                    // marked absolute.
                    this.gradientRadius = typedValue.getDimension(displayMetrics);
                    this.radiusType = GRADIENT_TYPE_LINEAR;
                    break;
                }
                case TypedValue.TYPE_FRACTION: {
                    this.gradientRadius = typedValue.getFraction(1f, 1f);
                    // The unit bits of the packed complex value tell 50% apart from 50%p. Both
                    // yield 0.5, but the parent form is tagged SWEEP and the plain form RADIAL.
                    final int unit = (typedValue.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
                    this.radiusType = unit == TypedValue.COMPLEX_UNIT_FRACTION_PARENT ? GRADIENT_TYPE_SWEEP : GRADIENT_TYPE_RADIAL;
                    break;
                }
                default: {
                    this.gradientRadius = typedValue.getFloat();
                    this.radiusType = GRADIENT_TYPE_LINEAR;
                }
            }
        }
    }

    private boolean isRadial() {
        return this.gradientType == GradientDrawable.RADIAL_GRADIENT;
    }


    @Override
    public void setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // GradientDrawable expects four x/y pairs in clockwise order from top-left. The array
        // therefore places bottom-right before bottom-left, even though the parameters list
        // bottom-left first. Each corner uses equal x and y radii.
        drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
    }

    /**
     * Meant to run once the drawable has bounds. While the bounds are empty, the width and height
     * are zero, so a fractional radius would resolve to zero.
     */
    public void updateGradientRadius() {
        if (this.needsRadiusUpdate) {
            this.needsRadiusUpdate = false;
            if (!this.isRadial() || this.radiusType == GRADIENT_TYPE_LINEAR) {
                return;
            }
            // remember the fractional unit before the radius becomes absolute
            final int type = this.radiusType;
            // Marked absolute so the value written below is treated as pixels from now on.
            this.radiusType = GRADIENT_TYPE_LINEAR;
            final Rect bounds = drawable.getBounds();
            // The rectangle is inset by half the stroke width. Example: bounds of 200x100 with
            // stroke 4 give a 196x96 rect, and 50% resolves to 0.5 * 96 = 48.
            final float inset = this.strokeWidth > 0 ? this.strokeWidth * 0.5f : 0f;
            this.shapeRect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
            final RectF rect = this.shapeRect;
            float radius = this.gradientRadius;
            if (type == GRADIENT_TYPE_RADIAL) {
                float minRect = Math.min(rect.width(), rect.height());
                radius = this.gradientRadius * minRect;
            } else if (type == GRADIENT_TYPE_SWEEP) {
                float minRect = Math.min(rect.width(), rect.height());
                radius = this.gradientRadius * minRect;
            }
            // Level runs from 0 to 10000, so at level 5000 the 48 above becomes 24.
            if (this.useLevel) {
                radius *= this.drawable.getLevel() / 10000.0f;
            }
            this.gradientRadius = radius;
            this.drawable.setGradientRadius(radius);
        }
    }

    public GradientDrawable getDrawable() {
        return drawable;
    }

    public boolean isDashed() {
        // True only when a stroke is drawn and it has a positive dash length.
        return this.strokeWidth > 0 && this.dashWidth > 0f;
    }

    public void setGradientAngle(int degrees) {
        int angle = degrees;
        if (angle < 0) {
            // Normalises the angle into 0..359. For example, -45 gives (-45 % 360 + 360) % 360 =
            // 315, and 405 gives 45.
            angle = (angle % (360) + (360)) % (360);
        } else {
            angle = angle % (360);
        }
        if (angle >= 0) {
            // angles that are not a multiple of 45 leave the orientation unchanged
            switch (angle) {
                case 0:
                    this.orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    this.orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    this.orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    this.orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    this.orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    this.orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    this.orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    break;
            }
        } else {
            this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        // The orientation is applied even when unchanged, so an unmatched angle such as 30
        // reapplies the previous orientation.
        this.drawable.setOrientation(this.orientation);
    }
}
