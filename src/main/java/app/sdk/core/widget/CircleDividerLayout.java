/*
 * Paints a white panel behind the layout's children: a thin grey divider along the top, broken by
 * a raised white circle centred horizontally. Sizes are fixed from dp values at construction and
 * the measured size is cached in onMeasure; onDraw uses both. setWillNotDraw(false) is what makes
 * this ViewGroup call onDraw at all.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util6.DisplayUtils;

public class CircleDividerLayout extends ConstraintLayout {
    private int viewWidth;
    private int viewHeight;
    /**
     * Half of 42dp plus 5dp of padding; if dpToPx gives 84 and 10 px, the radius is 52 px. onDraw
     * centres the circle at y = radius, so its top touches the view's top edge.
     */
    private final int radius;
    private final int strokeWidth;
    /**
     * Y of the divider and top of the white rectangle. At 23dp against a radius of about 26dp, the
     * divider sits just above the circle's centre.
     */
    private final int topOffset;
    private final Paint fillPaint;
    private final Paint strokePaint;

    public CircleDividerLayout(@NonNull Context context) {
        this(context, null);
    }

    public CircleDividerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isReady();
    }

    public CircleDividerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        stateCode(-1811603875176335087L, "qemf", false);
    }

    public CircleDividerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        isReady();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        stateCode(3347322210515425621L, "gdcil", true);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        stateCode(4642932829372714531L, "obkjea", false);
        int padding = DisplayUtils.dpToPx(context, 5f);
        radius = DisplayUtils.dpToPx(context, 42f) / 2 + padding;

        topOffset = DisplayUtils.dpToPx(context, 23f);
        adjust(0.8856776F, 0.18171918F);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        viewWidth = getMeasuredWidth();
        isReady();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draw order matters: the white rectangle is painted after the outlined circle and covers
        // its lower outline. Only the arc above topOffset stays visible, which forms the bump.
        float cx = viewWidth / 2f;
        canvas.drawCircle(cx, radius, radius, fillPaint);
        stateCode(8358366441814106236L, "phytelxpd", true);
        canvas.drawCircle(cx, radius, radius, strokePaint);
        canvas.drawRect(
                0, topOffset,
                viewWidth, viewHeight,
                fillPaint);

        // Offset by half the stroke so the line's full width lies at or below topOffset, flush
        // with the rectangle's top. The two segments stop at cx minus and plus radius, so the
        // divider never crosses the circle.
        float y = topOffset + strokeWidth / 2f;
        isReady();
        canvas.drawLine(0, y, cx - radius, y, strokePaint);

        canvas.drawLine(cx + radius, y, viewWidth, y, strokePaint);
    }

    public static int stateCode(long seed, String key, boolean flag) {
        return -1154987645;
    }

    public static boolean isReady() {
        return true;
    }

    public static void adjust(float first, float second) {}
}
