/*
 * Draws a millimetre ruler with a draggable slider and reports the slider's position in
 * millimetres. onSizeChanged stores the width and height inside the padding, then
 * updateScaleFromDpi turns that width into millimetres with the screen's horizontal DPI and
 * derives pxPerMm. onDraw uses pxPerMm to place ticks, labels, the marker line and the slider at
 * currentValue, then refreshes touchRect. onTouchEvent claims a press inside touchRect, and each
 * accepted move sets currentValue, reports it through resultListener and triggers a redraw.
 * touchRect only matches the slider after the first onDraw.
 */
package com.app.main.identify.measure.widget;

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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import callback.ProgressCallback;

import com.scan.extraordinarymd.R;

public class RulerView2 extends View {

    private static final String TAG = RulerView2.class.getSimpleName();
    public RulerView2(Context context) {
        this(context, null);
    }

    // 画线
    private Paint linePaint;
    private Paint textPaint;

    // 每一刻度长度
    private int minorTickHeight;
    // 中间长度
    private int middleTickHeight;
    // main长度
    private int majorTickHeight;

    // 尺子实际宽度
    private int realWidth;
    // 尺子实际高度
    private int realHeight;

    // 当前长度值
    private float currentValue;

    // 像素值/毫米
    private float pxPerMm;

    // 尺子总宽度 毫米
    private float totalWidthMm;
    // 尺子标记线
    private Paint centerLinePaint;

    public RulerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaints() {
        // 创建画笔
        linePaint = new Paint();
        // 抗锯齿
        linePaint.setAntiAlias(true);
        // 线条宽度
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // 文字 大小
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        // 标记线画笔
        centerLinePaint = new Paint();
        centerLinePaint.setAntiAlias(true);
        centerLinePaint.setStrokeWidth(SizeUtils.dp2px(2));
        centerLinePaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
    }

    /**
     * 测量文字 边框
     */
    private Rect measureTextRect(String text) {
        // Null or empty text leaves an empty Rect of width 0, so the label's x falls back to the
        // tick position.
        Rect bounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    /**
     * Returns the amount to add to a target y so that the text box's vertical centre sits there.
     * Example: fm.top -30, fm.bottom 8 and a 20 px tall box give (38/2 - 8) + 10 = 21.
     * measureTextRect never returns null, so the zero branch is only a guard.
     */
    private int calcTextBaselineOffset(Rect bounds) {
        int textOffsetY = 0;
        if (bounds != null) {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            // baseline y 坐标
            textOffsetY = ((fm.bottom - fm.top) / 2 - fm.bottom) + bounds.height() / 2;
        }
        return textOffsetY;
    }

    // 滑块宽高
    private int sliderWidth, sliderHeight;
    // 滑块图片
    private Bitmap sliderBitmap;
    // 滑块当前矩形区域 - 相对View左上角位置
    private RectF sliderRect;
    // 触摸矩形区域 left/right同滑块 top/bottom = 0/height 整个View的高度
    private RectF touchRect;

    /**
     * Tick lengths by step: minor for every millimetre, middle for every 5 mm, major for every 10
     * mm.
     */
    private void init(Context context) {
        // 刻度线长度
        minorTickHeight = SizeUtils.dp2px(14);
        majorTickHeight = SizeUtils.dp2px(29);
        middleTickHeight = SizeUtils.dp2px(22);

        // 滑块 宽度和高度一致
        sliderWidth = sliderHeight = SizeUtils.dp2px(35);
        // 滑块图片
        sliderBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);

        initPaints();
    }

    /**
     * Example: realWidth 1000 px at 400 dpi is 2.5 inches, so totalWidthMm is 63.5 and pxPerMm is
     * about 15.75, which equals dpi / 25.4. A zero realWidth makes pxPerMm 0/0, which is NaN.
     */
    private void updateScaleFromDpi() {
        float screenXDPI = ScreenUtils.getScreenXDpi(); // 横向分辨率
        String xDpiLog = "screenXDPI--->" + screenXDPI;
        float screenYDPi = ScreenUtils.getScreenYDpi(); // 纵向分辨率
        String yDpiLog = "screenYDpi--->" + screenYDPi;

        // 获取总长度 mm 因为分辨率是以英寸为单位， 所以需要转换成 毫米
        totalWidthMm = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        String totalWidthLog = "totalWidthMM--->" + totalWidthMm;
        // 高度 毫米
        float heightMm = realHeight / ScreenUtils.getScreenYDpi() * 25.4f;
        String heightLog = "heightMM--->" + heightMm;

        // 每毫米像素值 = 实际宽度（px）/ 实际宽度（mm）
        pxPerMm = realWidth * 1.0f / totalWidthMm;
        String gapLog = "gap:" + pxPerMm;
    }

    /**
     * 像素点转成 mm
     */
    private float convertPxToMm(float px) {
        // Uses the same DPI formula as updateScaleFromDpi, so the result equals currentValue for
        // the same offset. It also pushes that value to the listener when one is set.
        float mm = px / ScreenUtils.getScreenXDpi() * 25.4f;
        if (resultListener != null) {
            resultListener.onProgress(mm);
        }
        return mm;
    }
    public RulerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both rectangles are created before init, so onDraw and the touch test can write to them
        // and read them without null checks.
        sliderRect = new RectF();
        touchRect = new RectF();

