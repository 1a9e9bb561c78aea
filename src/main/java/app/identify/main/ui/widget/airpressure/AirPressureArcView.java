/*
 * Draws an air pressure gauge: a 240-degree thick arc stroked with a three-color sweep gradient,
 * rain, sun and cloud icons around it, 21 ticks labelled 960 to 1060, a pointer bitmap turned to
 * the current pressure and a rounded bubble showing the value to one decimal. The constructor
 * fills the color ids and then builds rects, paints and bitmaps. onSizeChanged derives the
 * centers, shader and icon rects from the laid-out size, and onDraw reads all of them, so drawing
 * relies on a size pass having run first. setData drives the airPressure field through an
 * ObjectAnimator that calls setMAirPressure, and each call redraws the view.
 */
package app.identify.main.ui.widget.airpressure;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

public class AirPressureArcView extends View {

    /**
     * 表盘最小气压
     */
    private static final int MIN_PRESSURE = 960;
    /**
     * 表盘最大气压
     */
    private static final int MAX_PRESSURE = 1060;

    /**
     * 外边圈画笔
     */
    private Paint arcPaint;
    /**
     * 外圈SweepGradient
     */
    private SweepGradient sweepGradient;
    /**
     * 外圈 填充颜色次序
     */
    private int[] gradientColors;
    /**
     * 外圈 填充颜色ID
     */
    private int[] gradientColorIds;
    /**
     * 表盘刻度画笔
     */
    private Paint tickPaint;
    /**
     * 小刻度上的 字画笔
     */
    private Paint scaleTextPaint;
    /**
     * 值气泡背景色画笔
     */
    private Paint bubblePaint;
    /**
     * 值画笔
     */
    private Paint valueTextPaint;

    /**
     * 外圈的区域
     */
    private RectF arcRect;
    /**
     * 需要绘制的控件的宽
     */
    private int iconWidth;
    /**
     * 需要绘制的控件的高
     */
    private int iconHeight;
    /**
     * 下雨的位图
     */
    private Bitmap rainIcon;
    /**
     * 雨位图的区域
     */
    private Rect rainRect;
    /**
     * 太阳位图的区域
     */
    private Rect sunRect;
    /**
     * 云位图的区域
     */
    private Rect cloudRect;
    /**
     * 太阳位图
     */
    private Bitmap sunIcon;
    /**
     * 云位图
     */
    private Bitmap cloudIcon;
    /**
     * 指针位图
     */
    private Bitmap pointerBitmap;
    /**
     * 外圈中心点X
     */
    private float centerX;
    /**
     * 外圈中心点Y
     */
    private float centerY;
    /**
     * 表盘中心点
     */
    private float dialCenter;
    /**
     * 气压
     */
    private float airPressure;
    /**
     * 属性动画
     */
    private ObjectAnimator airPressureAnimator;


    public AirPressureArcView(Context context) {
        this(context, null);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The ids must be set before initView, because initPaints resolves each of them into
        // gradientColors; the three entries match the three stops passed to the SweepGradient in
        // onSizeChanged.
        gradientColorIds = new int[]{R.color.pub_identify_ff5dffb1,
                R.color.pub_identify_ffffb04d, R.color.pub_identify_fffd665d};

        initView(context);
    }

    private void initView(Context context) {

        // Every icon is scaled into this 28dp square whatever its bitmap's own size, since onDraw
        // draws each with a null source rect.
        iconWidth = iconHeight = SizeUtils.dp2px(28);

        initRects();

        initPaints();

        loadBitmaps();
    }

    private void initRects() {
        arcRect = new RectF();

        rainRect = new Rect();

        sunRect = new Rect();

        cloudRect = new Rect();
    }

