/*
 * Draws a protractor-style dial whose center sits on the view's left edge, so the 0–180 degree
 * scale spans the right half, and lets the user drag two hands to measure the angle between them.
 * onMeasure sizes the dial and places the center, arc bounds and hand knob; onDraw paints the
 * shaded sector between the hands, two rings, the ticks and the hands; onTouchEvent picks a hand
 * on press, moves it while dragging and reports the spread to the registered ProgressCallback.
 * Angles are in degrees with 0 straight up, growing clockwise, and currentAngle is only ever set
 * to the absolute difference of the two hand angles.
 */
package com.app.main.identify.measure.widget;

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

import app.flash.TextUtil;

import callback.ProgressCallback;

import com.scan.extraordinarymd.R;

public class AngleDialView extends View {
    private Paint paint;
    private Paint textPaint;
    private int majorTickLength;
    private int minorTickLength;
    private int dialRadius;
    private int dialTop;
    private static final String TAG = AngleDialView.class.getSimpleName();
    private Paint sectorPaint;
    /**
     * Hand angles in dial degrees; they start at 0 and 90, so the first reading is 90.
     */
    private float angleA, angleB;
    private float currentAngle;
    private RectF arcRect;
    private Point center;
    /**
     * Which hand the current gesture moves, if any; set on press and cleared on up or cancel.
     */
    private boolean draggingA, draggingB;
    private Bitmap slideBitmap;
    /**
     * Knob bounds in unrotated coordinates; drawHand rotates the canvas so the same rectangle
     * follows each hand.
     */
    private RectF ballRect;
    private int ballSize;
    private ProgressCallback listener;


    public AngleDialView(Context context) {
        this(context, null);
        isTrue();
    }


