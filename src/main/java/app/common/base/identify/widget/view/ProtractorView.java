/*
 * Draws a semicircular protractor around the view's bottom-center point and lets the user drag a
 * pointer across it, reporting the angle to a listener. onSizeChanged sets the dial radius from
 * the width. onDraw rotates the canvas one degree per step to place 181 ticks, then rotates to the
 * current angle to draw the pointer and its icon. onTouchEvent turns each drag position into an
 * angle between 0 and 180, stores it, notifies the listener and requests a redraw.
 */
package app.common.base.identify.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

import ui.callbacks.FloatListener;

public class ProtractorView extends View {


    private static final String TAG = ProtractorView.class.getSimpleName();

    public ProtractorView(Context context) {
        this(context, null);
    }

    public ProtractorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtractorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts at 90 so the pointer stands vertical before any touch.
        angle = 90;
        iconRect = new RectF(); //注意要创建一个区域来定点矩形
        init();
    }

    private Paint tickPaint, dialPaint, textPaint, pointerPaint;//画笔
    private Bitmap slideIcon;

    /**
     * Degrees in [0, 180], measured from the dial's left end: 0 points left, 90 straight up and
     * 180 right.
     */
    private float angle;

    private int tickLength;
    private int shortTickLength;

    private RectF iconRect;
    private int iconWidth, iconHeight;


    private FloatListener listener;

    private void init() {
        //设置默认参数
        tickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        slideIcon = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        // The slide icon is always drawn at this fixed 35dp square size, whatever the bitmap's own
        // size.
        iconWidth = iconHeight = SizeUtils.dp2px(35);
        initPaints();
    }

    private void initPaints() {
        dialPaint = new Paint();
        dialPaint.setAntiAlias(true);
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(SizeUtils.dp2px(1));
        dialPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        pointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        //画外圈
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, dialPaint);
        // The faint inner circle is inset by the long tick length plus 4dp, so it sits just inside
        // the tick marks.
        int padding = tickLength + SizeUtils.dp2px(4);
        // dialPaint is shared with the outer circle, so its color is switched for the inner circle
        // and set back to white afterwards for the next frame.
        dialPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - padding, dialPaint);
        //再画一个内圈
        dialPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        //画刻度
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        //底部基准线
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);
        //逆时针旋转90度,从左边开始
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        //从左边开始画
        for (int i = 0; i < 181; i++) {
            // Ticks are always drawn at the top-center of the rotated canvas, so each one-degree
            // rotation about the bottom-center moves the next tick around the arc; every tenth
            // step gets a long 2dp tick, and labels skip 0 and 180.
            if (i % 10 == 0) {  //每10个画刻度
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                canvas.drawLine(getWidth() / 2f,
                        dialPaint.getStrokeWidth(),
                        getWidth() / 2f,
                        dialPaint.getStrokeWidth() + tickLength, tickPaint);
                //画文本
                if (i != 0 && i != 180) {
                    String text = "" + i;
                    Rect textBounds = measureText(text);
                    // 文字baseline在文字竖直方向的中点
                    int baseline = getTextOffset(textBounds);
                    float startX = getWidth() / 2f - textBounds.width() / 2f;
                    // The label sits 5.8dp below the long tick's inner end, shifted by
                    // getTextOffset so its vertical center lands there.
                    canvas.drawText(text, startX, dialPaint.getStrokeWidth() + tickLength + SizeUtils.dp2px(5.8f) + baseline, textPaint);
                }
            } else {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                canvas.drawLine(getWidth() / 2f, dialPaint.getStrokeWidth(), getWidth() / 2f, dialPaint.getStrokeWidth() + shortTickLength, tickPaint);
            }
            // Skipping the rotation after 180 leaves the net rotation at -90 + 180 = +90 when the
            // loop ends.
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }
        //画中心线
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        // The previous -90 brings the canvas back to 0, so this turn of angle - 90 aims the
        // pointer exactly at the tick labelled with the same angle, e.g. angle 30 lines up with
        // the "30" label.
        canvas.rotate(-90 + angle, getWidth() / 2f, getHeight());
        canvas.drawLine(getWidth() / 2f, dialPaint.getStrokeWidth(), getWidth() / 2f, getHeight(), pointerPaint);
        // In the rotated frame the icon spans from half the height minus its size down to half the
        // height, so it rides along the pointer.
        float iconTop = (getHeight() / 2f - iconHeight);
        float iconStart = getWidth() / 2f - iconWidth / 2f;
        // The one iconRect is filled in on every draw instead of creating a new RectF per frame.
        RectF r = iconRect;
        r.top = iconTop;
        r.left = iconStart;
        r.right = r.left + iconWidth;
        r.bottom = r.top + iconHeight;//指定区域 然后画图
        canvas.drawBitmap(slideIcon, null, r, null);
    }


    /**
     * Empty text yields an all-zero Rect.
     */
    private Rect measureText(String text) {
        Rect textRect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            //获得宽高  测量区域
            textPaint.getTextBounds(text, 0, text.length(), textRect);
        }
        return textRect;
    }


    // 获取文字竖直中心点的偏移量
    private int getTextOffset(Rect textRect) {
        int baseline = 0;
        // 获取文字应该开始的baseline
        if (textRect != null) {
            final Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Half the font's full height minus its bottom descent, plus half the measured glyph
            // height, gives the shift added to the y position.
            baseline = ((fontMetrics.bottom - fontMetrics.top) / 2) - fontMetrics.bottom;
            // 获取文字在竖直方向的中点
            baseline += textRect.height() / 2;
        }
        return baseline;
    }

    private float radius;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //求得用来画圆的半径
        radius = w / 2f - tickPaint.getStrokeWidth() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event inside the bounds is what makes the following MOVE
                // events reach this view.
                if (event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // On the right half, atan2 gives the angle from the rightward horizontal, so 180
                // minus it measures from the left; e.g. dx = dy gives 45, so angle = 135.
                if (event.getX() > getWidth() / 2f) {
                    float dx = event.getX() - getWidth() / 2f;
                    float dy = getHeight() - event.getY();
                    double angelA = Math.atan2(dy, dx);
                    angle = 90 - (float) Math.toDegrees(angelA) + 90;
                } else {
                    // The left half mirrors the offset, so atan2 already measures from the left;
                    // dx = dy gives angle 45.
                    float dx = getWidth() / 2f - event.getX();
                    float dy = getHeight() - event.getY();
                    double angel = Math.atan2(dy, dx);
                    angle = (float) Math.toDegrees(angel);
                }
                // A touch below the bottom edge makes dy negative, giving a negative angle on the
                // left or one above 180 on the right, which these bounds clamp.
                if (angle < 0) {
                    angle = 0;
                } else if (angle > 180) {
                    angle = 180;
                }
                if (listener != null) {
                    listener.onValueChanged(angle);
                }
                postInvalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 当旋转角度变化时把角度返回出去
     */
    public void setResultListener(FloatListener resultListener) {
        // Only one listener is held; setting another replaces it and null stops the callbacks.
        listener = resultListener;
    }
}
