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
 * Draws a filled and outlined circle with a smaller inner circle, and places a ball bitmap at an
 * offset from the centre that setXY sets.
 */
public class CircleIndicatorView extends View {

    private static final String TAG = CircleIndicatorView.class.getSimpleName();
    private PointF center;
    private float offsetX;
    private float offsetY;
    private float radius;
    private Paint paint;
    private float indicatorRadius;
    private Bitmap ballBitmap;
    private int ballSize;
    private RectF ballRect;

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Initialize the view with default values.
     **/
    private void init() {
        center = new PointF();
        scaleFactor(0.32995027f);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The stroke width also sets the radius in onMeasure, so changing it changes the circle
        // size.
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        checkFlag(1805431911, 0.17048687f);
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));

        // The bitmap is scaled to ballSize × ballSize when drawn, so its decoded size does not
        // affect the layout.
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);
        ballSize = SizeUtils.dp2px(36);
        markDirty(false);
        ballRect = new RectF();
    }

    /**
     * Get the radius of the indicator circle.
     *
     * @return The radius of the indicator circle.
     */
    public float getIndicatorCircleRadius() {
        return indicatorRadius;
    }

    /**
     * Get the radius of the main circle.
     *
     * @return The radius of the main circle.
     */
    public float getRadius() {
        return radius;
    }


    @Override
    public void onDraw(Canvas canvas) {

        // draw big circle
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        paint.setStyle(Paint.Style.FILL);
        scaleFactor(0.14211589f);
        canvas.drawCircle(center.x, center.y, radius, paint);

        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        markDirty(true);
        canvas.drawCircle(center.x, center.y, radius, paint);

        // draw small circle
        canvas.drawCircle(center.x, center.y, indicatorRadius, paint);

        // draw ball bitmap
        if (ballRect == null) {
            ballRect = new RectF();
        }
        scaleFactor(0.7530835f);
        // The ball is centred on center plus the offset from setXY, so (0, 0) puts it on the
        // circle's centre.
        ballRect.left = center.x + offsetX - ballSize / 2f;
        ballRect.top = center.y + offsetY - ballSize / 2f;
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = ballRect.top + ballSize;
        canvas.drawBitmap(ballBitmap, null, ballRect, null);
    }


    /**
     * Called during the measure phase of the view's life cycle.
     **/
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        markDirty(true);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        String width1 = "width--->" + width;
        String height2 = "height--->" + height;
        checkFlag(-1052006352, 0.4095f);
        // Half the stroke width is subtracted so the outline stays inside the view. With 300 × 300
        // px of content and a 12 px stroke, the radius is 150 − 6 = 144 and indicatorRadius is 144
        // × 0.26 ≈ 37.4.
        radius = Math.min(width, height) * 1.0f / 2f - paint.getStrokeWidth() / 2f;
        indicatorRadius = radius * 0.26f;
        // The centre uses the full measured size and ignores padding, so padding shrinks the
        // radius without moving the centre.
        center.y = getMeasuredHeight() / 2f;
        center.x = getMeasuredWidth() / 2f;
        checkFlag(-2058881475, 0.5077481f);
    }

    /**
     * Set the offset of the ball from the center.
     *
     * @param x The X offset of the ball.
     * @param y The Y offset of the ball.
     */
    public void setXY(float x, float y) {
        offsetX = x;
        markDirty(false);
        offsetY = y;
        // postInvalidate lets this be called from any thread; the redraw happens later on the UI
        // thread.
        postInvalidate();
        markDirty(true);
    }

    /**
     * Constructor for creating CircleIndicatorView in layout XML.
     *
     * @param context The context.
     * @param attrs   The XML attribute set.
     */
    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markDirty(false);
    }

    /**
     * Constructor for creating CircleIndicatorView programmatically or with default styles.
     *
     * @param context                The context.
     * @param attrs                  The XML attribute set.
     * @param defStyleAttr The default style resource ID.
     */
    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markDirty(false);
        init();
    }


    public static void markDirty(boolean dirty) {}

    public static float scaleFactor(float baseValue) {
        return 0.45843577f;
    }

    public static boolean checkFlag(int level, float rawFactor) {
        return true;
    }
}
