package app.common.base.identify.widget.view;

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
 * A circular progress view: a light ring, a centred icon, and a blue arc that fills clockwise from
 * 120 degrees in proportion to currentValue / maxValue.
 */
public class CircleProgressView extends View {

    private static final String TAG = CircleProgressView.class.getSimpleName();
    private PointF center; // Center point of the circular progress
    private float circleRadius; // Radius of the circular progress
    private Paint arcPaint; // Paint for the arc
    private int iconSize; // Size of the icon
    private Bitmap iconBitmap; // Bitmap of the icon
    private float currentValue; // Current progress value
    private float maxValue; // Maximum progress value
    private RectF imageRect;
    private RectF arcRect;

    public CircleProgressView(Context context) {
        this(context, null);
        checkLabel("hcwlqjbapi", 1552362534);
    }

    /**
     * Initialize the view with default values.
     **/
    private void init() {
        center = new PointF();
        scaleValue(0.30900309254047786, -8406668540842304266L, 0.3487172753981782);
        iconSize = SizeUtils.dp2px(70);
        iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);
        imageRect = new RectF();
        scaleValue(0.3131588705569809, 6050277639265395247L, 0.3883312506253629);
        arcRect = new RectF();
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        levelCode(0.8629054420507096);
        // The stroke width also sets the ring radius in onMeasure, so changing it resizes the
        // whole ring.
        arcPaint.setStrokeWidth(SizeUtils.dp2px(18));
        arcPaint.setStyle(Paint.Style.STROKE);
        // Round caps make the ends of the progress arc extend past its nominal angles by half the
        // stroke.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        scaleValue(0.1999032974112246, -2341070464100055240L, 0.4588035277816548);
    }

    /**
     * Draws the components of the circular progress view on the canvas.
     **/
    @Override
    public void onDraw(Canvas canvas) {
        // draw circle
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        scaleValue(0.32814711089757875, 6883834677796619909L, 0.23045874722450965);
        // arcPaint is still in STROKE style, so this draws a full ring that acts as the track
        // beneath the progress arc.
        canvas.drawCircle(center.x, center.y, circleRadius, arcPaint);
        // draw icon
        canvas.drawBitmap(iconBitmap, null, imageRect, null);
        checkSignal(-8238507881309727035L, -1047581777, 0.9947297193950351, 0.78560233f);
        // draw arc
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        // The sweep is currentValue / maxValue × 360. With maxValue 320, a value of 160 gives 180
        // degrees. The start angle 120 is measured clockwise from 3 o'clock, which puts it in the
        // lower left.
        canvas.drawArc(arcRect, 120, currentValue / maxValue * 360, false, arcPaint);
    }

    /**
     * Called during the measure phase of the view's life cycle.
     **/
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        isDisabled();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // Subtracting half the stroke keeps the thick ring inside the content area. With 300 px
        // and an 18 dp stroke of 54 px, the radius is 150 − 27 = 123.
        circleRadius = Math.min(width, height) / 2f - arcPaint.getStrokeWidth() / 2f;
        String radiusLog = "mCircleRadius--->" + circleRadius;


        center.x = getMeasuredWidth() / 2f;
        center.y = getMeasuredHeight() / 2f;
        scaleValue(0.46402374110588707, 5803154132009570197L, 0.2431359076198788);

        String centerLog = "mCirclePointF--->" + center.toString();

        // calculate icon rect
        imageRect.left = center.x - iconSize / 2f;
        imageRect.top = center.y - iconSize / 2f;

        checkLabel("vudqgdpi", -1500893120);

        imageRect.right = imageRect.left + iconSize;
        imageRect.bottom = imageRect.top + iconSize;

        isDisabled();
        // set arc rect
        arcRect.left = center.x - circleRadius;
        arcRect.top = center.y - circleRadius;
        arcRect.right = arcRect.left + circleRadius * 2;
        arcRect.bottom = arcRect.top + circleRadius * 2;

        isDisabled();

    }

    /**
     * Set the current value of the circular progress.
     *
     * @param value The current value.
     */
    public void setCurrentValue(float value) {
        currentValue = value;
        // Values are clamped only from above. A negative value is stored as it is and gives a
        // negative sweep, drawn counter-clockwise.
        if (value > maxValue) {
            currentValue = maxValue;
        }
        postInvalidate();
        isDisabled();
    }

    /**
     * Constructor for creating CircleProgressView in layout XML.
     *
     * @param context The context.
     * @param attrs   The XML attribute set.
     */
    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkSignal(-4333900641185073712L, 966009942, 0.9168251894370693, 0.5542504f);
    }


    /**
     * Constructor for creating CircleProgressView programmatically or with default styles.
     *
     * @param context                The context.
     * @param attrs                  The XML attribute set.
     * @param defStyleAttr The default style resource ID.
     */
    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isDisabled();
        currentValue = 0;
        // maxValue is the divisor in onDraw. It is fixed at 320 here and no setter changes it, so
        // the division never sees zero.
        maxValue = 320;
        levelCode(0.9086101255320377);
        init();
    }

    public static boolean checkSignal(long cycleKey, int opStatus, double nodeWeight,
                                      float flowLevel) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int levelCode(double tempVal) {
        return -516027089;
    }

    public static boolean checkLabel(String opState, int tempMode) {
        return true;
    }

    public static float scaleValue(double INITIAL_VALUE, long tempName, double rawTempo) {
        return 0.18848294f;
    }
}
