/*
 * Draws a thermometer gauge: a rounded card with a shadowed border, a glass tube and bulb built
 * from Bézier curves, a two-sided scale labelled -20 to 40, a "°C" unit, a gradient mercury column
 * and a bulb bitmap. The constructor allocates all points, rects, paths and paints once.
 * onSizeChanged then fills the shared point fields from the view size, and onDraw reads them every
 * frame, so drawing depends on a size pass having run first. setCurrentTempValue starts an
 * ObjectAnimator that drives setMCurrentTempValue from -24 to the target. Each step stores
 * temperature and requests a redraw, which recomputes the mercury top from it.
 */
package app.ui.thermometer;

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

public class ThermometerView extends View {
    /**
     * Standard factor for drawing a quarter circle with one cubic Bézier: each control point sits
     * radius × this factor from its end point, along the tangent.
     */
    private static final float BEZIER_KAPPA = 0.5522848f;
    private RectF outerRect;
    private RectF innerRect;
    private RectF bitmapRect;
    private Path outerPath;
    private Bitmap bulbBitmap;
    private Paint outlinePaint;
    private Paint bgPaint;
    private Paint glassPaint;
    private Paint majorTickPaint;
    private Paint minorTickPaint;
    private Paint labelPaint;
    private Paint unitPaint;
    private PointF centerCtrl;
    private PointF topCenter;
    private PointF bulbCenter;
    private PointF leftNeck;
    private PointF rightNeck;
    private PointF leftShoulder;
    private PointF rightShoulder;
    private PointF leftBase;
    private PointF rightBase;
    private PointF leftControl;
    private PointF rightNeckCtrl; // 右侧颈部上方控制点
    private PointF leftUpperCtrl; // 左上弧控制点（使弧线对称）
    private PointF rightUpperCtrl;// 右上弧控制点（使弧线对称）
    private PointF leftLowerCtrl; // 左下弧控制点
    private PointF bulbLowerLeftCtrl; // 球部左下控制点（使圆润光滑）
    private PointF bottomRightCtrl; // 球部右下控制点（使圆润光滑）
    private PointF rightCenterCtrl; // 球部右侧控制点
    private PointF scaleLeft;
    private PointF rightScaleAnchor;
    private PointF scaleBottom;
    private PointF rightScaleBottom;
    private PointF mercuryTop;
    private PointF mercuryLeftEnd;

    private PointF mercuryRight;
    private PointF mercuryCtrl;
    private PointF mercuryLeft;

    private float centerX;
    private float bulbControlOffset; // 球部控制点水平偏移量
    private float bulbRadius;
    private int labelValue; // 绘制刻度文字时使用的当前数值
    /**
     * Value the mercury height is drawn from. It starts at -24, the bottom tick, and is changed by
     * the animator through setMCurrentTempValue.
     */
    private int temperature;
    private float scaleHeight;
    /**
     * Pixel distance between adjacent ticks, which is also the height of one degree, because tick
     * i stands for temperature i - 24.
     */
    private float tickSpacing;
    private Path fillPath;
    private Paint mercuryPaint;
    private LinearGradient mercuryGradient; // 水银渐变
    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        temperature = -24;

