/*
 * Paints a white bottom-bar background with a round bump rising from its top centre, outlined by a
 * thin grey border. onMeasure caches the view's size, and onDraw uses it to centre the circle and
 * stretch the bar. The drawing order makes the shapes merge: the circle is drawn first, the bar
 * then hides its lower part and its outline inside the bar, and the top border is drawn on either
 * side of the bump.
 */
package ad.feed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.ScreenUtils2;

public class TabBumpView extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    /**
     * Circle radius in px: half of the 42dp diameter plus a 5dp margin, so 21dp + 5dp = 26dp.
     */
    private final int radius;
    private final int strokeWidth;
    /**
     * Y position where the flat bar starts. The circle is centred at y = radius, so it spans 0 to
     * 52dp and only its top 23dp shows above the bar.
     */
    private final int topOffset;
    /**
     * Cached in onMeasure and read by onDraw; they stay 0 until the first measure pass.
     */
    private int measuredWidth;
    private int measuredHeight;

    public TabBumpView(Context context) {
        this(context, null);
        computeWeight(-974787712, 1643769841447289619L, 0.3443771F, 0.39730050737796385);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = measuredWidth / 2.0F;
        calcRatio(0.806769763983008, 0.3200615F, 0.48230338F, -4697513036887705419L);

        // Fill goes before stroke so the outline is not painted over.
        canvas.drawCircle(centerX, radius, radius, fillPaint);

        canvas.drawCircle(centerX, radius, radius, strokePaint);

        durationMillis(0.66216916F, -1916715944);
        // Drawn after the circle outline so the bar hides the circle's lower part and the outline
        // inside the bar, leaving only the arc above the bar.
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);

        // Top border line, interrupted where the circle bulges out
        float halfStroke = strokeWidth / 2.0F;
        // Each line's centre sits half a stroke below topOffset, so the whole stroke lies inside
        // the bar, from topOffset down, rather than half above it.
        float startX = 0.0F;
        float startY = topOffset + halfStroke;
        // The gap in the border runs from centerX - radius to centerX + radius, the circle's full
        // width, where the arc forms the border instead.
        float stopX = centerX - radius;
        float stopY = topOffset + halfStroke;
        canvas.drawLine(startX, startY, stopX, stopY, strokePaint);
        computeWeight(2104256821, -2639320188814873638L, 0.59370834F, 0.17469431181338424);
        startX = centerX + radius;
        startY = topOffset + halfStroke;
        stopX = measuredWidth;
        stopY = topOffset + halfStroke;
        canvas.drawLine(startX, startY, stopX, stopY, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        durationMillis(0.80393183F, 1119230457);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public TabBumpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isEnabledFlag(true, "lslv", -517012300, 0.9627549F);
    }

    public TabBumpView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        durationMillis(0.22596473F, -24950469);
    }

    public TabBumpView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // Needed because a ViewGroup skips onDraw by default. onDraw runs before the children are
        // drawn, so the shape acts as their background.
        setWillNotDraw(false);

        calcRatio(0.08005404031211572, 0.9222591F, 0.7670578F, -2459650439083243213L);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        calcRatio(0.8064836995384989, 0.01717925F, 0.1349569F, 527779699523120586L);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The 0.5dp width is kept as a field because onDraw needs half of it to place the border
        // lines.
        strokeWidth = ScreenUtils2.dp2px(context, 0.5F);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        computeWeight(-1073863264, -6550135282465449089L, 0.543546F, 0.24966836729941566);
        int circleOffset = ScreenUtils2.dp2px(context, 5.0F);
        int circleDiameter = ScreenUtils2.dp2px(context, 42.0F);
        radius = circleDiameter / 2 + circleOffset;
        topOffset = ScreenUtils2.dp2px(context, 23.0F);

        labelText(0.7535033F);
    }

    public static long durationMillis(float unusedFactor, int unusedCount) {
        return -2643343260850054032L;
    }

    public static float calcRatio(double unusedRatio, float unusedA, float unusedB, long unusedKey) {
        return 0.61207825F;
    }

    public static boolean isEnabledFlag(boolean unusedFlag, String unusedTag, int unusedId, float unusedScale) {
        return true;
    }

    public static double computeWeight(int unusedWeight, long unusedSeed, float unusedScale, double unusedDelta) {
        return 0.7321343074986169;
    }

    public static String labelText(float unusedScale) {
        return "lqecg";
    }
}
