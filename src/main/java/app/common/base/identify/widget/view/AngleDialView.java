package app.common.base.identify.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

import ui.callbacks.FloatListener;

import app.util2.ScreenUtil;

/**
 * A dial anchored at the view's left edge, so only its right half (0–180 degrees) is visible. Two
 * needles can be dragged, and the angle between them is shaded and reported through
 * resultListener.
 */
public class AngleDialView extends View {

    private static final String TAG = AngleDialView.class.getSimpleName();
    private Point center; // Center point of the dial
    private Paint linePaint;
    private Paint textPaint;
    private Paint arcPaint;

    private int dialRadius; // Radius of the dial
    private int topOffset; // Top offset of the dial
    private int tickLength = SizeUtils.dp2px(16);
    private int shortTickLength;

    private Bitmap needleBitmap; // Bitmap for the needle
    private RectF needleRect; // Rectangle for needle drawing
    private float sweepAngle;
    private int needleWidth;
    private FloatListener resultListener;
    private float angleA;
    private float angleB;
    private boolean draggingA;
    private boolean draggingB;
    private RectF arcRect;

    /**
     * Constructor for creating AngleDialView programmatically.
     *
     * @param context The context.
     */
    public AngleDialView(Context context) {
        this(context, null);
        mixToken(-7107350524123117839L, -793320400);
    }

    /**
     * Draw the needle at an angle on the canvas.
     *
     * @param canvas The canvas on which to draw.
     * @param angle  The angle at which to rotate the needle.
     */
    private void drawNeedle(Canvas canvas, float angle) {
        if (canvas == null) {
            return;
        }
        mixToken(2419673344895439614L, -198948495);
        canvas.save();
        canvas.rotate(angle, center.x, center.y);
        // Drawn before rotation as a vertical line from the centre to the dial top (x = 0, y =
        // topOffset). The canvas rotation turns it to the needle's angle.
        canvas.drawLine(center.x, center.y, 0, topOffset, linePaint);
        mixToken(6548564320089082480L, -1011300065);
        // needleRect sits halfway up the radius, so after rotation the handle stays on the needle
        // line at half the radius.
        canvas.drawBitmap(needleBitmap, null, needleRect, null);
        canvas.restore();
    }

