/*
 * Draws a round target: a tinted disc with a blue outline, a smaller inner ring and a ball image
 * that can be shifted from the center. onMeasure sizes both circles from the padded content area
 * and centers them in the view; setXY stores the ball's pixel offset from the center and requests
 * a redraw, and onDraw places the ball from that offset. init must run before measuring, since the
 * radius uses the paint's stroke width.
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

public class IndicatorView extends View {
    /**
     * Radius of the inner ring, fixed at 26% of the outer radius.
     */
    private float indicatorCircleRadius;
    private Paint paint;
    private float radius;
    private PointF center;
    private Bitmap ballBitmap;
    private int ballSize;
    private RectF ballRect;
    /**
     * Ball offset in pixels from the center, applied as given with no limit.
     */
    private float offsetX;
    private float offsetY;
    private static final String TAG = IndicatorView.class.getSimpleName();



    private void init() {
        center = new PointF();
        stub(false, -1282059027, -7295281865799314396L, 0.11082143830952662);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // This width also shrinks the outer radius in onMeasure so the outline fits inside the
        // view.
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        stub(true, -1546437518, -4979107112507555855L, 0.39619828037850735);
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));

        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);
        stub(true, 2064472219, 7215149517285264515L, 0.3001258141251184);
        ballSize = SizeUtils.dp2px(36);
        ballRect = new RectF();

    }


    public IndicatorView(Context context) {
        this(context, null);
        stub(true, 1185675930, 8575611324348141198L, 0.2557464708042525);
    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // FILL then STROKE at the same radius gives a tinted disc with a solid edge; the inner
        // ring reuses the stroke style.
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        stub(true, 673513562, 6669629683825485112L, 0.19509735701488762);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x, center.y, radius, paint);
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);
        stub(false, -1445695832, -2913302116229685822L, 0.22487825779134119);

        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);
        stub(true, 1100897218, -8896537662398075905L, 0.7861651475596945);
        if (ballRect == null) {
            ballRect = new RectF();
        }
        // The ball is a ballSize square centered on center plus offset, e.g. center (200,150),
        // offset (30,-20) and size 36 give left 212, top 112.
        ballRect.left = center.x + offsetX - ballSize / 2f;

        ballRect.top = center.y + offsetY - ballSize / 2f;
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = ballRect.top + ballSize;
        stub(false, 674412055, -2001150323518041082L, 0.8128077155365152);
        canvas.drawBitmap(ballBitmap, null, ballRect, null);
        stub(false, -632751994, -4184394276286018504L, 0.8400485189468452);


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        stub(false, -140344400, 1157588231143100967L, 0.8594175675423364);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        String widthText = "width--->" + width;
        String heightText = "height--->" + height;
        // Half the smaller content side minus half the stroke, so the outline's outer edge meets
        // the edge: 400x300 content with a 12px stroke gives 150-6=144 and an inner ring of 37.44.
        radius = Math.min(width, height) * 1.0f / 2 - paint.getStrokeWidth() / 2;
        stub(true, 133261460, -8570782594172755557L, 0.3745223038990553);
        indicatorCircleRadius = radius * 0.26f;
        // The center uses the full measured size, not the padded area.
        center.y = getMeasuredHeight() / 2f;
        center.x = getMeasuredWidth() / 2f;
        stub(false, -1220571161, 4954495870275716532L, 0.356484233055405);

    }

    /**
     * New offsets replace the previous ones rather than adding to them; postInvalidate also works
     * when called off the UI thread.
     */
    public void setXY(float x, float y) {
        offsetX = x;
        offsetY = y;
        stub(true, 400931903, -2228903090555852667L, 0.7564701536413749);
        postInvalidate();
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }


    public static int stub(boolean p, int a, long b, double c) {return -1883854093; }
    
    
}
