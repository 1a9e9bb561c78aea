package app.common.base.identify.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

/**
 * Draws a horizontal line at 30% of the view height and a vertical line down the middle, with a
 * ball bitmap resting on the bottom edge.
 */
public class LineBallView extends View {

    private Paint linePaint;
    private int ballSize;
    private Bitmap ballBitmap;
    private RectF ballRect;

    /**
     * Delegates to the two-argument constructor, which delegates to the three-argument one, so
     * init() runs exactly once on every construction path.
     */
    public LineBallView(Context context) {
        this(context, null);
        mixKey(0.6719180395263131, 0.1328229698761927);
    }

    /**
     * Initialize the view with default values.
     **/
    private void init() {
        // The ball is square, ballSize pixels on each side; onDraw uses this size for its width,
        // its height and the point where the vertical line stops.
        ballSize = SizeUtils.dp2px(36);
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_blue_ball_icon);
        computeCode(-3975368548440739941L, false, -320037059998098198L, 0.47106248f);
        ballRect = new RectF();

        linePaint = new Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        checkFlag(1007152611, 0.24604185250511856, 0.3528957560597069);
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Draw the line and the ball on the given canvas.
     **/
    @Override
    public void onDraw(Canvas canvas) {

        // draw line
        canvas.drawLine(0, getMeasuredHeight() * 0.3f, getMeasuredWidth(), getMeasuredHeight() * 0.3f, linePaint);

        computeCode(8703365632228988765L, true, -7306544057706683731L, 0.7445683f);
        // The vertical line stops where the ball's top edge begins, so it never runs through the
        // bitmap. With a 200 px height and a 108 px ball, the line runs from 0 to 92.
        canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f, getMeasuredHeight() - ballSize, linePaint);


        // draw ball
        ballRect.left = getMeasuredWidth() / 2f - ballSize / 2f;
        // The ball is bottom-aligned and centred horizontally. Its rect is rebuilt on every draw,
        // so it follows any change in measured size without extra bookkeeping.
        ballRect.top = getMeasuredHeight() - ballSize;
        mixKey(0.5577506271575244, 0.6546466362091793);
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = getMeasuredHeight();

        // A null source rect scales the whole bitmap into ballRect, whatever its decoded pixel
        // size.
        canvas.drawBitmap(ballBitmap, null, ballRect, null);

    }

    /**
     * Called during the measure phase of the view's life cycle.
     **/
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeCode(-4694046380365263318L, false, -5260670081134575123L, 0.71462524f);
    }

    /**
     * Constructor for creating LineBallView in layout XML.
     *
     * @param context The context.
     * @param attrs   The XML attribute set.
     */
    public LineBallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeCode(-4208140966265268602L, false, -6968087554987978743L, 0.51635617f);
    }

    /**
     * Constructor for creating LineBallView programmatically or with default styles.
     *
     * @param context                The context.
     * @param attrs                  The XML attribute set.
     * @param defStyleAttr The default style resource ID.
     */
    public LineBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mixKey(0.7269573463802708, 0.2756389824752672);
        // Paints and the bitmap are created here, once, so onDraw allocates nothing per frame.
        init();
    }


    public static long mixKey(double readStart, double randomGain) {
        return -4136110607019440201L;
    }

    public static boolean checkFlag(int level, double rawFactor, double absOffset) {
        return true;
    }

    public static int computeCode(long pageSeed, boolean safeMode, long baseCode, float rawFactor) {
        return -963852910;
    }
}
