/*
 * Draws a horizontal millimetre ruler with one draggable indicator and reports its distance from
 * the left padding in millimetres. onSizeChanged takes the padded size and updateScale derives the
 * length in millimetres and the pixels-per-millimetre gap from the screen's horizontal DPI. onDraw
 * draws ticks, the indicator line and its icon, then moves the touch area to the icon. A touch
 * down inside that area is consumed, and later moves set currentValue, report the millimetre value
 * to the listener and redraw.
 */
package app.common.base.identify.widget.view;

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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

import ui.callbacks.FloatListener;

/*

*   直尺测量简化功能版
* */
public class MmRulerView extends View {

    private static final String TAG = MmRulerView.class.getSimpleName();

    /**
     * Reused on every draw to place the icon and to bound the touch area.
     */
    private RectF iconRect= new RectF();
    /**
     * Only left, right and bottom are updated, so the top stays 0 and the hit area spans from the
     * view's top down.
     */
    private RectF touchRect=new RectF();
    private int iconWidth, iconHeight;
    private Bitmap iconBitmap ;
    private int shortLineLength; //短刻度的长度
    private int longLineLength;  //长刻度的长度
    private int midLineLength;  //中刻度的长度

    /**
     * Padded width and height in pixels, set in onSizeChanged.
     */
    private int realWidth ;
    private int realHeight;

    private Paint scalePaint ;
    private Paint indicatorPaint;
    private Paint textPaint ;


    //计算分割宽度
    private float gap ;

    /**
     * Fractional millimetres across the padded width.
     */
    private float totalWidthMM ; //总宽度-毫米


    /**
     * Indicator position in millimetres from the left padding; starts at 0, at the ruler's left
     * end.
     */
    private float currentValue ; //当前数值

    private FloatListener resultListener ;

    public MmRulerView(Context context) {
        this(context, null);
    }

    public MmRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MmRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }


    // 初始化
    private void init(Context context) {
        //加载主刻度两端端指示图标
        iconWidth=iconHeight= SizeUtils.dp2px(35);
        // Same 35dp size as the other ruler's icon, drawn scaled into a square.
        iconBitmap= ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);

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
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor( R.color.pub_identify_ff000000));

        indicatorPaint = new Paint();  // 蓝色指示线
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor( R.color.pub_identify_ff3c9ffc));
    }



    @Override
    public void onDraw(Canvas canvas) {

        // With a fractional length such as 100.4, ticks run from 0 to 100.
        for (int num = 0; num <= totalWidthMM; num++) {
            if (num % 5 == 0) {
                int lineLength = midLineLength;

                if (num % 10 == 0) {
                    lineLength = longLineLength;

                    // Centimetre label: num = 40 gives "4".
                    String numberStr = num / 10+"";
                    Rect rect = measureText(numberStr);
                    int textWidth = rect.width();

                    float textX = getPaddingLeft() + gap * num - (float) textWidth / 2;
                    //文字要和刻度线有一段距离
                    canvas.drawText(numberStr
                                 , textX
                                 , baselineOffset(rect) + longLineLength + SizeUtils.dp2px(10), textPaint);
                }
                canvas.drawLine(getPaddingLeft() + gap * num, 0, getPaddingLeft() + gap * num, lineLength, scalePaint);
            } else {
                // 绘制短刻度
                canvas.drawLine(getPaddingLeft() + gap * num, 0, getPaddingLeft() + gap * num, shortLineLength, scalePaint);
            }
        }

        //绘制主刻度
        float x = getPaddingLeft() + gap * currentValue;
        // Indicator x in pixels; at gap 10, currentValue 30 puts it 300 px right of the padding.
        canvas.drawLine(x
                , 0
                , x
                , (getHeight() - getPaddingTop() - getPaddingBottom()) * 1f
                , indicatorPaint);


        //绘制主刻度两端图标
        float leftX= x - iconWidth / 2.0f;
        // Vertically centred within the padded height, measured from the view's top.
        float top= (getHeight() - getPaddingTop() - getPaddingBottom())/2f - iconHeight/ 2.0f;

        if (iconRect==null){
           iconRect=new RectF();
        }

        iconRect.left=leftX;
        iconRect.top=top;
        iconRect.right=iconRect.left + iconWidth;
        iconRect.bottom=iconRect.top + iconHeight;

        canvas.drawBitmap(iconBitmap, null, iconRect, null);

        //更新有效触摸区域
        updateTouchRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Padding is removed so the ruler spans only the content area.
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());

        updateScale();
    }


    private void updateScale() {

        // Pixels over dots per inch gives inches, times 25.4 gives millimetres; 1000 px at 254 dpi
        // is 100 mm.
        totalWidthMM = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;

        // Works out to dpi / 25.4, so 10 px per mm at 254 dpi, whatever the width.
        gap = realWidth * 1.0f / totalWidthMM;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a down on the icon's column is consumed; elsewhere the default handling
                // decides.
                if (hitTest(event.getX(),event.getY(),touchRect)){
                    // 命中触摸区域，消费后续事件
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Touches beyond the padded width leave the indicator where it was.
                if (event.getX() < getPaddingLeft() || event.getX() > (getWidth() - getPaddingRight())) {
                    break;
                }

                // Pixel offset divided by gap gives millimetres.
                currentValue = (event.getX() - getPaddingLeft()) / gap;

                // Called for the listener callback; the value matches currentValue because gap
                // equals dpi / 25.4.
                convertPxToMm((event.getX() - getPaddingLeft()));


                postInvalidate();

                break;
        }

        return super.onTouchEvent(event);
    }

    public void setResultListener(FloatListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Same formula as updateScale: 300 px at 254 dpi gives 30 mm.
     */
    private float convertPxToMm(float px) {
        float mm = px / ScreenUtils.getScreenXDpi() * 25.4f;

        if (resultListener!=null){
            resultListener.onValueChanged(mm);
        }

        return mm;
    }

    //更新可触摸的区域
    private void updateTouchRect() {
        // Follows the icon drawn in onDraw, so the hit area matches the last drawn position.
        touchRect.left = iconRect.left;
        touchRect.right = iconRect.right;
        touchRect.bottom  = getHeight();
    }

    private boolean hitTest(float x, float y, RectF rect) {
        if (null == rect) {
            return false;
        }
        // Edges are inclusive on all four sides.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
    /**
     * (bottom - top) / 2 - bottom shifts from the font's vertical centre to the baseline, and half
     * the text-bounds height is added on top of that.
     */
    private int baselineOffset(Rect textRect) {
        int offset = 0;
        if (null != textRect) {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            offset = (fm.bottom - fm.top) / 2 - fm.bottom;
            // 加上文字高度的一半,这样指定的坐标就是文字的中心
            offset += textRect.height() / 2;
        }

        return offset;
    }

    /**
     * 测量文本显示范围
     *
     * @return 文本边界
     */
    private Rect measureText(String text) {
        // An empty string yields an all-zero rect, so its width and height are 0.
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }

        return rect;
    }

}
