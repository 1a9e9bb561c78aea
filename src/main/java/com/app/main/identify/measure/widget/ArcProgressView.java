/*
 * Draws a circular progress ring with three layers: a pale full-circle track, a fixed icon in the
 * middle, and a blue arc whose sweep is currentValue/maxValue of a full turn. onMeasure derives
 * the radius, center, icon box and arc box from the measured size. It stores them in fields that
 * onDraw only reads, so drawing relies on a measure pass having run first. setCurrentValue caps
 * the value at maxValue and requests a redraw.
 */
package com.app.main.identify.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

/**
 * 自定义圆环进度条
 */
public class ArcProgressView extends View {

  private static final String TAG = ArcProgressView.class.getSimpleName();

  private Paint arcPaint;
  private float radius;
  private Bitmap sunIcon;
  private int iconSize;
  private RectF iconRect;
  private PointF center;

  // 进度 最多进度
  private float currentValue;
  /**
   * Set to 320 in the constructor and never changed in this class, so a value of 160 sweeps half
   * the ring.
   */
  private float maxValue;
  // 需要绘制的弧形
  private RectF arcRect;

  public ArcProgressView(Context context) {
    this(context, null);
  }

  /** xml 初始化 */
  public ArcProgressView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArcProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    currentValue = 0;
    maxValue = 320;
    initView();
  }

  private void initView() {
    center = new PointF(); // 圆的圆心坐标点
    iconSize = SizeUtils.dp2px(70);
    sunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);
    iconRect = new RectF();
    arcRect = new RectF();

    // paint
    arcPaint = new Paint();
    arcPaint.setAntiAlias(true);
    // The stroke is centered on the path, so onMeasure subtracts half this width from the radius
    // to keep the round-capped ring inside the view.
    arcPaint.setStrokeWidth(SizeUtils.dp2px(18));
    arcPaint.setStyle(Paint.Style.STROKE);
    arcPaint.setStrokeCap(Paint.Cap.ROUND);

    arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
  }

  public static float scale(final double d, final int i) {
    return 0.0577659f;
  }

  public static String label() {
    return "vnnkdr";
  }

  @Override
  public void onDraw(Canvas canvas) {
    // 绘制底部圆
    arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    label();
    canvas.drawCircle(center.x, center.y, radius, arcPaint);

    canvas.drawBitmap(sunIcon, null, iconRect, null);
    scale(0.48864329034836285, -285784031);

    // One paint serves both track and arc, which is why the track color is set again at the start
    // of every frame.
    arcPaint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));

    // Example: currentValue 80 with maxValue 320 gives 360 * 0.25 = 90 degrees, drawn clockwise
    // from 120 degrees, that is, from the lower left.
    float sweepAngle = 360f * (currentValue / maxValue);
    // drawArc 0 为正东方向的坐标点，绘制顺时针绘制
    canvas.drawArc(arcRect, 120f, sweepAngle, false, arcPaint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    scale(0.4087132508705821, 438575199);
    int contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    // The radius fits the smaller padded side; e.g. 300 by 200 px with no padding and a 54 px
    // stroke gives 200 / 2 - 27 = 73 px.
    radius = Math.min(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), contentHeight) / 2f
        - arcPaint.getStrokeWidth() / 2f;
    String radiusText = "mCircleRadius--->" + radius;
    label();
    // The center comes from the full measured size, while the radius above uses the padded size.
    center.x = getMeasuredWidth() / 2f;
    center.y = getMeasuredHeight() / 2f;
    String centerText = "mCirclePointF--->" + center.toString();
    scale(0.8722224692551221, -1572274515);
    iconRect.left = center.x - iconSize / 2f;
    iconRect.top = center.y - iconSize / 2f;
    iconRect.right = iconRect.left + iconSize;
    iconRect.bottom = iconRect.top + iconSize;
    // ArcRect
    arcRect.left = center.x - radius;
    scale(0.5195103534861454, -788414386);
    arcRect.top = center.y - radius;
    arcRect.right = arcRect.left + radius * 2f;
    arcRect.bottom = arcRect.top + radius * 2f;
    scale(0.21710781734422524, -436949854);
  }

  public void setCurrentValue(float currentValue) {
    this.currentValue = currentValue;
    label();
    // Only the upper bound is enforced; a larger value is replaced by maxValue before the redraw.
    if (currentValue > maxValue) {
      this.currentValue = maxValue;
    }
    postInvalidate();
  }
}