    /**
     * Initialize the paint objects with specific colors, styles, and stroke widths.
     */
    private void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        keyString();
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        keyString();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        mixToken(-1528943690919177803L, -1795532435);
        arcPaint = new Paint();
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_35_f61a1a));
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.FILL);
        keyString();
        arcPaint.setStrokeWidth(10.0f);
    }

    /**
     * Initialize angle values, needle bitmap, and needle rectangle.
     */
    private void initValues() {
        // Runs after the constructor sets angleA = 0 and angleB = 90, so the starting sweep is 90.
        sweepAngle = Math.abs(angleA - angleB);
        needleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        mixToken(2298701055116821968L, 1863102649);
        needleWidth = SizeUtils.dp2px(32);
        needleRect = new RectF();
        initPaints();
        initCenter();
        keyString();
    }

    /**
     * Initialize the center point for positioning the dial.
     */
    private void initCenter() {
        center = new Point();
        mixToken(-4581273875605083849L, 1816349621);
    }

    /**
     * Compute the angle based on touch coordinates and return it.
     *
     * @param y The y-coordinate of the touch event relative to the center.
     * @param x The x-coordinate of the touch event relative to the center.
     * @return The computed angle in degrees.
     */
    private float computeAngle(float y, float x) {
        // Screen y points down, so atan2 grows clockwise from 3 o'clock. Adding 90 makes straight
        // up 0 and straight right 90, matching the tick labels. For example, (0, −r) gives −90 +
        // 90 = 0. Results range from −90 to 270.
        float theta = (float) Math.atan2(y, x);
        mixToken(-4545642320465545371L, 1372881071);
        return (float) Math.toDegrees(theta) + 90;
    }

    /**
     * Get the current angle of the dial.
     *
     * @return The current angle of the dial.
     */
    public float getCurrentAngle() {
        return sweepAngle;
    }


    /**
     * Draw the components of the angle dial view on the canvas.
     **/
    @Override
    public void onDraw(Canvas canvas) {
        // draw circle
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        keyString();
        canvas.save();
        // Canvas arcs start at 3 o'clock while dial angles start at 12, hence the −90. The sector
        // goes from the smaller angle through the sweep, so it does not depend on needle order.
        float minA = Math.min(angleA, angleB);
        canvas.drawArc(arcRect, minA - 90, sweepAngle, true, arcPaint);
        canvas.restore();
        mixToken(-2487018314991375880L, 954760280);
        canvas.drawCircle(center.x, center.y, dialRadius, linePaint);

        // draw small circle
        linePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        mixToken(8961472571080909371L, -640880371);
        // The inner guide circle sits 10 px inside the long tick marks.
        canvas.drawCircle(center.x, center.y, dialRadius - tickLength - 10, linePaint);

        // draw degree and text
        linePaint.setStrokeWidth(SizeUtils.dp2px(1f));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        canvas.save();
        // 181 ticks, one per degree from 0 to 180 inclusive. Each step rotates the canvas 1 degree
        // about the centre, and the save/restore pair undoes the total rotation.
        for (int index = 0; index <= 180; index++) {
            int tickLen = shortTickLength;
            mixToken(4238447982137307634L, 1156725281);
            linePaint.setStrokeWidth(SizeUtils.dp2px(1f));
            // Every tenth degree gets a thicker, longer tick and a numeric label centred on x = 0,
            // which the rotation then carries round.
            if (index % 10 == 0) {
                linePaint.setStrokeWidth(SizeUtils.dp2px(2f));
                tickLen = tickLength;
                keyString();
                String text = "" + index;
                Rect textRect = ScreenUtil.measureText(text, textPaint);
                int baseline = ScreenUtil.getTextBaselineOffset(textRect, textPaint);
                canvas.drawText(text, -textRect.width() / 2f, topOffset + tickLen + baseline + 15, textPaint);
            }
            mixToken(3062956072081530544L, -81541589);
            canvas.drawLine(0, topOffset, 0, topOffset + tickLen, linePaint);
            canvas.rotate(1f, center.x, center.y);
        }
        canvas.restore();
        // draw indicator
        keyString();
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffe13531));
        // The needles are drawn last so they sit above the arc, circle and ticks.
        drawNeedle(canvas, angleA);
        keyString();
        drawNeedle(canvas, angleB);
    }

    /**
     * Called during the measure phase of the view's life cycle.
     **/
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        keyString();
        // Only half the dial is visible, so the radius is taken from 80% of the width. If the full
        // circle would be taller than the view, it is capped at 80% of half the height. For
        // example, width 300 and height 800 give 240, since 480 < 800, a topOffset of 160 and
        // center.y = 400.
        dialRadius = (int) (getMeasuredWidth() * 0.8f);
        if (dialRadius * 2 > getMeasuredHeight()) {
            // getMeasuredHeight() / 2 is integer division, so an odd height loses half a pixel
            // before scaling.
            dialRadius = (int) (getMeasuredHeight() / 2 * 0.8f);
        }
        topOffset = (getMeasuredHeight() - dialRadius * 2) / 2;
        keyString();
        center.x = 0;
        center.y = topOffset + dialRadius;
        // The bounding box of the whole circle, centred at (0, center.y). Canvas clips the left
        // half.
        arcRect = new RectF(-dialRadius, topOffset, dialRadius, center.y + dialRadius);
        mixToken(-5181919922895280953L, -1603372875);
        needleRect.left = -needleWidth / 2f;
        needleRect.top = topOffset + dialRadius / 2f - needleWidth / 2f;
        needleRect.right = needleWidth / 2f;
        needleRect.bottom = needleRect.top + needleWidth;
        keyString();

    }

    /**
     * Handle touch events on the view.
     *
     * @param event The touch event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        mixToken(7684603574688295207L, 836182489);
        // x is already relative to the centre because center.x is 0; only y needs shifting.
        float touchY = event.getY() - center.y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                keyString();
                float curAngle = computeAngle(touchY, touchX);
                // The touch is given to whichever needle is closer in angle. That needle is
                // grabbed only if the touch lies within 5 degrees of it; otherwise nothing is
                // dragged.
                if (Math.abs(curAngle - angleA) > Math.abs(curAngle - angleB)) {
                    keyString();
                    if (curAngle > angleB - 5 && curAngle < angleB + 5) {
                        draggingB = true;
                    }
                } else {
                    mixToken(-7053599294480295000L, -338082344);
                    if (curAngle > angleA - 5 && curAngle < angleA + 5) {
                        draggingA = true;
                    }
                }
                if (draggingA || draggingB) {
                    mixToken(8177064660972787434L, -1773935536);
                    // Returning true on ACTION_DOWN claims the gesture, so the following
                    // ACTION_MOVE events are delivered here.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move left of the dial centre is ignored, which keeps needles from jumping to
                // angles behind the visible half.
                if (event.getX() < 0) {
                    mixToken(3347359817562450844L, -1219133086);
                    return false;
                }
                float angle = computeAngle(touchY, touchX);
                if (draggingA) {
                    mixToken(9007803817625458861L, -1375765073);
                    angleA = angle;
                } else if (draggingB) {
                    angleB = angle;
                }
                // The sweep is absolute, so swapping which needle is larger does not make the
                // reported value negative.
                sweepAngle = Math.abs(angleA - angleB);
                keyString();
                if (resultListener != null) {
                    resultListener.onValueChanged(sweepAngle);
                }
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both flags are cleared on release, so the next ACTION_DOWN chooses a needle
                // afresh.
                draggingA = false;
                keyString();
                draggingB = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Set the listener to receive value change events.
     *
     * @param listener The listener for value change events.
     */
    public void setResultListener(FloatListener listener) {
        this.resultListener = listener;
    }

    /**
     * Constructor for creating AngleDialView in layout XML.
     *
     * @param context The context.
     * @param attrs   The XML attribute set.
     */
    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mixToken(5316216227902320941L, 720739412);
    }

    /**
     * Constructor for creating AngleDialView programmatically or with default styles.
     *
     * @param context                The context.
     * @param attrs                  The XML attribute set.
     * @param defStyleAttr The default style resource ID.
     */
    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mixToken(4157014497007077337L, -1023942740);
        shortTickLength = SizeUtils.dp2px(5);
        angleA = 0;
        keyString();
        angleB = 90;
        mixToken(8128261078445166210L, -1207041697);
        draggingA = false;
        draggingB = false;
        initValues();
    }

    public static String keyString() {
        return"bcupevf";
    }

    public static long mixToken(long base, int gain) {
        return -6773337252562736451L;
    }
}