        // 初始化
        init(context);
    }

    /**
     * The strip spans the slider's left and right but keeps top 0 and bottom at the full view
     * height, so a press anywhere above or below the slider also starts a drag.
     */
    private void updateSliderRect() {
        touchRect.left = sliderRect.left;
        touchRect.right = sliderRect.right;
        touchRect.bottom = getHeight();
    }

    /**
     * Edges count as inside. A null rectangle never matches.
     */
    private boolean isPointInRect(float x, float y, RectF rectF) {
        if (rectF == null
                || x < rectF.left || x > rectF.right
                || y < rectF.top || y > rectF.bottom) {
            return false;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // i counts whole millimetres up to the floor of totalWidthMm. Example: 63.5 mm draws ticks
        // 0 to 63, with labels 0 to 6 at every tenth tick.
        for (int i = 0; i <= totalWidthMm; i++) {
            if (i % 5 == 0) {
                int tickHeight = middleTickHeight;
                // 10mm 长 画数字
                if (i % 10 == 0) {
                    tickHeight = majorTickHeight;
                    String text = "" + i / 10;

                    Rect boundsRect = measureTextRect(text);
                    float textPxWidth = boundsRect.width() / 2.0f;
                    // Subtracts half the text width so the centimetre number is centred on its
                    // tick.
                    float textXStart = getPaddingLeft() + i * pxPerMm - textPxWidth;
                    // 计算文本的baseline y坐标， 文字方框高度/2 - 底部坐标(baseLine上半部分的高度) + 方框中心点y坐标
                    int textOffsetY = calcTextBaselineOffset(boundsRect);

                    // The baseline sits 10dp below the end of the major tick, plus the centring
                    // offset.
                    canvas.drawText("" + i / 10, textXStart, majorTickHeight + SizeUtils.dp2px(10) + textOffsetY, textPaint);
                }
                canvas.drawLine(getPaddingLeft() + i * pxPerMm, 0, getPaddingLeft() + i * pxPerMm, tickHeight, linePaint);
            } else {
                canvas.drawLine(getPaddingLeft() + i * pxPerMm, 0, getPaddingLeft() + i * pxPerMm, minorTickHeight, linePaint);
            }
        }

        // 画当前值标记线
        float centerX = getPaddingLeft() + currentValue * pxPerMm;
        // The marker runs from the top of the view down to the content height, which excludes the
        // vertical padding.
        canvas.drawLine(centerX, 0, centerX, getHeight() - getPaddingTop() - getPaddingBottom(), centerLinePaint);

        // The slider is centred horizontally on the marker and vertically within the content
        // height.
        float sliderRectLeft = centerX - sliderWidth / 2.0f;
        float sliderRectTop = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0f - sliderHeight / 2.0f;

        if (sliderRect == null) {
            sliderRect = new RectF();
        }
        sliderRect.left = sliderRectLeft;
        sliderRect.top = sliderRectTop;
        sliderRect.right = sliderRectLeft + sliderWidth;
        sliderRect.bottom = sliderRectTop + sliderHeight;
        canvas.drawBitmap(sliderBitmap, null, sliderRect, null);

        // Called after sliderRect moves, so the touch strip follows the slider drawn in this
        // frame.
        updateSliderRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String sizeLog = "width：" + w + ",height：" + h;
        String paddingLeftLog = "paddingLeft-->" + getPaddingLeft();
        String paddingRightLog = "paddingRight-->" + getPaddingRight();
        // Padding is excluded, so every x position in the content is measured from
        // getPaddingLeft().
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());

        String realSizeLog = "realWidth:" + realWidth + ",realHeight:" + realHeight;

        updateScaleFromDpi();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true only for a press on the slider's strip is what keeps the
                // following MOVE events coming to this view. Other presses go to the default
                // handling.
                if (isPointInRect(event.getX(), event.getY(), touchRect)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                String eventXLog = "eventX--->" + event.getX();
                // Moves outside the content's x range are ignored, which keeps currentValue
                // between 0 and totalWidthMm. Example: paddingLeft 20, x 335 and pxPerMm 15.75
                // give 315 / 15.75 = 20 mm.
                if (!(event.getX() < getPaddingLeft() || event.getX() > getWidth() - getPaddingRight())) {
                    currentValue = (event.getX() - getPaddingLeft()) / pxPerMm;
                    String currentLog = "currentValue--->" + currentValue;
                    float eventMm = convertPxToMm(event.getX() - getPaddingLeft());
                    // Redraws so the marker and the slider follow the finger.
                    postInvalidate();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Receives the millimetre value on every accepted move. While it is null, nothing is reported.
     */
    private ProgressCallback resultListener;

    public void setResultListener(ProgressCallback resultListener) {
        this.resultListener = resultListener;
    }

    static public long logStub(double ratio, float scale, long seed) {
        return -6807650442859028318L;
    }
}
