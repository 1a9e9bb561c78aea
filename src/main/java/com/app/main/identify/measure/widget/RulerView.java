/*
 * Draws a vertical millimetre ruler down the view's height with two draggable indicators and
 * reports the distance between them. onMeasure converts the padded height to whole millimetres
 * with TextUtil.pxToMm and derives the pixel gap per millimetre. It also resets both indicators to
 * 25% and 80% of the range. onDraw uses those fields to draw ticks and indicators on a canvas
 * turned by 90 degrees. A press near an indicator selects it, and moves update its position in
 * millimetres. Each change recomputes the length and passes it to the ProgressCallback.
 */
package com.app.main.identify.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.flash.TextUtil;

import com.scan.extraordinarymd.R;

import callback.ProgressCallback;

public class RulerView extends View {
  private static final String TAG = RulerView.class.getSimpleName();
  /** 画笔 */
  private Paint tickPaint;
  private Paint indicatorPaint;
  private Paint textPaint;
  /** 可测量的总长度（mm） */
  private int totalUnits;
  /** 刻度间隔 */
  private float tickGap;
  private int shortTickLength; // 小刻度长度
  private int mediumTickLength; // 中刻度长度
  private int longTickLength; // 大刻度长度
  private Bitmap indicatorIcon; // 指示器
  private int iconSize;
  private RectF iconRect;
  private boolean draggingStart; // 上方指示器是否在拖动
  private boolean draggingEnd; // 下方指示器是否在拖动
  /** 两端的距离 */
  private float startValue, endValue, currentLength;

  public RulerView(Context context) {
    this(context, null);
  }