        initView(context);
    }

    private void initView(Context context) {
        bulbRadius = SizeUtils.dp2px(25);
        // With a 25dp radius the offset is about 13.8dp. onSizeChanged uses it for the four bulb
        // control points, so each bulb curve from a base point to the bottom point is close to a
        // circular quarter arc.
        bulbControlOffset = bulbRadius * BEZIER_KAPPA; // 初始化球部圆润关键参数

        // 初始化位图
        bulbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);

        // Rects, points and paths must exist before onSizeChanged runs, because it writes into the
        // points and bitmapRect without null checks.
        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPoints() {
        // 初始化坐标点
        centerCtrl = new PointF();
        topCenter = new PointF();
        bulbCenter = new PointF();
        leftNeck = new PointF();
        rightNeck = new PointF();
        leftShoulder = new PointF();
        rightShoulder = new PointF();
        leftBase = new PointF();
        rightBase = new PointF();
        leftControl = new PointF();
        rightNeckCtrl = new PointF();

        // 初始化上弧控制点（左右对称）
        leftUpperCtrl = new PointF();
        rightUpperCtrl = new PointF();

        // 初始化下弧控制点（左右对称）
        leftLowerCtrl = new PointF();
        bulbLowerLeftCtrl = new PointF();
        bottomRightCtrl = new PointF();
        rightCenterCtrl = new PointF();

        scaleLeft = new PointF();
        rightScaleAnchor = new PointF();
        scaleBottom = new PointF();
        rightScaleBottom = new PointF();
        mercuryTop = new PointF();
        mercuryLeftEnd = new PointF();

        mercuryRight = new PointF();

        mercuryCtrl = new PointF();
        mercuryLeft = new PointF();
    }

    private void initRects() {
        outerRect = new RectF();
        innerRect = new RectF();
        bitmapRect = new RectF();
    }

    private void initPaths() {
        outerPath = new Path();
        fillPath = new Path(); // 初始化水银填充路径
    }

    private void initPaints() {
        // 初始化画笔
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outlinePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        outlinePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2),
                getResources().getColor(R.color.pub_identify_ff9fa9b9));
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        // 初始化玻璃管画笔
        glassPaint = new Paint();
        glassPaint.setStyle(Paint.Style.FILL);
        glassPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));

        majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        majorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        majorTickPaint.setStrokeCap(Paint.Cap.ROUND);
        majorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));

        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(12));

        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17));

        // 创建水银画笔
        mercuryPaint = new Paint();
        mercuryPaint.setAntiAlias(true);
        // The gradient is still null here; onDraw builds a new one each frame and sets it on this
        // paint.
        mercuryPaint.setShader(mercuryGradient);
        mercuryPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2),
                getResources().getColor(R.color.pub_identify_ff7fc7f3));
    }

    /**
     * Returns null for empty text or a null paint; otherwise returns the tight pixel bounds of the
     * glyphs.
     */
    private Rect getTextBounds(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * Gives the amount to add to a vertical centre line to get a baseline that centres the text on
     * it. Example: ascent -10 and descent 3 give 13 / 2 - 3 = 3.5, so the glyphs span from y - 6.5
     * to y + 6.5.
     */
    public static float getTextVerticalOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) / 2 - fm.descent;
    }

    /**
     * Created lazily and reused, so each new target restarts the same animator instead of stacking
     * animations.
     */
    private ObjectAnimator tempAnimator;

    /**
     * The property name "mCurrentTempValue" is resolved by reflection to setMCurrentTempValue, so
     * renaming that setter stops the animation from updating the view.
     */
    private ObjectAnimator createTempAnimator(int targetValue) {
        // 动画通过 setMCurrentTempValue 更新 temperature，始终从 -24 开始
        if (tempAnimator == null)
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        tempAnimator.setDuration(2000);

        // Setting both values makes every run start at -24 and last 2000 ms, whatever temperature
        // is currently shown.
        tempAnimator.setIntValues(-24, targetValue);
        return tempAnimator;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reset on each frame because the tick loop below adds 10 per major tick. Without the
        // reset, every redraw would continue counting from the previous frame's last label.
        labelValue = -20;
        // The border stroke is drawn first on innerRect. Then outerRect, inset by a further
        // quarter stroke, is filled over it with the same corner radius, so only the outer band of
        // the stroke and its shadow stay visible.
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outlinePaint);

        canvas.drawRoundRect(outerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), bgPaint);

        // 未使用的调试画笔
        Paint debugPaint = new Paint();
        debugPaint.setColor(Color.RED);
        debugPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        debugPaint.setStrokeWidth(SizeUtils.dp2px(6));

        // 绘制外轮廓路径
        outerPath.reset();
        // 从顶部中心开始
        outerPath.moveTo(topCenter.x, topCenter.y);

        // 绘制左侧外轮廓：颈部到基部
        outerPath.quadTo(leftControl.x, leftControl.y, leftNeck.x, leftNeck.y);
        // The two quads at the top, with controls at the neck x values level with topCenter, give
        // the tube a rounded cap that is 12dp tall.
        outerPath.lineTo(leftShoulder.x, leftShoulder.y);
        // From leftShoulder the quad bulges out to leftBase, 25dp left of centre. The cubic with
        // kappa-offset controls then closes a near quarter circle to bulbCenter, which is the
        // lowest point of the bulb, not its middle. The right side mirrors this in reverse.
        outerPath.quadTo(leftUpperCtrl.x, leftUpperCtrl.y, leftBase.x, leftBase.y);
        outerPath.cubicTo(leftLowerCtrl.x, leftLowerCtrl.y, bulbLowerLeftCtrl.x, bulbLowerLeftCtrl.y, bulbCenter.x,
                bulbCenter.y);

        // 绘制右侧外轮廓：基部到颈部
        outerPath.cubicTo(bottomRightCtrl.x, bottomRightCtrl.y, rightCenterCtrl.x, rightCenterCtrl.y, rightBase.x,
                rightBase.y);
        outerPath.quadTo(rightUpperCtrl.x, rightUpperCtrl.y, rightShoulder.x, rightShoulder.y);
        outerPath.lineTo(rightNeck.x, rightNeck.y);
        outerPath.quadTo(rightNeckCtrl.x, rightNeckCtrl.y, topCenter.x, topCenter.y);

        canvas.drawPath(outerPath, glassPaint);

        // Draws 74 ticks, from i = 0 at scaleLeft.y up to i = 73 at scaleBottom.y, each
        // tickSpacing higher than the last. Index i stands for temperature i - 24, so i % 10 == 4
        // picks i = 4, 14, ... 64: seven major ticks labelled -20, -10, ... 40.
        for (int i = 0; i < 74; i++) {
            if (i % 10 - 4 == 0) {
                canvas.drawLine(scaleLeft.x, scaleLeft.y - (tickSpacing * i),
                        scaleLeft.x - SizeUtils.dp2px(11), scaleLeft.y - (tickSpacing * i), majorTickPaint);
                canvas.drawLine(rightScaleAnchor.x, rightScaleAnchor.y - (tickSpacing * i),
                        rightScaleAnchor.x + SizeUtils.dp2px(11),
                        rightScaleAnchor.y - (tickSpacing * i), majorTickPaint);
                String text = labelValue + "";
                float verticalOffset = getTextVerticalOffset(labelPaint);
                Rect labelBounds = getTextBounds(text, labelPaint);
                // The left label is right-aligned so it ends 4dp before the end of the 11dp major
                // tick, and the right label starts 4dp past its tick. Both use scaleLeft.y, which
                // equals rightScaleAnchor.y because the shoulders share a y.
                canvas.drawText(text, scaleLeft.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - labelBounds.width(),
                        scaleLeft.y - (tickSpacing * i) + verticalOffset, labelPaint);
                canvas.drawText(text, rightScaleAnchor.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4), scaleLeft.y - (tickSpacing * i) + verticalOffset, labelPaint);
                labelValue += 10;
            } else {
                // Minor ticks are 7dp long, shorter than the 11dp major ticks, and extend outward
                // from the tube on each side.
                canvas.drawLine(scaleLeft.x, scaleLeft.y - (tickSpacing * i), scaleLeft.x - SizeUtils.dp2px(7),
                        scaleLeft.y - (tickSpacing * i), minorTickPaint);
                canvas.drawLine(rightScaleAnchor.x, rightScaleAnchor.y - (tickSpacing * i),
                        rightScaleAnchor.x + SizeUtils.dp2px(7),
                        rightScaleAnchor.y - (tickSpacing * i), minorTickPaint);
            }
        }


        Rect textBounds = getTextBounds("°C", unitPaint);
        // Placed just right of the neck, with its baseline one text height below topCenter, so the
        // top of the glyphs lines up roughly with the tube top.
        canvas.drawText("°C", centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), topCenter.y + textBounds.height(), unitPaint);

        //绘制水银
        int tempOffset = this.temperature;
        // Both branches give temperature + 24 (for -10: 24 - 10 = 14), which is the tick index of
        // that temperature.
        if (tempOffset < 0) {
            tempOffset = 24 - Math.abs(tempOffset);
        } else {
            tempOffset = 24 + tempOffset;
        }

        mercuryTop.x = centerX;

        // Example: 36 gives an offset of 60, so the top sits 60 tick spacings above scaleLeft, at
        // the 36 position between the 30 and 40 labels. Since y grows downward, Math.max stops the
        // top from rising above topCenter for high values.
        mercuryTop.y = scaleLeft.y - tempOffset * tickSpacing;
        mercuryTop.y = Math.max(mercuryTop.y, topCenter.y);
        // These cap points mirror the glass outline's cap. The ends sit 12dp below the top at the
        // neck x values, and the controls sit at those x values level with the top, so the column
        // has the tube's width and a rounded end.
        mercuryLeftEnd.x = leftNeck.x;
        mercuryLeftEnd.y = mercuryTop.y + SizeUtils.dp2px(12);
        mercuryRight.x = rightNeck.x;
        mercuryRight.y = mercuryTop.y + SizeUtils.dp2px(12);
        mercuryCtrl.x = mercuryLeftEnd.x;
        mercuryCtrl.y = mercuryTop.y;
        mercuryLeft.x = mercuryRight.x;
        mercuryLeft.y = mercuryTop.y;
        // 水银渐变（蓝色调）
        mercuryGradient = new LinearGradient(
                mercuryTop.x, mercuryTop.y,  // 渐变起点（水银顶部）
                bulbCenter.x, bulbCenter.y,  // 渐变终点（球部中心）
                getResources().getColor(R.color.pub_identify_ff1eaaff),
                getResources().getColor(R.color.pub_identify_ff1054e8),
                Shader.TileMode.MIRROR
        );

        // Rebuilt each frame because the gradient's start follows the moving mercury top. MIRROR
        // repeats the colours reflected outside the span from top to bulb.
        mercuryPaint.setShader(mercuryGradient);

        // The fill reuses the outline's shoulder, base and bulb curves, so below the shoulders the
        // mercury fills exactly the bulb shape of the glass.
        fillPath.reset();
        // 从水银顶部开始
        fillPath.moveTo(mercuryTop.x, mercuryTop.y);

        fillPath.quadTo(mercuryCtrl.x, mercuryCtrl.y, mercuryLeftEnd.x, mercuryLeftEnd.y);
        fillPath.lineTo(leftShoulder.x, leftShoulder.y);

        // 绘制填充形状的左侧轮廓（与外轮廓重合）
        fillPath.quadTo(leftUpperCtrl.x, leftUpperCtrl.y, leftBase.x, leftBase.y);
        fillPath.cubicTo(leftLowerCtrl.x, leftLowerCtrl.y, bulbLowerLeftCtrl.x, bulbLowerLeftCtrl.y, bulbCenter.x,
                bulbCenter.y);

        fillPath.cubicTo(bottomRightCtrl.x, bottomRightCtrl.y, rightCenterCtrl.x, rightCenterCtrl.y, rightBase.x,
                rightBase.y);
        fillPath.quadTo(rightUpperCtrl.x, rightUpperCtrl.y, rightShoulder.x, rightShoulder.y);

        // 从右侧颈部返回水银顶部
        fillPath.lineTo(mercuryRight.x, mercuryRight.y);
        fillPath.quadTo(mercuryLeft.x, mercuryLeft.y, mercuryTop.x, mercuryTop.y);

        canvas.drawPath(fillPath, mercuryPaint);
        // 绘制球部图片
        if (bulbBitmap != null) {
            // Drawn last, over the mercury. It is stretched into bitmapRect, which runs from the
            // shoulder line to the bulb bottom and spans the 50dp between the base points.
            canvas.drawBitmap(bulbBitmap, null, bitmapRect, null);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 计算中心和各点位置
        float outlineStrokeWidth = outlinePaint != null ? outlinePaint.getStrokeWidth() : 0;
        float halfStroke = outlineStrokeWidth / 2;
        float quarterStroke = halfStroke / 2;
        outerRect = outerRect != null ? outerRect : new RectF();
        outerRect.left = getPaddingLeft() + halfStroke;
        outerRect.top = getPaddingTop() + halfStroke;
        outerRect.right = w - halfStroke - getPaddingRight();
        outerRect.bottom = h - halfStroke - getPaddingBottom();

        innerRect = innerRect != null ? innerRect : new RectF();
        innerRect.left = getPaddingLeft() + quarterStroke;
        innerRect.top = getPaddingTop() + quarterStroke;
        innerRect.right = w - quarterStroke - getPaddingRight();
        innerRect.bottom = h - quarterStroke - getPaddingBottom();

        // All geometry is fixed dp offsets from the centre line and from the card's top and
        // bottom. Only the tube length between neck and shoulders, and so the scale spacing, grows
        // with height.
        centerX = w / 2f;
        // 外轮廓点
        topCenter.x = centerX;
        topCenter.y = innerRect.top + SizeUtils.dp2px(32);
        bulbCenter.x = centerX;
        bulbCenter.y = innerRect.bottom - SizeUtils.dp2px(34);

        // 颈部点（左右对称）
        leftNeck.x = centerX - SizeUtils.dp2px(11.5f);
        rightNeck.x = centerX + SizeUtils.dp2px(11.5f);
        leftNeck.y = topCenter.y + SizeUtils.dp2px(12);
        rightNeck.y = topCenter.y + SizeUtils.dp2px(12);

        // 肩部点（左右对称）
        leftShoulder.x = leftNeck.x;
        rightShoulder.x = rightNeck.x;
        // The shoulders sit 50dp above the bulb bottom, where the straight tube meets the bulb's
        // upper curve.
        leftShoulder.y = bulbCenter.y - SizeUtils.dp2px(50);
        rightShoulder.y = bulbCenter.y - SizeUtils.dp2px(50);

        // 基部点（左右对称）
        leftBase.x = centerX - SizeUtils.dp2px(25);
        leftBase.y = bulbCenter.y - SizeUtils.dp2px(25);
        rightBase.x = centerX + SizeUtils.dp2px(25);
        rightBase.y = bulbCenter.y - SizeUtils.dp2px(25);

        // 控制点（确保轮廓对称）
        leftControl.x = leftNeck.x;
        leftControl.y = topCenter.y;

        // 右侧颈部上方的控制点（与左侧对称）
        rightNeckCtrl.x = rightNeck.x;
        rightNeckCtrl.y = topCenter.y;

        // 上弧控制点：X 取基部X，Y 为肩部Y向下偏移 23
        leftUpperCtrl.x = leftBase.x;
        leftUpperCtrl.y = leftShoulder.y + 23;
        rightUpperCtrl.x = rightBase.x;
        rightUpperCtrl.y = rightShoulder.y + 23;
        centerCtrl.x = centerX;
        centerCtrl.y = bulbCenter.y - SizeUtils.dp2px(25);

        // 左下弧控制点
        // 控制点X: 与左基部相同
        leftLowerCtrl.x = leftBase.x;
        // 控制点Y: 从左基部向下偏移
        leftLowerCtrl.y = leftBase.y + bulbControlOffset;
        // 球部左下控制点（精确设置，使底部更圆润）
        // 控制点X: 从底部中心向左偏移
        bulbLowerLeftCtrl.x = bulbCenter.x - bulbControlOffset;
        bulbLowerLeftCtrl.y = bulbCenter.y;
        bottomRightCtrl.x = bulbCenter.x + bulbControlOffset;
        bottomRightCtrl.y = bulbCenter.y;

        // 球部右侧控制点：X 与右侧基部相同
        rightCenterCtrl.x = rightBase.x;
        rightCenterCtrl.y = rightBase.y + bulbControlOffset; // 向底部偏移，实现圆润

        // 刻度起点：在肩部外侧上方偏移
        scaleLeft.x = leftShoulder.x - SizeUtils.dp2px(10);
        scaleLeft.y = leftShoulder.y - SizeUtils.dp2px(10);
        rightScaleAnchor.x = rightShoulder.x + SizeUtils.dp2px(10);
        rightScaleAnchor.y = rightShoulder.y - SizeUtils.dp2px(10);
        scaleBottom.x = scaleLeft.x;
        scaleBottom.y = topCenter.y + SizeUtils.dp2px(40);
        rightScaleBottom.x = rightScaleAnchor.x;
        rightScaleBottom.y = scaleBottom.y;

        // 计算刻度间距
        scaleHeight = scaleLeft.y - scaleBottom.y;
        tickSpacing = scaleHeight / 73; // 74 个刻度，73 个间隔


        // Built from the shoulder, bulb and base points, so it must be set after those points are
        // computed above.
        bitmapRect.top = leftShoulder.y;
        bitmapRect.bottom = bulbCenter.y;
        bitmapRect.left = leftBase.x;
        bitmapRect.right = rightBase.x;

    }

    public void setCurrentTempValue(int temperature) {
        // Values below -24 are raised to -24, the bottom tick. Higher values are passed on
        // unchanged and are limited only by the clamp in onDraw.
        int i = Math.max(-24, temperature);
        createTempAnimator(i).start();
    }

    public  void setMCurrentTempValue(int currentTempValue) {
        // postInvalidate schedules a redraw and also works off the UI thread. The redraw reads
        // temperature to place the mercury.
        this.temperature = currentTempValue;
        postInvalidate();
    }
}
