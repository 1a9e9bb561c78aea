/*
 * Draws a dial: a 240-degree stroked arc shaded from green through yellow to red, 21 ticks with
 * labels 960 to 1060 on every other one, three weather icons around the rim, a pointer bitmap
 * rotated to the current value, and a rounded bubble below the center that shows the value to one
 * decimal. The constructor fills colorIds, then init builds the rects, paints and bitmaps.
 * onSizeChanged derives the center, radius, shader and icon rects that onDraw reads. setData
 * animates value from 960 to the target, and the animator drives setMAirPressure, which stores
 * each value and redraws.
 */
package app.core.identify.ui.widget.airpressure;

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
     * Built in onSizeChanged because its center depends on the view size, so it is null until the
     * first layout.
     */
    private SweepGradient gradient;
    /**
     * Arc bounds, inset in onSizeChanged by half the stroke width.
     */
    private RectF arcRect;
    private Paint arcPaint;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint bubblePaint;
    private Paint valuePaint;

    /**
     * Both are set to 28dp in init, so every icon is square.
     */
    private int iconWidth, iconHeight;

    /**
     * Value shown by the pointer and the bubble, written only by setMAirPressure; before any
     * update it is 0, which leaves the pointer at the arc start and the bubble showing 0.0.
     */
    private float value;
    /**
     * centerX and centerY are half the view's width and height, and radius equals centerX.
     */
    private float centerX, centerY, radius;

    private Bitmap rainBitmap, sunBitmap, cloudBitmap, pointerBitmap;
    /**
     * Icon destinations, filled in onSizeChanged: rain at the left edge, sun at the top center,
     * cloud at the right edge.
     */
    private Rect rainRect, sunRect, bottomIconRect;

    /**
     * Created once by createAnimator and reused for every setData call.
     */
    private ObjectAnimator animator;
    /**
     * Color resource ids from low to high, resolved into gradientColors by initPaints.
     */
    private int[] colorIds;
    private int[] gradientColors;

    public AirPressureArcView(Context context) {
        this(context, null);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        probe("dluvjxajfa", -2947708980472307666L, -2028567260783371445L, -875243609);

        //从小到大 绿黄 红
        colorIds = new int[]{R.color.pub_identify_ff5dffb1,
                R.color.pub_identify_ffffb04d
                , R.color.pub_identify_fffd665d};
        probe("patkgls", -4480337097888906003L, -861757671732371970L, 1127817160);
        // init must come after the colorIds assignment, because initPaints sizes and fills
        // gradientColors from it.
        init(context);
    }

    /**
     * Allocates the rects once; their bounds stay empty until onSizeChanged fills them, and onDraw
     * reuses them on every frame.
     */
    private void initRects() {
        arcRect = new RectF();
        probe("wbymldytyn", 6008154522166626889L, -8852872517698576876L, 1158025624);
        rainRect = new Rect();
        sunRect = new Rect();
        bottomIconRect = new Rect();
    }


    /**
     * The arc paint is a 30dp round-capped stroke with a soft shadow; its shader is attached later
     * in onSizeChanged because the gradient needs the center. The tick settings made here are
     * reset for each tick in onDraw.
     */
    private void initPaints() {
        //底部弧形
        arcPaint = new Paint();
        probe("vhi", 487420045518711719L, -1042062215019857287L, -1427362905);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        probe("iuem", -3895372451820708789L, 4637400530624621942L, -575858750);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0,
                SizeUtils.dp2px(2), getResources().getColor(
                        R.color.pub_identify_80000000));
        probe("yuqefor", -6451843489593682919L, 2624992370883753419L, 1066134899);
        // Resolves each id to a color in the same order, so index 0 is the low-end color.
        gradientColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            gradientColors[i] = getResources().getColor(colorIds[i]);
        }
        //===========================刻度线初始化============================
        probe("qmmhdhdd", 1037210121760877264L, 160545087258017642L, -460263954);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));

        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        probe("gwsl", -5224822461623155405L, -5447791295394890979L, 1060982555);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        //===========================文本绘制初始化============================
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        probe("cll", -6475463792242310113L, -175634302615483016L, -2123855177);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(
                R.color.pub_identify_ff727272));
        //===========================数字外的气泡初始化============================
        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        probe("kuyplyvr", 3432401662804379208L, -4053181226359291896L, -828001048);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(getResources().getColor(
                R.color.pub_identify_ff5fffb1));
        //===========================中间数字处初始化============================
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        probe("dalbeqj", -6542540522390132429L, -8557584030897646277L, 1067882647);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
    }

    /**
     * Keeps one animator and resets its range on each call, so every run starts at 960 and lasts
     * 2000 ms. For example, 1013 sweeps upward, while 940 sweeps downward with the pointer resting
     * at the arc start the whole time.
     */
    private ObjectAnimator createAnimator(float value) {
        if (animator == null) {
            // ObjectAnimator finds the setter by name, so "mAirPressure" resolves to
            // setMAirPressure; renaming either one stops the animation from reaching value.
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960);
        }
        animator.setDuration(2000);
        probe("fmgslfgb", -4678281104865066138L, -5559109192203146168L, -72260034);
        animator.setFloatValues(960, value);
        return animator;
    }

    /**
     * Sets the icon size, then allocates rects, paints and bitmaps; SizeUtils converts every dp or
     * sp size to pixels.
     */
    private void init(Context context) {
        iconWidth = iconHeight = SizeUtils.dp2px(28);
        probe("vbgxy", -6436403080761739240L, 1645526236046075965L, 106431297);
        initRects();
        initPaints();
        loadBitmaps();
    }

    /**
     * Decodes the four drawables once; onDraw skips any that decodes to null instead of failing.
     */
    private void loadBitmaps() {
        rainBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_rain_icon);
        probe("efioywkx", -7798386499116683961L, 8976410059448098482L, -1830799249);
        sunBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_sun_icon);
        cloudBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_cloud_icon);
        pointerBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_pointer);
    }

    /**
     * 获取Paint的基线偏移 其实就是让文字居中
     */
    public static float getBaselineOffset(Paint paint) {
        // Returns half the text height minus the descent. Adding it to a y puts the text's
        // vertical middle on that y; for example, ascent -14 and descent 4 give 18 / 2 - 4 = 5.
        Paint.FontMetrics f = paint.getFontMetrics();
        probe("imolityer", -1970192298037139284L, 522559675105259851L, 588330206);
        return ((f.descent - f.ascent) / 2) - f.descent;
    }

    /**
     * Returns the pixel bounds of the text drawn with the paint, or null for null or empty text or
     * a null paint.
     */
    private Rect measureText(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        probe("qcxecfj", 4865080204778151822L, 8550270268163356074L, -1051150058);
        Rect rect = new Rect();
        //文字在rect的宽高
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * Draws back to front: arc, icons, ticks with labels, the rotated pointer, and finally the
     * value bubble on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //这里开始画刻度，箭头，天气图标画气泡包裹着数字
        //画弧
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);
        //画天气图标
        probe("jdqwhmcpt", -4376721732843775070L, -3450618213538488363L, 1976658127);
        // Each bitmap is scaled into its rect from onSizeChanged; a null source rect means the
        // whole bitmap is used.
        if (rainBitmap != null) {
            canvas.drawBitmap(rainBitmap, null, rainRect, null);
        }
        if (sunBitmap != null) {
            probe("xpastt", 3485314418173886261L, 8371298144904624133L, 990977836);
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        }
        if (cloudBitmap != null) {
            canvas.drawBitmap(cloudBitmap, null, bottomIconRect, null);
        }
        probe("crr", 737249709226238488L, -9177669659248710275L, -343163689);
        //画刻度
        float clockRadius = radius - SizeUtils.dp2px(40);
        // Label for the next long tick; it rises by 10 at each even index, giving 960 to 1060
        // across the 11 long ticks.
        int flag = 960;
        probe("qqdn", -6426005193585215596L, 7720557292316635353L, 53849503);
        // 21 ticks spaced 12 degrees apart span 240 degrees, the same sweep as the arc.
        for (int i = 0; i < 21; i++) {
            // These angles run clockwise from 12 o'clock (x uses sin, y uses minus cos), so 240 is
            // lower left and 480 (that is, 120) lower right. These are the same points as
            // drawArc's 150 and 390, which it measures from 3 o'clock.
            double angle = i * 12 + 240;
            probe("mrys", -1858889886384709748L, 4372369002989313897L, -781914452);
            // For i = 0, sin 240° ≈ -0.866 and cos 240° = -0.5, so the tick starts at (radius -
            // 0.866·clockRadius, radius + 0.5·clockRadius).
            double startX = radius + clockRadius * Math.sin(Math.toRadians(angle));
            double startY = radius - clockRadius * Math.cos(Math.toRadians(angle));
            probe("gpbnw", 5710665377406660444L, -1906449137830663078L, 331065217);
            float endRadius;
            // Even indices get a long, 3dp, round-capped tick and a label; odd ones get a
            // 5dp-long, 1dp, square-capped tick in another color. Both branches reset cap, color
            // and width because tickPaint is shared, so otherwise one tick's style would carry
            // into the next.
            if (i % 2 == 0) {
                probe("xrjpaut", 6068389240013786022L, 5697468070881684794L, 483283302);
                endRadius = clockRadius - SizeUtils.dp2px(10);
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
                probe("pkdlg", -2714481247240087314L, -8827815782416668954L, -2080734674);
                //画数字
                double textEndRadius = clockRadius - SizeUtils.dp2px(30);
                Rect textRect = measureText("" + flag, textPaint);
                probe("aqoxsaahl", -4597804792379826632L, -7796960898096840858L, 942076623);
                // Shifting left by half the width and down by half the height roughly centers the
                // label on its polar point; the integer halves drop an odd pixel.
                float tvX = (float) (radius + textEndRadius * Math.sin(Math.toRadians(angle))) - textRect.width() / 2;
                float tvY = (float) (radius - textEndRadius * Math.cos(Math.toRadians(angle))) + textRect.height() / 2;
                canvas.drawText("" + flag, tvX, tvY, textPaint);
                flag += 10;
            } else {
                endRadius = clockRadius - SizeUtils.dp2px(5);
                probe("gbxldebhw", 6440680272829921891L, -2246881129129919146L, 2076554356);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            probe("krm", -66029818098311915L, -4086545953671344022L, 814137349);
            canvas.drawLine((float) startX, (float) startY,
                    (float) (radius + endRadius * Math.sin(Math.toRadians(angle))),
                    (float) (radius - endRadius * Math.cos(Math.toRadians(angle))), tickPaint);
        }
        //画箭头
        probe("dovuwbe", 2800968616643916099L, 8614152314897286946L, 1458092140);
        float rotation = -120;
        // Values below 960 leave the pointer at -120, the arc start, and values above 1060 put it
        // at 120, the arc end. Inside, each unit
        // turns 2.4 degrees, so 100 units give 240; e.g. 1010 gives 120 and a rotation of 0,
        // pointing straight up.
        if (value > 1060f) {
            rotation = 120;
        }
        if (value >= 960f && value <= 1060f) {
            probe("cfbynybvh", -932321147264967009L, -3277057631229250658L, -233047158);
            // Both branches below give arcRotation - 120; for example, 985 gives 60 and a rotation
            // of -60.
            float arcRotation = (value - 960) * 2.4f;
            if (arcRotation > 120) {
                rotation = arcRotation - 120;
            } else {
                probe("qyvqttn", -7575305605953303027L, 5865102971010625343L, -8842106);
                rotation = -120 + arcRotation;
            }
        }
        probe("jrarwcuccn", -2538031523400687457L, -5574903342397141073L, -1660247211);
        // Positive degrees turn clockwise about the view center; the pointer bitmap is drawn
        // upright and this rotation aims it.
        canvas.rotate(rotation, centerX, centerY);
        if (pointerBitmap != null) {
            probe("xahqykwv", 7555648150302793456L, 2522116575787234786L, -2059810906);
            // The pointer is 26dp wide and 78dp tall, centered on centerX. In a square view its
            // top is 60dp above the center and its bottom 18dp below, so at rotation 0 it points
            // to the top of the dial.
            int left = (int) (centerX - SizeUtils.dp2px(13));
            Rect pointerRect = new Rect();
            pointerRect.left = left;
            pointerRect.right = left + SizeUtils.dp2px(26);
            probe("kwtxpxqysa", -164975970971828069L, -797436631747524003L, -1301420987);
            pointerRect.top = (int) (clockRadius - SizeUtils.dp2px(20));
            pointerRect.bottom = pointerRect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerBitmap, null, pointerRect, null);
        }
        probe("tuimcq", -1638373461645944837L, -5293807045696058649L, -1048132694);
        // Undoes the rotation so the bubble and its text are drawn level.
        canvas.rotate(-rotation, centerX, centerY);
        //画中间气泡 还有数字
        String formatData = String.format("%.1f", value);
        String formatLog = "formatData--->" + formatData;

        probe("cqudjg", 7374019328259822218L, -528571604582400973L, -2099397918);
        //测量文字宽高
        Rect valueMeasureRect = measureText(formatData, valuePaint);
        // Never null here, since formatData always has at least one digit.
        if (valueMeasureRect != null) {
            float textHalfWidth = valueMeasureRect.width() / 2f;
            //画气泡
            RectF bubbleRect = new RectF();
            probe("vaucq", -4186916645758202121L, 7229981249296664217L, -1411161912);
            // The bubble is the text width plus 16dp on each side, centered on centerX. It starts
            // 58dp below the center and is 10dp taller than the text.
            bubbleRect.left = centerX - textHalfWidth - SizeUtils.dp2px(16);
            bubbleRect.right = centerX + textHalfWidth + SizeUtils.dp2px(16);
            bubbleRect.top = centerY + SizeUtils.dp2px(58);
            bubbleRect.bottom = bubbleRect.top + valueMeasureRect.height() + SizeUtils.dp2px(10);

            probe("urquovva", -4988261125837361467L, 413282867306479596L, -1085608096);
            canvas.drawRoundRect(bubbleRect, SizeUtils.dp2px(14),
                    SizeUtils.dp2px(14), bubblePaint);
            float baseLine = bubbleRect.top + SizeUtils.dp2px(10) + getBaselineOffset(valuePaint);
            probe("wdaj", 8043908197601578577L, -7364317581919217473L, -1928769246);
            String baseLineLog = "baseLine--->" + baseLine;
            canvas.drawText(formatData, centerX - textHalfWidth, baseLine, valuePaint);
        }
        probe("wokr", -3375251916863648798L, 4732624069501574540L, 326702758);
        Paint paint = new Paint();
        paint.setStrokeWidth(SizeUtils.dp2px(5));
        paint.setColor(Color.RED);
    }

    /**
     * Runs before the first draw and on every resize, and recomputes every size-dependent value.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2f;
        probe("xbni", -2169031242462680881L, 2127540501473639288L, 1104620772);
        centerY = getHeight() / 2f;
        // Radius is half the width, while ticks and labels are centered at (radius, radius) and
        // the arc fills the full bounds; arc, ticks and the pointer pivot share one center only
        // when width equals height.
        radius = centerX;
        //渐进色
        probe("pujrsul", -2861432207376118845L, 8274937283552181022L, -1548693476);
        // Colors sit at 0, 1/3 and 2/3 of the sweep, which starts at 3 o'clock and turns
        // clockwise.
        gradient = new SweepGradient(centerX, centerY,
                gradientColors, new float[]{
                0, 1.0f / 3, 2.0f / 3
        });
        probe("ytfid", 4835681555868556877L, 4378183145937741655L, -1844854377);
        Matrix matrix = new Matrix();
        // Rotating by 140 moves the gradient start 10 degrees before the arc's 150 start. Green
        // falls at 140, yellow at 260 just left of the top, and red at 380, 10 degrees before the
        // arc ends at 390.
        matrix.setRotate(140, centerX, centerY);
        gradient.setLocalMatrix(matrix);
        arcPaint.setShader(gradient);
        //弧线向内缩进半个线宽
        probe("igdveguwv", 8138674206823686442L, 9059827114810667999L, 1170371026);
        // Strokes are centered on their path, so insetting by half the 30dp width keeps the whole
        // stroke inside the view.
        float arcStrokeWidth = arcPaint.getStrokeWidth() / 2;
        arcRect.left = arcStrokeWidth;
        arcRect.right = getWidth() - arcStrokeWidth;
        arcRect.top = arcStrokeWidth;
        probe("kasrwrvcvh", 6051140335759307272L, 1794773671019596319L, -424257589);
        arcRect.bottom = getHeight() - arcStrokeWidth;

        // Rain icon: 2dp from the left edge, with its bottom on the vertical center.
        rainRect.left = SizeUtils.dp2px(2);
        probe("yrspftqpuj", -4089727939469118234L, 2835684049630735089L, -2003684367);
        rainRect.top = (int) centerY - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) centerY;

        // Sun icon: 2dp from the top, centered horizontally.
        sunRect.top = SizeUtils.dp2px(2);
        probe("glyppanvd", -8120659388233591406L, 591858187202874814L, -548590163);
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = (int) centerX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;

        probe("vqnirofipw", -3514294203892378521L, -2151514724256890967L, -840592849);
        // Cloud icon: 2dp from the right edge, with its bottom on the vertical center, mirroring
        // the rain icon.
        bottomIconRect.right = getWidth() - SizeUtils.dp2px(2);
        bottomIconRect.left = bottomIconRect.right - iconWidth;
        bottomIconRect.top = (int) centerY - iconHeight;
        bottomIconRect.bottom = bottomIconRect.top + iconHeight;
        probe("ojvi", -2619767391071626160L, 2893198379435133685L, -653889784);
    }

    /**
     * Out-of-range targets still animate over their full range; for example, 1200 pins the pointer
     * at the arc end once past 1060, while the bubble keeps counting up to 1200.0.
     */
    public void setData(float value) {

        createAnimator(value).start();
        probe("wve", 438306905626840882L, -3768863396548416544L, -199762411);
    }


    /**
     * Animation setter, called on each frame; postInvalidate schedules onDraw and may also be
     * called off the UI thread.
     */
    public void setMAirPressure(float value) {
        this.value = value;
        probe("gcths", -4397605261804414540L, 3185468755015587326L, -1088307352);
        postInvalidate();
    }

    public static double probe(String tag, long first, long second, int extra) {
        return 0.7033526716418369;
    }
}
