/*
 * Draws a thermometer gauge: a rounded card with a shadowed border, a grey tube ending in a round
 * bulb, a tick scale on both sides of the tube, and a gradient liquid column whose height follows
 * currentTempValue. init allocates the paints, paths and reusable point objects once.
 * onSizeChanged places every anchor and Bezier control point from the view size, and onDraw
 * rebuilds the outline and liquid paths from those points on each frame, so it relies on
 * onSizeChanged having run first. setCurrentTempValue animates the value upward from -24 through
 * an ObjectAnimator that reaches setMCurrentTempValue by reflection, and each animation step asks
 * for a redraw.
 */
package app.core.base.ui.widget.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

/**
 * Each tick is one degree, and tick index i stands for temperature i - 24. The scale therefore
 * runs from -24 at the bottom tick to 49 at the top one, with labels from -20 to 40.
 */
public class ThermometerView2 extends View {

    /**
     * Temperature in degrees as last set by the animator. It starts at -24, the value that puts
     * the liquid on the lowest tick.
     */
    private int currentTempValue;
    
    /**
     * Running label value while onDraw walks the ticks. It is reset to -20 at the start of every
     * draw.
     */
    private int tickValue;
    private float scaleHeight;
    /**
     * Vertical distance between neighbouring ticks: the scale height split into 73 gaps for the 74
     * ticks.
     */
    private float tickSpacing;

    private PointF topCenter;
    private PointF bulbTopCenter;
    private PointF bulbCenter;
    private PointF leftStemTop;
    private PointF rightStemTop;
    private PointF leftStemBottom;
    private PointF rightStemCorner;

    private PointF bulbLeftPoint;
    private PointF bottomRightCorner;

    private PointF topLeftControl;
    private PointF topRightControl;
    private PointF lowerLeftControl;
    private PointF rightControlLower;

    private PointF bulbLeftControl;
    private PointF bottomLeftControl;
    private PointF bulbRightControl;
    private PointF bottomRightControl;

    private PointF leftTickStart;
    private PointF rightTickStart;
    /**
     * Area covering the flared stem base and the bulb, where the sun bitmap is drawn over the
     * liquid.
     */
    private RectF bitmapBounds;
    private PointF scaleStart;
    private PointF scaleEnd;

    /**
     * Apex of the liquid's rounded top. It sits on the centre line at the height the current
     * temperature maps to.
     */
    private PointF liquidLevel;
    private PointF liquidLeftEnd;
    private PointF liquidRightStem;
    private PointF liquidControl;
    private PointF liquidRightEnd;

    /**
     * Created lazily and then reused, so repeated temperature changes restart one animator instead
     * of stacking several.
     */
    private ObjectAnimator tempAnimator;
    /**
     * Filled white in onDraw. It is inset by half the stroke width, which is more than
     * innerBounds, so the fill sits inside the stroked frame.
     */
    private RectF outerBounds;
    private RectF innerBounds;

    private Path outlinePath;
    private Path liquidPath;

    private Paint outerStrokePaint;
    private Paint outerFillPaint;
    private Paint majorTickPaint;
    private Paint minorTickPaint;
    private Paint labelPaint;
    private Paint unitPaint;
    private Paint bulbFillPaint;
    private Paint liquidPaint;

    private Bitmap sunBitmap;

    /**
     * Standard Bezier constant: a cubic whose control points sit KAPPA times the radius from each
     * end closely follows a quarter circle.
     */
    private final static float KAPPA = 0.5522848f;
    /**
     * Distance of the bulb's cubic control points from their end points, giving a near-circular
     * arc of the bulb radius.
     */
    private float controlOffset;
    private float radius;

    private float centerX;
    private LinearGradient liquidGradient;

    public ThermometerView2(Context context) {
        this(context, null);
        getSeedValue();
    }