  /** xml 初始化 */
  public RulerView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // These defaults last only until the first measure pass replaces them; no listener is set yet,
    // so the updateLength call during construction reports nothing.
    startValue = 50f;
    endValue = 100f;
    draggingStart = false;
    draggingEnd = false;
    initLayout();
  }

  private void initLayout() {
    updateLength();
    indicatorIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
    iconSize = SizeUtils.dp2px(35);
    iconRect = new RectF();
    // size
    shortTickLength = SizeUtils.dp2px(14);
    longTickLength = SizeUtils.dp2px(29);
    mediumTickLength = SizeUtils.dp2px(22);
    initPaints();
  }

  private void initPaints() {
    // ruler
    tickPaint = new Paint();
    tickPaint.setAntiAlias(true);
    tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
    tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

    // text
    textPaint = new Paint();
    textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(SizeUtils.sp2px(12));

    // indicator
    indicatorPaint = new Paint();
    indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
    indicatorPaint.setAntiAlias(true);
    indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    String heightText = "measureHeight--->" + measureHeight;
    // 直接转化为 mm 显示
    totalUnits = (int) TextUtil.pxToMm(measureHeight);
    String totalText = "totalWidthMM--->" + totalUnits;
    // Pixels per millimetre; e.g. if 600 px converts to 100 mm the gap is 6 px. A zero totalUnits
    // makes this float division give Infinity or NaN instead of throwing.
    tickGap = measureHeight * 1f / totalUnits;
    String gapText = "gap--->" + tickGap;
    // Every measure pass moves the indicators back to these positions, e.g. 25 and 80 for a 100 mm
    // range, giving a length of 55.
    startValue = totalUnits * .25f;
    endValue = totalUnits * .8f;
    updateLength();
  }

  private void updateLength() {
    // abs keeps the length positive when the indicators cross each other.
    currentLength = Math.abs(startValue - endValue);
    if (resultListener != null) {
      resultListener.onProgress(currentLength);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    // 旋转画布，方便绘制
    canvas.save();
    // After this translate and rotate, drawing x runs down the view and drawing y runs leftward
    // from the right edge, so the ticks grow in from the right side.
    canvas.translate(getMeasuredWidth(), 0);
    canvas.rotate(90);
    for (int i = 0; i <= totalUnits; i++) {
      // Every millimetre gets a short tick, every 5th a medium one and every 10th a long one
      // labelled i / 10, so tick 30 reads 3.
      if (i % 5 == 0) {
        int tickHeight;
        // 中刻度
        tickHeight = mediumTickLength;
        // 大刻度
        if (i % 10 == 0) {
          tickHeight = longTickLength;
          // 绘制文字
          int tempValue = i / 10;
          Rect rect = TextUtil.measureText("" + tempValue, textPaint);
          float x = i * tickGap + getPaddingTop() - rect.width() / 2f;
          int offset = TextUtil.getCenterOffset(rect, textPaint);
          canvas.drawText("" + tempValue, x, longTickLength + SizeUtils.dp2px(10) + offset, textPaint);
        }
        // 绘制刻度线
        canvas.drawLine(i * tickGap + getPaddingTop(), 0, i * tickGap + getPaddingTop(), tickHeight, tickPaint);
      } else {
        // 绘制小刻度
        canvas.drawLine(i * tickGap + getPaddingTop(), 0, i * tickGap + getPaddingTop(), shortTickLength, tickPaint);
      }
    }
    // 绘制指示器
    drawIndicator(canvas, startValue);
    drawIndicator(canvas, endValue);

    canvas.restore();
  }

  private void drawIndicator(Canvas canvas, float value) {
    if (canvas == null) return;
    // In the rotated frame this x position is the indicator's height in the view: value in mm
    // times the gap, plus the top padding.
    float translateY = value * tickGap + getPaddingTop();
    // 绘制指示器
    canvas.drawLine(translateY, 0, translateY, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1f, indicatorPaint);
    iconRect.left = translateY - iconSize / 2f;
    // Drawing y of measuredWidth / 2 maps back to the horizontal center of the view.
    iconRect.top = getMeasuredWidth() / 2f - iconSize / 2f;
    iconRect.right = iconRect.left + iconSize;
    iconRect.bottom = iconRect.top + iconSize;
    canvas.drawBitmap(indicatorIcon, null, iconRect, null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float touchPointY = event.getY();
    String touchText = "touchPointY--->" + touchPointY;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // 判断当前触摸的是否是指示器
        float tempMM = TextUtil.pxToMm(touchPointY - getPaddingTop());
        // Only the nearer indicator is tested, and a tie goes to the start one; it is grabbed only
        // if the touch is strictly within 5 mm of it.
        if (Math.abs(tempMM - startValue) > Math.abs(tempMM - endValue)) {
          if (tempMM > endValue - 5 && tempMM < endValue + 5) {
            draggingEnd = true;
          }
        } else {
          if (tempMM > startValue - 5 && tempMM < startValue + 5) {
            draggingStart = true;
          }
        }
        if (draggingStart || draggingEnd) {
          // Returning true when an indicator is grabbed keeps the following MOVE events coming to
          // this view.
          return true;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        draggingStart = false;
        draggingEnd = false;
        break;
      case MotionEvent.ACTION_MOVE:
        // Moves beyond the padded content are rejected and leave both indicators where they were.
        if (event.getY() - getPaddingTop() < 0 || event.getY() - getPaddingTop() > getHeight() - getPaddingTop() - getPaddingBottom()) {
          return false;
        }
        float positionValue = TextUtil.pxToMm(touchPointY - getPaddingTop());
        if (draggingStart) {
          startValue = positionValue;
        } else if (draggingEnd) {
          endValue = positionValue;
        }
        updateLength();
        postInvalidate();
        return true;
    }
    return super.onTouchEvent(event);
  }

  //==========================================
  //              Interface
  //==========================================

  // 返回当前选中的距离
  private ProgressCallback resultListener;

  public void setResultListener(ProgressCallback listener) {
    resultListener = listener;
  }

  /**
   * The length in millimetres as of the last measure pass or drag.
   */
  public float getCurrentLength() {
    return currentLength;
  }
}
