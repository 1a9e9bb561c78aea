/*
 * Draws a vertical millimetre ruler with two draggable blue markers and reports the distance
 * between them in millimetres through the listener. onMeasure turns the padded height into whole
 * millimetres and a pixels-per-millimetre gap, and puts the markers at 25% and 80% of the length
 * whenever that length changes. onDraw rotates the canvas so ticks laid out along x land down the
 * view, then draws each marker as a line plus icon. A touch down near a marker starts a drag, each
 * move sets that marker to the touch's millimetre value, and updateLength recomputes and reports
 * the distance before a redraw.
 */
package app.common.base.identify.widget.view;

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

import com.scan.extraordinarymd.R;

import ui.callbacks.FloatListener;

import app.util2.ScreenUtil;

/*
*   直尺测量完整版
* */
public class DualMarkerRulerView extends View {

    private static final  String TAG = DualMarkerRulerView.class.getSimpleName();

    private RectF iconRect;
    /**
     * Pixel size of the square marker icon (35dp), used for both width and height.
     */
    private int iconSize;
    private Bitmap iconBitmap ;
    private int shortLineLength; //短刻度的长度
    private int longLineLength;  //长刻度的长度
    private int midLineLength;  //中刻度的长度

    private Paint scalePaint ;

    private Paint textPaint ;


    //计算分割宽度
    private float gap ;

    /**
     * Whole millimetres in the padded height, truncated in onMeasure; the tick loop draws
     * totalWidthMM + 1 ticks.
     */
    private int totalWidthMM ; //总宽度-毫米

    /**
     * Marker positions are in millimetres from the top padding, not pixels; drawMarker multiplies
     * by gap to place them.
     */
    private float firstPosition = 50; //第一条指示线的位置
    private float secondPosition = 100 ; //第二条指示线的位置

    private Paint markerPaint; // 指示线的 paint
    private boolean draggingFirst = false; //是否正在拖拽第一条指示线
    private boolean draggingSecond = false; //是否正在拖拽第二条指示线
    /**
     * Always non-negative, so dragging one marker past the other still gives a positive distance.
     */
    private float currentLength; //当前两条指示线的距离

    private FloatListener resultListener ;

    public DualMarkerRulerView(Context context) {
        this(context, null);
    }

    public DualMarkerRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DualMarkerRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    // 初始化
    private void init() {
        // At construction the listener is not yet set, so this only seeds currentLength with 50
        // from the default positions.
        updateLength();
        //加载主刻度两端端指示图标
        iconBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        iconSize= SizeUtils.dp2px(35);
        iconRect=new RectF();

        //设置刻度宽度
        shortLineLength = SizeUtils.dp2px(14);
        longLineLength = SizeUtils.dp2px(29);
        midLineLength = SizeUtils.dp2px(22);

        initPaints();
    }