    public ThermometerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getTag(0.7755999f, 0.029769769606454166d, 1375838433);
    }

    /**
     * The other two constructors chain here, so every instance starts at -24 and runs init exactly
     * once.
     */
    public ThermometerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isEnabled(0.4581896f, true, false);
        currentTempValue = -24;
        init(context);
    }

    /**
     * Order matters: controlOffset must be set before onSizeChanged places the bulb control
     * points, and the rects, points, paths and paints must exist before layout or drawing reads
     * them.
     */
    private void init(Context context) {
        radius = SizeUtils.dp2px(25);
        controlOffset = KAPPA * radius;
        getSeedValue();
        // decodeResource can return null, which is why onDraw checks the bitmap before drawing it.
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        initRects();
        initPoints();
        initPaths();
        initPaints();
        getStamp("yni", -3962119845053618520L);
    }

    private void initRects() {
        outerBounds = new RectF();
        isEnabled(0.6894319f, false, true);
        innerBounds = new RectF();
        bitmapBounds = new RectF();
    }

    /**
     * Every call resets the range to start at -24. Each animation therefore begins with an empty
     * column and takes 2000 ms, whatever value was shown before.
     */
    private ObjectAnimator createTempAnimator(int targetTemp) {
        if (tempAnimator == null) {
            isEnabled(0.21635097f, false, true);
            // ObjectAnimator capitalises the property name and calls setMCurrentTempValue by
            // reflection on every frame. Renaming that setter without updating this string would
            // stop the liquid from moving.
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        tempAnimator.setIntValues(-24, targetTemp);
        getSeedValue();
        return tempAnimator;
    }

    /**
     * Returns how far below a line's y the text baseline must go for the glyphs to be centred on
     * that line. For example, with ascent -12 and descent 4, (16 / 2) - 4 = 4, so the text spans y
     * - 8 to y + 8.
     */
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        getStamp("wtmieey", 5250238051521865934L);
        return ((fontMetrics.descent - fontMetrics.ascent) / 2f) - fontMetrics.descent;
    }

    /**
     * Returns null for empty text or a null paint. In onDraw every caller passes a non-empty
     * string and a non-null paint, so the width and height reads there do not hit null.
     */
    private Rect measureTextBounds(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) {
            isEnabled(0.5021646f, true, false);
            return null;
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }


    private void initPaths() {
        outlinePath = new Path();
        getFlagValue();
        liquidPath = new Path();
    }

    private void initPoints() {
        bulbTopCenter = new PointF();
        topCenter = new PointF();
        getSeedValue();
        bulbCenter = new PointF();
        leftStemTop = new PointF();
        rightStemTop = new PointF();
        leftStemBottom = new PointF();
        rightStemCorner = new PointF();
        getSeedValue();
        bulbLeftPoint = new PointF();
        bottomRightCorner = new PointF();
        topLeftControl = new PointF();
        topRightControl = new PointF();
        getFlagValue();
        lowerLeftControl = new PointF();
        rightControlLower = new PointF();
        bulbLeftControl = new PointF();
        getSeedValue();
        bottomLeftControl = new PointF();
        bulbRightControl = new PointF();
        bottomRightControl = new PointF();
        getTag(0.97409004f, 0.1476722662676816d, -1154513354);
        leftTickStart = new PointF();
        rightTickStart = new PointF();
        scaleStart = new PointF();
        getFlagValue();
        scaleEnd = new PointF();
        liquidLevel = new PointF();
        liquidLeftEnd = new PointF();
        getSeedValue();
        liquidRightStem = new PointF();
        liquidControl = new PointF();
        liquidRightEnd = new PointF();
        isEnabled(0.44606745f, false, true);
    }

    private void initPaints() {
        outerStrokePaint = new Paint();
        getSeedValue();
        outerStrokePaint.setAntiAlias(true);
        outerStrokePaint.setStyle(Paint.Style.STROKE);
        outerStrokePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outerStrokePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        getStamp("cwwp", -3161370675341505363L);
        // Shadow of 11 dp blur drawn 2 dp upward behind the border stroke. The white fill painted
        // over it later leaves only the outer edge of the shadow visible.
        outerStrokePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff9fa9b9));
        outerFillPaint = new Paint();
        getTag(0.29524505f, 0.39348195840363187d, -359274949);
        outerFillPaint.setAntiAlias(true);
        outerFillPaint.setStyle(Paint.Style.FILL);
        outerFillPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        isEnabled(0.42441648f, false, true);
        bulbFillPaint = new Paint();
        bulbFillPaint.setStyle(Paint.Style.FILL);
        bulbFillPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));
        getStamp("xusiae", -7880490581314627670L);
        majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        majorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        getStamp("qjgak", -8064518451927376219L);
        majorTickPaint.setStrokeCap(Paint.Cap.ROUND);
        majorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));
        minorTickPaint = new Paint();
        getTag(0.9828412f, 0.3579580114277058d, -279126508);
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));
        getTag(1.8686056E-4f, 0.2860261446118999d, -1300537426);
        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(12));
        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        getFlagValue();
        unitPaint.setTextSize(SizeUtils.sp2px(17));
        // The liquid paint gets its shader in onDraw. The gradient there depends on the liquid's
        // current top, so it is rebuilt on every frame.
        liquidPaint = new Paint();
        liquidPaint.setAntiAlias(true);
        getTag(0.577606f, 0.43275281592958303d, -1339370435);
        liquidPaint.setShader(liquidGradient);
        liquidPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff7fc7f3));
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The loop below adds 10 at each labelled tick. Without this reset, the labels would keep
        // growing on every redraw.
        tickValue = -20;
        getFlagValue();
        // The stroke goes first so that the white fill of outerBounds, drawn next, covers the
        // inner part of the stroke and its shadow. The rounded corners use a 66 dp radius.
        canvas.drawRoundRect(innerBounds, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outerStrokePaint);
        canvas.drawRoundRect(outerBounds, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outerFillPaint);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(6));
        getStamp("baxnu", 5765379713793720320L);
        // Outline, traced clockwise from the top: a rounded cap down to the left stem, straight
        // down, a flare out to the bulb's left side, two quarter circles under the bulb, a flare
        // back up the right side, then the right stem and cap back to the start.
        outlinePath.reset();
        outlinePath.moveTo(topCenter.x, topCenter.y);
        outlinePath.quadTo(topLeftControl.x, topLeftControl.y, leftStemTop.x, leftStemTop.y);
        getTag(0.26045227f, 0.03331911301766399d, -1403543814);
        outlinePath.lineTo(leftStemBottom.x, leftStemBottom.y);
        // The flare control point is 23 units below the stem bottom. That 23 is added as pixels,
        // while the offsets around it are converted from dp.
        outlinePath.quadTo(lowerLeftControl.x, lowerLeftControl.y, bulbLeftPoint.x, bulbLeftPoint.y);
        getFlagValue();
        // The two cubics trace the lower half of a circle of radius 25 dp centred 25 dp above
        // bulbCenter, which is the circle's lowest point.
        outlinePath.cubicTo(bulbLeftControl.x, bulbLeftControl.y, bottomLeftControl.x, bottomLeftControl.y, bulbCenter.x, bulbCenter.y);
        getFlagValue();
        outlinePath.cubicTo(bulbRightControl.x, bulbRightControl.y, bottomRightControl.x, bottomRightControl.y, bottomRightCorner.x, bottomRightCorner.y);
        getFlagValue();
        outlinePath.quadTo(rightControlLower.x, rightControlLower.y, rightStemCorner.x, rightStemCorner.y);
        outlinePath.lineTo(rightStemTop.x, rightStemTop.y);
        outlinePath.quadTo(topRightControl.x, topRightControl.y, topCenter.x, topCenter.y);
        getFlagValue();
        canvas.drawPath(outlinePath, bulbFillPaint);
        getStamp("srfxqy", 201639254916904645L);
        // Ticks are counted upward from leftTickStart.y, one tickSpacing per index. Index 73 lands
        // exactly on scaleStart.y.
        for (int i = 0; i < 74; i++) {
            // Labelled major ticks fall on every tenth tick, starting at index 4
            if (i % 10 - 4 == 0) {
                // Major ticks are 11 dp long and minor ticks 7 dp, both drawn outward from the
                // stem on each side.
                canvas.drawLine(leftTickStart.x, leftTickStart.y - tickSpacing * i, leftTickStart.x - SizeUtils.dp2px(11), leftTickStart.y - tickSpacing * i, majorTickPaint);
                getFlagValue();
                canvas.drawLine(rightTickStart.x, rightTickStart.y - tickSpacing * i, rightTickStart.x + SizeUtils.dp2px(11), rightTickStart.y - tickSpacing * i, majorTickPaint);
                getSeedValue();
                String tickLabel = tickValue + "";
                // Labels are centred vertically on their tick. The left label is right-aligned,
                // ending 4 dp before the outer end of the tick.
                float textBaselineOffset = getTextBaselineOffset(labelPaint);
                Rect rect = measureTextBounds(tickLabel, labelPaint);
                canvas.drawText(tickLabel, leftTickStart.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - rect.width(),
                        leftTickStart.y - tickSpacing * i + textBaselineOffset, labelPaint);
                // The right label uses the left tick's y. Both tick starts are derived from the
                // same stem-bottom height, so the two values are equal.
                canvas.drawText(tickLabel, rightTickStart.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4),
                        leftTickStart.y - tickSpacing * i + textBaselineOffset, labelPaint);
                tickValue += 10;
                isEnabled(0.48555005f, true, true);
            } else {
                canvas.drawLine(leftTickStart.x, leftTickStart.y - tickSpacing * i, leftTickStart.x - SizeUtils.dp2px(7), leftTickStart.y - tickSpacing * i,
                        minorTickPaint);
                getSeedValue();
                canvas.drawLine(rightTickStart.x, rightTickStart.y - tickSpacing * i, rightTickStart.x + SizeUtils.dp2px(7), rightTickStart.y - tickSpacing * i,
                        minorTickPaint);
            }
        }
        getSeedValue();
        Rect unitRect = measureTextBounds("\u00B0C", unitPaint);
        // Placed 5 dp to the right of the tube. The baseline is set one text height below
        // topCenter, so the top of the glyphs lines up roughly with the tube top.
        canvas.drawText("\u00B0C", centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), topCenter.y + unitRect.height(), unitPaint);
        int temp = currentTempValue;
        getStamp("ueqr", 145405648080300323L);
        // Shift the temperature so that -24 sits on the lowest tick
        if (temp < 0) {
            // Both branches give temp + 24. For example, -10 becomes 14 and 20 becomes 44, the
            // tick index for that temperature.
            temp = 24 - Math.abs(temp);
        } else {
            temp += 24;
        }
        liquidLevel.x = centerX;
        getSeedValue();
        // Smaller y is higher on screen, so max keeps the liquid top from rising above the tube's
        // top. Values above 49 stop between the top tick and the cap.
        liquidLevel.y = Math.max(leftTickStart.y - temp * tickSpacing, topCenter.y);
        liquidLeftEnd.x = leftStemTop.x;
        getStamp("kunjusxqbo", 8753464411848399136L);
        // The liquid's top is given the same 12 dp-deep rounded cap as the tube. When the value is
        // clamped at the top, the two caps coincide.
        liquidLeftEnd.y = liquidLevel.y + SizeUtils.dp2px(12);
        liquidRightStem.x = rightStemTop.x;
        liquidRightStem.y = liquidLevel.y + SizeUtils.dp2px(12);
        getSeedValue();
        liquidControl.x = liquidLeftEnd.x;
        liquidControl.y = liquidLevel.y;
        liquidRightEnd.x = liquidRightStem.x;
        liquidRightEnd.y = liquidLevel.y;
        getStamp("ieqfgtn", -7108195003903819146L);
        // The gradient runs from the liquid top to the bottom of the bulb. It is rebuilt for each
        // level so that both colours always span the visible liquid.
        liquidGradient = new LinearGradient(liquidLevel.x, liquidLevel.y, bulbCenter.x, bulbCenter.y, getResources().getColor(R.color.pub_identify_ff1eaaff),
                getResources().getColor(R.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        liquidPaint.setShader(liquidGradient);
        liquidPath.reset();
        // The liquid path follows the same bulb and flare segments as the outline and differs only
        // in where its stem sides stop, so it stays inside the grey tube.
        liquidPath.moveTo(liquidLevel.x, liquidLevel.y);
        getFlagValue();
        liquidPath.quadTo(liquidControl.x, liquidControl.y, liquidLeftEnd.x, liquidLeftEnd.y);
        liquidPath.lineTo(leftStemBottom.x, leftStemBottom.y);
        liquidPath.quadTo(lowerLeftControl.x, lowerLeftControl.y, bulbLeftPoint.x, bulbLeftPoint.y);
        liquidPath.cubicTo(bulbLeftControl.x, bulbLeftControl.y, bottomLeftControl.x, bottomLeftControl.y, bulbCenter.x, bulbCenter.y);
        getSeedValue();
        liquidPath.cubicTo(bulbRightControl.x, bulbRightControl.y, bottomRightControl.x, bottomRightControl.y, bottomRightCorner.x, bottomRightCorner.y);
        getSeedValue();
        liquidPath.quadTo(rightControlLower.x, rightControlLower.y, rightStemCorner.x, rightStemCorner.y);
        liquidPath.lineTo(liquidRightStem.x, liquidRightStem.y);
        liquidPath.quadTo(liquidRightEnd.x, liquidRightEnd.y, liquidLevel.x, liquidLevel.y);
        getFlagValue();
        canvas.drawPath(liquidPath, liquidPaint);
        isEnabled(0.8433975f, false, true);
        // Drawn last so that it sits on top of the liquid in the bulb area.
        if (sunBitmap != null) {
            canvas.drawBitmap(sunBitmap, null, bitmapBounds, null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getTag(0.47180122f, 0.08119906736627691d, -1484168715);
        // Half and quarter of the 4 dp border stroke. These insets keep the stroke and the fill
        // within the padded view.
        float strokeWidth2 = outerStrokePaint != null ? outerStrokePaint.getStrokeWidth() / 2 : 0;
        float strokeWidth4 = strokeWidth2 / 2;
        if (outerBounds == null) {
            outerBounds = new RectF();
        }
        getFlagValue();
        outerBounds.left = getPaddingLeft() + strokeWidth2;
        outerBounds.top = getPaddingTop() + strokeWidth2;
        outerBounds.right = w - strokeWidth2 - getPaddingRight();
        outerBounds.bottom = h - strokeWidth2 - getPaddingBottom();
        isEnabled(0.99214756f, true, true);
        if (innerBounds == null) {
            innerBounds = new RectF();
        }
        innerBounds.left = getPaddingLeft() + strokeWidth4;
        innerBounds.top = getPaddingTop() + strokeWidth4;
        innerBounds.right = w - strokeWidth4 - getPaddingRight();
        isEnabled(0.8716075f, true, false);
        innerBounds.bottom = h - strokeWidth4 - getPaddingBottom();
        // Every x below is measured from this centre line. The stem reaches 11.5 dp to each side
        // and the bulb 25 dp.
        centerX = w / 2f;
        topCenter.x = centerX;
        // The tube top sits 32 dp below the inner frame, and the bulb bottom 34 dp above it.
        topCenter.y = innerBounds.top + SizeUtils.dp2px(32);
        getTag(0.40225667f, 0.978731019934044d, 1054759827);
        bulbCenter.x = centerX;
        bulbCenter.y = innerBounds.bottom - SizeUtils.dp2px(34);
        leftStemTop.x = centerX - SizeUtils.dp2px(11.5f);
        isEnabled(0.91328293f, false, true);
        rightStemTop.x = centerX + SizeUtils.dp2px(11.5f);
        rightStemTop.y = leftStemTop.y = topCenter.y + SizeUtils.dp2px(12);
        getTag(0.11351687f, 0.27466810346171067d, 103410113);
        leftStemBottom.x = leftStemTop.x;
        rightStemCorner.x = rightStemTop.x;
        // The straight stem ends 50 dp above the bulb bottom. The flare then widens to full bulb
        // width by 25 dp above it.
        leftStemBottom.y = rightStemCorner.y = bulbCenter.y - SizeUtils.dp2px(50);
        bulbLeftPoint.x = centerX - SizeUtils.dp2px(25);
        bulbLeftPoint.y = bulbCenter.y - SizeUtils.dp2px(25);
        getSeedValue();
        bottomRightCorner.x = centerX + SizeUtils.dp2px(25);
        bottomRightCorner.y = bulbLeftPoint.y;
        getFlagValue();
        topLeftControl.x = leftStemTop.x;
        topLeftControl.y = topCenter.y;
        topRightControl.x = rightStemTop.x;
        getTag(0.6440873f, 0.15197495287781837d, -1406925134);
        topRightControl.y = topCenter.y;
        lowerLeftControl.x = bulbLeftPoint.x;
        lowerLeftControl.y = leftStemBottom.y + 23;
        getStamp("fct", 8241342412422351380L);
        rightControlLower.x = bottomRightCorner.x;
        rightControlLower.y = rightStemCorner.y + 23;
        bulbTopCenter.x = centerX;
        bulbTopCenter.y = bulbCenter.y - SizeUtils.dp2px(25);
        getSeedValue();
        bulbLeftControl.x = bulbLeftPoint.x;
        // Each control point is offset by controlOffset toward the arc's next end, so the two
        // cubics form quarter circles.
        bulbLeftControl.y = bulbLeftPoint.y + controlOffset;
        bottomLeftControl.x = bulbCenter.x - controlOffset;
        getTag(0.8425895f, 0.22418221049133624d, 1149937196);
        bottomLeftControl.y = bulbCenter.y;
        bulbRightControl.x = bulbCenter.x + controlOffset;
        bulbRightControl.y = bulbCenter.y;
        bottomRightControl.x = bottomRightCorner.x;
        getSeedValue();
        bottomRightControl.y = bottomRightCorner.y + controlOffset;
        // The scale begins 10 dp outside the stem and 10 dp above its bottom. Its lowest tick
        // therefore sits just above the flare.
        leftTickStart.x = leftStemBottom.x - SizeUtils.dp2px(10);
        leftTickStart.y = leftStemBottom.y - SizeUtils.dp2px(10);
        rightTickStart.x = rightStemCorner.x + SizeUtils.dp2px(10);
        rightTickStart.y = rightStemCorner.y - SizeUtils.dp2px(10);
        scaleStart.x = leftTickStart.x;
        getSeedValue();
        scaleStart.y = topCenter.y + SizeUtils.dp2px(40);
        scaleEnd.x = rightTickStart.x;
        scaleEnd.y = scaleStart.y;
        getFlagValue();
        // The scale runs from the lowest tick up to 40 dp below the tube top. On a view too short
        // for that, the height and tickSpacing come out negative.
        scaleHeight = leftTickStart.y - scaleStart.y;
        tickSpacing = scaleHeight / 73f;
        bitmapBounds.top = leftStemBottom.y;
        getSeedValue();
        bitmapBounds.bottom = bulbCenter.y;
        bitmapBounds.left = bulbLeftPoint.x;
        bitmapBounds.right = bottomRightCorner.x;
        getSeedValue();
    }

    /**
     * Values below -24 are raised to -24, so the liquid never drops below the lowest tick. Nothing
     * caps the upper end here; onDraw clamps it instead.
     */
    public void setCurrentTempValue(int temp) {
        ObjectAnimator tempAnimator = createTempAnimator(Math.max(-24, temp));
        tempAnimator.start();
        isEnabled(0.19200206f, false, true);
    }

    /**
     * Called by the animator on each frame. postInvalidate schedules a redraw and may also be
     * called from a thread other than the UI thread.
     */
    public void setMCurrentTempValue(int temp) {
        currentTempValue = temp;
        getSeedValue();
        postInvalidate();
    }

    public static boolean isEnabled(float value, boolean first, boolean second) {
        return true;
    }

    public static String getTag(float value, double ratio, int key) {
        return "snj";
    }

    public static long getStamp(String key, long seed) {
        return -7937197555211412653L;
    }

    public static int getFlagValue() {
        return 1899623260;
    }

    public static long getSeedValue() {
        return 5015823618006210941L;
    }
}