    private void initPaints() {

        //外圆圈圈 -粗的弧线
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        //描边的线应当要是粗的 ,这样看起来是在圆环的边上。
        arcPaint.setStyle(Paint.Style.STROKE);

        //外边的弧形的笔触宽度设置成30dp
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        //弧形的画笔加个阴影
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));

        //画布的外圈的区域就是3段的颜色设置进去。
        gradientColors = new int[gradientColorIds.length];
        // Colors are resolved once here in the same order as gradientColorIds, so
        // gradientColors[0] is the color at the gradient's first stop.
        for (int i = 0; i < gradientColorIds.length; i++) {
            gradientColors[i] = getResources().getColor(gradientColorIds[i]);
        }

        //表盘的小刻度 -灰色线
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        //设置为3
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        //设置圆角
        tickPaint.setStrokeCap(Paint.Cap.ROUND);


        //小刻度上的数字
        scaleTextPaint = new Paint();
        scaleTextPaint.setAntiAlias(true);
        scaleTextPaint.setTextSize(SizeUtils.sp2px(12));
        scaleTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));

        //值气泡背景色画笔
        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));

        //值画笔
        valueTextPaint = new Paint();
        valueTextPaint.setAntiAlias(true);
        valueTextPaint.setTextSize(SizeUtils.sp2px(15));
        valueTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
    }

    private void loadBitmaps() {
        // decodeResource returns null when a resource cannot be decoded; onDraw checks each bitmap
        // and skips a null one.
        rainIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);

        sunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);

        cloudIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);

        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //视图的中心点
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        // Tick, label and pointer geometry in onDraw uses dialCenter for both x and y, so the dial
        // is centered on (centerX, centerX); this coincides with the arc center only when width
        // equals height.
        dialCenter = centerX;//表盘中心点X和外圈中心点x相同

        // Stops sit at 0, a third and two thirds of a turn, one per color in gradientColors.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0f, 1f / 3f, 2f / 3f});

        Matrix matrix = new Matrix();

        //渐变旋转140度
        matrix.setRotate(140, centerX, centerY);
        //配置空心矩形圈使用里面的梯度
        sweepGradient.setLocalMatrix(matrix);
        // Rotating the shader 140 degrees clockwise moves its first stop to 140, just ahead of
        // drawArc's start at 150 (angles clockwise from 3 o'clock). The arc therefore opens in the
        // first color, passes the second near the top at 260 and reaches the third at 380, shortly
        // before it ends at 390.
        arcPaint.setShader(sweepGradient);


        // A stroke is centered on the oval's outline, so insetting by half its width keeps the
        // whole stroke inside the view; e.g. a 90px stroke puts the oval from 45 to width - 45.
        float offset = arcPaint.getStrokeWidth() / 2f;
        arcRect.left = offset;
        arcRect.right = getWidth() - offset;
        arcRect.top = offset;
        arcRect.bottom = getHeight() - offset;

        // Rain sits 2dp from the left edge with its bottom on the horizontal center line; cloud
        // mirrors it on the right, and sun is centered 2dp below the top.
        rainRect.left = SizeUtils.dp2px(2);
        rainRect.top = (int) centerY - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) centerY;

        sunRect.top = SizeUtils.dp2px(2);
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = (int) centerX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;

        cloudRect.right = getWidth() - SizeUtils.dp2px(2);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = (int) centerY - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;
    }

    /**
     * Order matters: arc and icons first, then ticks and labels, then the pointer over them, and
     * the bubble last so it covers the pointer.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //画弧线
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);

        //雨图片
        if (rainIcon != null) {
            canvas.drawBitmap(rainIcon, null, rainRect, null);
        }

        //太阳图片
        if (sunIcon != null) {
            canvas.drawBitmap(sunIcon, null, sunRect, null);
        }

        //云图片
        if (cloudIcon != null) {
            canvas.drawBitmap(cloudIcon, null, cloudRect, null);
        }


        int maxScale = 21;  // 总小刻度数
        int startAngle = 240; //  刻度起始角度
        int sweepAngle = 240; // 刻度总弧度 （360-120）

        //绘制小刻度（count=21）
        int tickCount = maxScale;
        // 240 degrees over 20 gaps gives 12 degrees per tick; even ticks are major and labelled,
        // giving 11 labels that span the 100 units from 960 to 1060.
        float angleStep = (float) sweepAngle / (tickCount - 1);//小刻度间隔
        //表盘半径
        float dialRadius = dialCenter - SizeUtils.dp2px(40);

        int scaleValue = MIN_PRESSURE;
        for (int i = 0; i < tickCount; i++) {
            //当前刻度角度
            float angle = startAngle + i * angleStep;
            double rad = Math.toRadians(angle);

            //绘制小刻度线
            float startR = dialRadius;
            float stopR;

            float startX = (float) (dialCenter + Math.sin(rad) * startR);
            float startY = (float) (dialCenter - Math.cos(rad) * startR);


            if (i % 2 == 0) {
                //大刻度
                stopR = dialRadius - SizeUtils.dp2px(10);
                // tickPaint is shared, so both branches set cap, color and width on every pass;
                // otherwise a major tick would keep the thin square style of the minor tick before
                // it.
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));

                //画大刻度对应的数字
                float textRadius = dialRadius - SizeUtils.dp2px(30);
                float y = (float) (dialCenter - Math.cos(rad) * textRadius);

                Rect textRect = measureText(scaleValue + "", scaleTextPaint);
                // Subtracting half the measured width centers the label horizontally on the point
                // at textRadius, and adding half the glyph height to the baseline roughly centers
                // it vertically.
                float realX = (float) (dialCenter + Math.sin(rad) * textRadius) - textRect.width() / 2;

                canvas.drawText(scaleValue + "", realX, y + textRect.height() / 2, scaleTextPaint);
                // scaleValue advances only on major ticks, so the labels read 960, 970 and so on
                // up to 1060.
                scaleValue += 10;
            } else {

                stopR = dialRadius - SizeUtils.dp2px(5);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            float stopX = (float) (dialCenter + Math.sin(rad) * stopR);
            float stopY = (float) (dialCenter - Math.cos(rad) * stopR);

            canvas.drawLine(startX, startY, stopX, stopY, tickPaint);
        }

        //120    是 （240-0） /2  即为表盘中线与y轴线夹角值
        float rotateAngle = -120;

        // Each minor step is 12 degrees and 5 pressure units, so the pointer turns 2.4 degrees per
        // unit: 960 maps to 0 and 1060 to 240 degrees. A value below 960 leaves rotateAngle at
        // -120, the 960 position, and a value above 1060 holds it at +120, the 1060 position.
        if (airPressure >= MIN_PRESSURE && airPressure <= MAX_PRESSURE) {//960到1060
            // 计算旋转角度
            float progressAngle = (airPressure - MIN_PRESSURE) * 2.4f;

            // Both branches come to progressAngle - 120: for example, 1013 gives 53 * 2.4 = 127.2
            // and a 7.2 degree clockwise turn, while 1000 gives 96 and -24.
            if (progressAngle > 120) {
                rotateAngle = progressAngle - 120;
            } else {
                rotateAngle = -120 + progressAngle;
            }

        } else if (airPressure > MAX_PRESSURE) {
            rotateAngle = 120;
        }
        // Positive angles turn clockwise about (centerX, centerY), and an angle of 0 leaves the
        // pointer upright, aimed at the 1010 label; the canvas turns, not the bitmap.
        canvas.rotate(rotateAngle, centerX, centerY);

        //画指针
        if (pointerBitmap != null) {
            // The upright pointer fills a 26 x 78dp box centered on centerX, with its top at
            // dialRadius - 20dp from the view's top.
            int left = (int) (centerX - SizeUtils.dp2px(13));
            int top = (int) (dialRadius - SizeUtils.dp2px(20));
            Rect dst = new Rect();
            dst.left = left;
            dst.right = left + SizeUtils.dp2px(26);
            dst.top = top;
            dst.bottom = top + SizeUtils.dp2px(78);

            canvas.drawBitmap(pointerBitmap, null, dst, null);
        }

        //回到正垂直x轴下方。
        canvas.rotate(-rotateAngle, centerX, centerY);



        //画气泡
        String formatData = String.format("%.1f", airPressure);
        String formatLog = "formatData--->" + formatData;
        // The tight glyph bounds of the formatted value, e.g. "1013.2", size the bubble.
        Rect textRect = measureText(formatData, valueTextPaint);

        if (textRect != null) {
            // textWidth holds half the text width; the bubble adds 16dp of padding on each side
            // and 10dp of extra height, and its top sits 58dp below centerY.
            float textWidth = textRect.width() / 2f;


            RectF rect = new RectF();
            rect.left = (centerX - textWidth) - SizeUtils.dp2px(16);
            rect.right = (centerX + textWidth) + SizeUtils.dp2px(16);
            rect.top = centerY + SizeUtils.dp2px(58);
            rect.bottom = rect.top + textRect.height() + SizeUtils.dp2px(10);

            canvas.drawRoundRect(rect, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bubblePaint);

            // rect.top + 10dp is treated as the text's vertical middle, and getTextBaselineOffset
            // gives how far below that middle the baseline goes.
            float baseLine = rect.top + SizeUtils.dp2px(10) + getTextBaselineOffset(valueTextPaint);

            String baseLineLog = "baseLine--->" + baseLine;

            // Starting at centerX minus half the width centers the value in the bubble.
            float textX = centerX - textWidth;
            canvas.drawText(formatData, textX, baseLine, valueTextPaint);
        }


        Paint paint = new Paint();
        paint.setStrokeWidth(SizeUtils.dp2px(5));
        paint.setColor(Color.RED);
    }

    /**
     * 测量文本宽高
     */
    private Rect measureText(String text, Paint paint) {
        // Returns null for empty text or a null paint; onDraw checks for null only before the
        // bubble. Otherwise the bounds are the glyphs' tight box relative to a baseline origin, so
        // top is negative.
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        return bounds;
    }

    /**
     * Half the font's line height minus the descent: ascent -14 and descent 4 give 18 / 2 - 4 = 5,
     * and a baseline 5 below a middle line puts the box from -9 to +9 around it.
     */
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float suggestHeight = (fontMetrics.descent - fontMetrics.ascent);
        float baseline = suggestHeight / 2 - fontMetrics.descent;
        return baseline;
    }


    /**
     * 设置属性动画，开始执行
     */
    public void setData(float targetAirPressure) {
        // Each call restarts the shared animator, even if an earlier animation is still running.
        createAnimator(targetAirPressure).start();
    }

    private ObjectAnimator createAnimator(float targetAirPressure) {
        // One animator is created lazily and reused; since it looks up setMAirPressure by name,
        // renaming that setter stops the animation from updating the view.
        if (airPressureAnimator == null) {
            //属性名 "mAirPressure" 对应 setMAirPressure 方法
            airPressureAnimator = ObjectAnimator.ofFloat(this, "mAirPressure", MIN_PRESSURE);
        }

        airPressureAnimator.setDuration(2000);
        // The start is always MIN_PRESSURE, so the pointer sweeps up from the 960 position over 2
        // seconds; a target outside 960..1060 still animates, and onDraw pins the pointer at the
        // end it passes.
        airPressureAnimator.setFloatValues(MIN_PRESSURE, targetAirPressure);

        return airPressureAnimator;
    }

    /*
     * 属性动画回调，设置气压值并重绘
     * */
    public void setMAirPressure(float mAirPressure) {
        // postInvalidate schedules onDraw and may be called from any thread.
        this.airPressure = mAirPressure;
        this.postInvalidate();
    }
}