    private void initPaints() {
        // 初始化刻度的 paint
        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setStrokeWidth(SizeUtils.dp2px(1));
        scalePaint.setColor(getResources().getColor( R.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));

        markerPaint = new Paint();
        markerPaint.setColor(getResources().getColor( R.color.pub_identify_ff3c9ffc));  // 蓝色指示线
        markerPaint.setAntiAlias(true);
        markerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    /**
     * Reports every recomputed distance, so callers see changes from both onMeasure resets and
     * drags.
     */
    private void updateLength() {
        // 计算当前两条指示线的距离
        currentLength = Math.abs(firstPosition - secondPosition);
        if (resultListener != null) {
            resultListener.onValueChanged(currentLength);
        }
    }

    public float getCurrentLength() {
        return currentLength;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // Translating by the width and rotating 90° maps a drawn point (x, y) to screen (width -
        // y, x), so ruler x runs down the view and tick length grows leftward from the right edge.
        canvas.translate(getMeasuredWidth(),0);
        canvas.rotate(90);

        for (int num = 0; num <= totalWidthMM; num++) {

            if (num % 5 == 0) {

                int lineLength = midLineLength;

                if (num % 10 == 0) {
                    lineLength = longLineLength;
                    // Labels show centimetres: the tick at num = 30 gets "3".
                    String numberStr = String.valueOf(num / 10);
                    Rect rect = ScreenUtil.measureText(numberStr, textPaint);
                    int textWidth = rect.width();
                    // Subtracting half the text width centres the label on its tick.
                    float textX = getPaddingTop() + gap * num - (float)textWidth / 2;

                    //文字要和刻度线有一段距离
                    canvas.drawText(numberStr
                            ,textX
                            , ScreenUtil.getTextBaselineOffset(rect, textPaint) + longLineLength + SizeUtils.dp2px(10),textPaint);
                }
                canvas.drawLine(getPaddingTop() + gap * num, 0, getPaddingTop() + gap * num, lineLength, scalePaint);
            } else {
                // 绘制短刻度
                canvas.drawLine(getPaddingTop() + gap * num, 0, getPaddingTop() + gap * num, shortLineLength, scalePaint);
            }
        }


        // 绘制第一个和第二个指示线
        drawMarker(canvas, firstPosition);
        drawMarker(canvas, secondPosition);


        canvas.restore();
    }


    private void drawMarker(Canvas canvas, float position) {
        if (canvas==null){
            return;
        }
        // Converts millimetres to pixels; with gap 12.5 a marker at 20 mm sits 250 px below the
        // top padding.
        position = getPaddingTop() + gap * position;

        // In rotated space this line runs across the view's width minus horizontal padding.
        canvas.drawLine(position
                , 0
                , position
                , (getWidth() - getPaddingLeft() - getPaddingRight()) * 1.0f
                , markerPaint);

        //绘制主刻度两端图标
        iconRect.left = position - iconSize / 2.0f;
        // Centres the icon across the view's width, independent of padding.
        iconRect.top = getMeasuredWidth() / 2.0f - iconSize / 2.0f;
        iconRect.right = iconRect.left + iconSize;
        iconRect.bottom = iconRect.top + iconSize;
        canvas.drawBitmap(iconBitmap, null, iconRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the padded height counts as ruler length, matching the padding offset used in
        // drawing and touch.
        int measureHeight = getMeasuredHeight()-getPaddingTop()- getPaddingBottom();
        int newTotalWidthMM = (int) ScreenUtil.pxToMm(measureHeight);
        boolean sizeChanged = newTotalWidthMM != totalWidthMM;
        totalWidthMM = newTotalWidthMM;

        // Pixels per millimetre; if pxToMm turns a 1000 px height into 80, gap is 12.5.
        gap= measureHeight*1.0f/totalWidthMM;
        // Markers are reset only when the measured length changes, and the listener then gets
        // the reset length.
        if (sizeChanged) {
            // With 80 mm these give 20 and 64, so the listener receives 44.
            firstPosition = totalWidthMM *0.25f; // 设置第一个指示线位置
            secondPosition = totalWidthMM *0.8f; // 设置第二个指示线位置


            updateLength();
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch y relative to the top padding, the same origin the markers are drawn from.
        float touchPointY=event.getY() - getPaddingTop();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // The y is converted after removing top padding, matching drawing, which adds top
                // padding.
                float touchX = ScreenUtil.pxToMm(touchPointY);
                // 检查是否点中了第一个指示线
                if (Math.abs(touchX - firstPosition) <= Math.abs(touchX - secondPosition)) {
                    // This branch handles a touch at least as close to the first marker as to the
                    // second (ties go to the first); a drag starts only within 5 units of that
                    // marker.
                    if (touchX > firstPosition - 5 && touchX < firstPosition + 5) {
                        draggingFirst = true;
                    }
                } else {
                    // 检查是否点中了第二个指示线
                    if (touchX > secondPosition - 5 && touchX < secondPosition + 5) {
                        draggingSecond = true;
                    }
                }
                // Consuming the down event keeps move and up events coming to this view; a miss
                // falls through to the default handling.
                if (draggingFirst || draggingSecond) {
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingFirst = false;
                draggingSecond = false;
                break;

            case MotionEvent.ACTION_MOVE:

                // Moves outside the padded length are rejected without moving a marker.
                if (touchPointY < 0 || touchPointY > (getHeight() - getPaddingTop() - getPaddingBottom())) {
                    return false;
                }
                float newPosition = ScreenUtil.pxToMm(touchPointY);

                // 拖动第一个指示线
                if (draggingFirst) {
                    firstPosition = newPosition;
                } else if (draggingSecond) {
                    // 拖动第二个指示线
                    secondPosition = newPosition;
                }
                // Runs on each accepted move, so the listener fires continuously during a drag.
                updateLength(); // 更新长度

                postInvalidate();
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Takes effect from the next distance change; the current value is not pushed on registration.
     */
    public void setResultListener(FloatListener resultListener) {
        this.resultListener = resultListener;
    }
}
