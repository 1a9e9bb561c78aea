/*
 * Draws a half-circle protractor pivoting on the bottom center of the view and lets the user drag
 * a needle across it. onSizeChanged sets the radius from the width. onDraw draws two rings, the
 * baseline and 181 one-degree ticks with labels every 10 degrees, then the needle and slider icon
 * at the current angle. onTouchEvent claims a press inside the view and turns each later move into
 * an angle from 0 (left) to 180 (right). It reports that angle through the ProgressCallback and
 * redraws.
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

import callback.ProgressCallback;

public class ProtractorView extends View {
  private static final String TAG = ProtractorView.class.getSimpleName();

  private Paint ringPaint;
  private Paint tickPaint;
  private Paint textPaint;

  /** 指针画笔 */
  private Paint needlePaint;

  private RectF iconRect;
  private Bitmap icon;
  private int iconSize;
  private int iconWidth;

  private int majorTickLength; // 大刻度长度
  private int tickLength; // 小刻度长度

  private float radius; // 半圆半径

  public ProtractorView(Context context) {
    this(context, null);
  }

  /** xml 初始化 */
  public ProtractorView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProtractorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // 90 puts the needle straight up until the first drag.
    angle = 90f;
    iconRect = new RectF();
    initDimensions();
  }

  private void initDimensions() {
    majorTickLength = SizeUtils.dp2px(16); // 大刻度高度
    tickLength = SizeUtils.dp2px(5); // 小刻度高度
    // 滑块
    icon = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
    iconSize = SizeUtils.dp2px(35);
    iconWidth = iconSize;
    initPaints();
  }

  private void initPaints() {
    ringPaint = new Paint();
    ringPaint.setAntiAlias(true);
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setStrokeWidth(SizeUtils.dp2px(1));
    ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
    // Tick paint 初始化
    tickPaint = new Paint();
    tickPaint.setAntiAlias(true);
    tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
    tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
    // Text paint 初始化
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(SizeUtils.sp2px(14));
    textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
    // 指针画笔
    needlePaint = new Paint();
    needlePaint.setAntiAlias(true);
    needlePaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
    needlePaint.setStrokeWidth(SizeUtils.dp2px(2));
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Half the width less half the stroke, so the outer ring reaches the left and right edges
    // without being clipped.
    radius = w / 2f - tickPaint.getStrokeWidth() / 2;
  }

  /**
   * 当前进度 ：0-180
   */
  private float angle;

  @Override
  public void onDraw(Canvas canvas) {

    canvas.drawCircle(getWidth() / 2f, getHeight(), radius, ringPaint);
    // The inner ring sits this far inside the outer one: past the tips of the major ticks plus a 4
    // dp gap.
    int diffLength = majorTickLength + SizeUtils.dp2px(4);
    ringPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
    canvas.drawCircle(getWidth() / 2f, getHeight(), radius - diffLength, ringPaint);

    ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

    tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
    canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);
    // 从最左侧开始转动画布
    canvas.rotate(-90f, getWidth() / 2f, getHeight());

    // Each pass draws one tick at the canvas top and then turns 1 degree clockwise, so tick i
    // lands i degrees from the left; the ticks meet the outer ring only when the height is about
    // half the width.
    for (int i = 0; i < 180 + 1; i++) {

      if (i % 10 == 0) {
        tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        float x = getWidth() / 2f;
        canvas.drawLine(x, ringPaint.getStrokeWidth(), x,
            ringPaint.getStrokeWidth() + majorTickLength, tickPaint);

        // 绘制刻度数字
        if (i != 0 && i != 180) {
          String angleText = "" + i;
          Rect rect = measureTextBounds(angleText);
          int offset = getTextOffset(rect);
          // Labels are drawn in the rotated frame, so each one follows its tick; offset moves the
          // baseline so the text is centered below the tick's end.
          canvas.drawText(angleText, x - rect.width() / 2f, ringPaint.getStrokeWidth()
              + majorTickLength + SizeUtils.dp2px(5.8f) + offset, textPaint);
        }
      } else {
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        float x = getWidth() / 2f;
        canvas.drawLine(x, ringPaint.getStrokeWidth(), x, ringPaint.getStrokeWidth() + tickLength,
            tickPaint);
      }

      // 180度的时候不再旋转
      if (i != 180) {
        canvas.rotate(1f, getWidth() / 2f, getHeight());
      }
    }

    // The loop turned a net -90 + 180 = 90 degrees; this undoes it, and the next turn aims the
    // needle, e.g. angle 30 gives -60, leaning left.
    canvas.rotate(-90f, getWidth() / 2f, getHeight());
    // 以圆心为支点旋转角度
    canvas.rotate(-90f + angle, getWidth() / 2f, getHeight());
    canvas.drawLine(getWidth() / 2f, ringPaint.getStrokeWidth(), getWidth() / 2f, getHeight(),
        needlePaint);

    // The box is laid out in the needle's rotated frame, so the slider sits on the needle and
    // swings with it.
    float iconTop = getHeight() / 2f - iconSize;
    float iconLeft = getWidth() / 2f - iconWidth / 2f;
    iconRect.top = iconTop;
    iconRect.left = iconLeft;
    iconRect.right = iconLeft + iconWidth;
    iconRect.bottom = iconRect.top + iconSize;
    canvas.drawBitmap(icon, null, iconRect, null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (event.getX() < 0 || event.getX() > getWidth()
            || event.getY() < 0 || event.getY() > getHeight()) {
          break;
        } else {
          // Returning true for a press inside the view keeps the following MOVE events coming
          // here; a press outside falls through to super.
          return true;
        }
      case MotionEvent.ACTION_UP:
        break;
      case MotionEvent.ACTION_MOVE:
        // On the right half atan2 measures from the right baseline, so the result is mirrored: 50
        // px right of and 50 px above the pivot gives 45, then 180 - 45 = 135.
        if (event.getX() > getWidth() / 2f) {
          float dx = event.getX() - getWidth() / 2f;
          float dy = getHeight() - event.getY();
          double radian = Math.atan2(dy, dx);
          String radianText = "angel-->" + radian;
          double tempAngel = Math.toDegrees(radian);
          angle = 90f - (float) tempAngel + 90f;
        } else {
          float dx = getWidth() / 2f - event.getX();
          float dy = getHeight() - event.getY();
          double radian = Math.atan2(dy, dx);
          angle = (float) Math.toDegrees(radian);
        }

        // A touch below the pivot makes atan2 negative, which lands here as below 0 on the left or
        // above 180 on the right.
        if (angle < 0) {
          angle = 0;
        } else if (angle > 180) {
          angle = 180;
        }

        String angleText = "currentAngel--->" + angle;

        if (resultListener != null) {
          resultListener.onProgress(angle);
        }

        postInvalidate();

        break;
    }
    return super.onTouchEvent(event);
  }

  //==========================================
  //              Private Method
  //==========================================

  private Rect measureTextBounds(String text) {
    Rect bounds = new Rect();
    if (!StringUtils.isEmpty(text)) {
      textPaint.getTextBounds(text, 0, text.length(), bounds);
    }
    return bounds;
  }

  private int getTextOffset(Rect rect) {
    int offset = 0;
    if (rect != null) {
      Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
      // Moves the baseline so the measured text box is centered on the given y; e.g. top -20,
      // bottom 5, height 14 gives 25 / 2 - 5 + 7 = 14 px with integer division.
      offset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + rect.height() / 2;
    }
    return offset;
  }

  //==========================================
  //              Interface
  //==========================================

  private ProgressCallback resultListener;

  public void setResultListener(ProgressCallback listener) {
    resultListener = listener;
  }
}