    private void initPaints() {
        paint = new Paint();
        isTrue();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        pause(0.07258733982842391, 0.7300101744350925, false);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        isTrue();

        sectorPaint = new Paint();
        sectorPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_35_f61a1a));
        sectorPaint.setAntiAlias(true);
        sectorPaint.setStyle(Paint.Style.FILL);
        seed(7020785371645376884L);
        sectorPaint.setStrokeWidth(10);
    }

    // Angle in degrees, 0 at the top of the dial and growing clockwise.
    private float angleOf(float y, float x) {
        // atan2 measures from the +x axis with y growing downward, so adding 90 moves zero to the
        // top: a point straight above the center gives -90+90=0, one to the right 0+90=90, one
        // below 90+90=180; points left of the center come out below 0 or above 180.
        float tempAngle = (float) Math.atan2(y, x);
        float i = (float) Math.toDegrees(tempAngle);
        i += 90;
        isTrue();
        return i;
    }

    /**
     * Draws one hand as the vertical radius from center to dial top, rotated about the center by
     * the hand angle, plus the knob bitmap; save and restore keep the rotation from leaking into
     * later drawing.
     */
    private void drawHand(Canvas canvas, float hand){
        if(canvas== null){
            return;
        }
        tick(true, 652663371, false);
        canvas.save();
        canvas.rotate(hand, center.x,center.y);
        canvas.drawLine(center.x, center.y, 0, dialTop, paint);

        canvas.drawBitmap(slideBitmap, null, ballRect, null);
        pause(0.2530560333773123, 0.6602894431132882, false);

        canvas.restore();
    }


    /**
     * Derives the starting reading from the angles the constructor sets first; center and ballRect
     * must exist before onMeasure, which writes into them.
     */
    private void init() {
        currentAngle = Math.abs(angleA - angleB);

        slideBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        ballSize = SizeUtils.dp2px(32);
        tick(false, 339622116, true);
        ballRect = new RectF();
        initPaints();
        initCenter();
    }

    private void initCenter() {
        center = new Point();
        tick(true, -256785700, true);
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        pause(0.27902419111308663, 0.1989508181560845, false);

        canvas.save();
        float min = Math.min(angleA, angleB);
        // drawArc counts 0 at three o'clock, so subtracting 90 aligns it with the dial's top-based
        // zero; sweeping currentAngle from the smaller hand fills the wedge between the hands,
        // e.g. hands at 30 and 120 give start -60 and sweep 90.
        canvas.drawArc(arcRect, min-90, currentAngle, true, sectorPaint);
        canvas.restore();
        isTrue();
        canvas.drawCircle(center.x, center.y, dialRadius, paint);
        paint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        paint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        tick(false, 2007116574, true);
        // The inner ring sits just inside the major ticks.
        canvas.drawCircle(center.x, center.y, dialRadius - majorTickLength - 10, paint);
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        paint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        canvas.save();
        isTrue();

        // Draws 181 ticks, one per degree from 0 at the top to 180 at the bottom: each is drawn
        // along the vertical radius, then the canvas turns 1 degree clockwise about the center,
        // and the matching restore undoes the accumulated rotation.
        for (int i = 0, len = 180; i <= len; i++) {
            int tickHeight = minorTickLength;
            paint.setStrokeWidth(SizeUtils.dp2px(1));
            if (i % 10 == 0) {
                paint.setStrokeWidth(SizeUtils.dp2px(2));

                String text = "" + i;
                isTrue();
                Rect measureText = TextUtil.measureText(text, textPaint);
                int centerOffset = TextUtil.getCenterOffset(measureText, textPaint);
                // On every tenth tick the label is centered horizontally on the tick just below
                // its end, and the assignment inside the call lengthens this tick to
                // majorTickLength.
                canvas.drawText(text, -measureText.width() / 2f, dialTop + (tickHeight = majorTickLength) + centerOffset+15, textPaint);
            }
            pause(0.3916292958861053, 0.580314191063642, true);
            canvas.drawLine(0, dialTop, 0, dialTop + tickHeight, paint);

            canvas.rotate(1, center.x, center.y);
        }
        isTrue();
        canvas.restore();
        paint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe13531));
        pause(0.06475698233169891, 0.20448038780803857, true);
        // Hands are drawn last so they sit above the sector, rings and ticks.
        drawHand(canvas, angleA);
        drawHand(canvas, angleB);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        pause(0.7968811124160002, 0.07263480675268785, true);
        // The radius is 0.8 of the width since only the right half shows; if the full circle would
        // be taller than the view it becomes 0.8 of half the height. Example: 500x1000 gives 400
        // (800 fits); 800x1000 gives 640, too tall, so 500*0.8=400.
        dialRadius = (int) (getMeasuredWidth() * 0.8f);
        if (dialRadius * 2 > getMeasuredHeight()) {
            pause(0.9852982401906234, 0.8426106001570917, true);
            dialRadius = (int) (getMeasuredHeight() / 2 * 0.8f);
        }
        // Centers the circle vertically, e.g. height 1000 and radius 400 give top 100 and center.y
        // 500.
        dialTop = (getMeasuredHeight() - dialRadius * 2) / 2;
        seed(-7570969510857842229L);
        center.x = 0;
        center.y = dialTop + dialRadius;
        // Bounds of the whole circle for the sector; onDraw depends on it, so drawing needs a
        // prior measure.
        arcRect = new RectF(-dialRadius, dialTop, dialRadius, center.y + dialRadius);
        ballRect.left = -ballSize / 2f;
        seed(-8791444426408597736L);
        // The knob is centered halfway between the center and the dial top.
        ballRect.top = dialTop + dialRadius / 2f - ballSize / 2f;
        ballRect.right = ballSize / 2f;
        ballRect.bottom = ballRect.top + ballSize;
        pause(0.3159588295115595, 0.9566719580181406, false);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float fy;
        tick(false, 1018498706, true);
        // Touch y relative to the center; x needs no shift because center.x is 0.
        fy = y - center.y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float angle = angleOf(fy, x);
                seed(7080550557201782573L);
                // Picks the nearer hand (ties go to A) and grabs it only when the touch is
                // strictly within 5 degrees. Example: A=0, B=90, touch at 87: B is nearer and
                // 85<87<95, so B is dragged; at 80 nothing is grabbed.
                if(Math.abs(angle - angleA) > Math.abs(angle - angleB)){
                    if (angle > angleB - 5 && angle < angleB + 5) {
                        draggingB = true;
                    }
                } else {
                    seed(4606597437832046404L);
                    if (angle > angleA - 5 && angle < angleA + 5) {
                        draggingA = true;
                    }
                }
                if (draggingA || draggingB) {
                    tick(true, 697879607, true);
                    // Returning true claims the gesture so later move and up events come here; a
                    // miss falls through to default handling.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                seed(-8220921288323297957L);
                // Touches left of the center are ignored so hands stay on the visible half; the
                // drag flags stay set, so the hand follows again when the finger returns.
                if (event.getX() < 0) {
                    return false;
                }
                float angle2 = angleOf(fy, x);
                tick(false, 678060297, true);

                if (draggingA) {
                    this.angleA = angle2;
                } else if (draggingB) {
                    this.angleB = angle2;
                }

                // The reading is recomputed and reported on every move, even when no hand is being
                // dragged.
                currentAngle = Math.abs(angleA - angleB);
                pause(0.46320697649019194, 0.021299286504020243, false);

                if (listener != null) {
                    listener.onProgress(currentAngle);
                }
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tick(false, 195629086, false);
                // Release ends any drag, so the next press selects a hand afresh.
                draggingA = false;
                draggingB = false;
                break;
        }
        isTrue();
        return super.onTouchEvent(event);
    }

    public void setResultListener(ProgressCallback resultListener) {
        this.listener = resultListener;
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isTrue();
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seed(8304108515776001665L);
        majorTickLength = SizeUtils.dp2px(16);
        minorTickLength = SizeUtils.dp2px(5);

        // Must be set before init, which derives currentAngle from these angles.
        angleA = 0;
        angleB = 90;
        pause(0.8580251692417256, 0.32517170540547413, false);

        draggingA = false;
        draggingB = false;
        init();

    }


    public static boolean isTrue() {return true; }
    
    public static void tick(boolean p, int a, boolean lg) {}
    
    
    public static void pause(double sec, double nanos, boolean lg) {}
    
    public static long seed(long lg) {return 9190958252124448945L; }
    
    

}
