/*
 * Shows a before/after comparison: the cartoon bitmap fills the view and the sample bitmap is
 * drawn over it only to the right of a vertical divider at splitX, with a handle bitmap and, until
 * the first accepted drag, a tip bubble. onSizeChanged puts splitX in the middle, onLayout stores
 * the size that setRound uses to clip the corners, and onTouchEvent moves splitX and redraws. A
 * touch must land in touchRect, a full-height strip around the divider that onDraw rebuilds each
 * pass, before moves of that gesture are delivered. selectSample swaps in another bitmap pair and
 * requests a redraw.
 */
package app.identify.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

/**
 * 功能描述:漫画预览
 */
public class CartoonCompareView extends View {

    private static final String TAG = "Preview";
    /**
     * cartoonBitmap and sampleBitmap are replaced by their scaled copies in onDraw, so after the
     * first draw they hold view-sized bitmaps rather than the decoded resources.
     */
    private Bitmap sampleBitmap, cartoonBitmap, sliderBitmap;
    private Paint bitmapPaint, linePaint, tipBackgroundPaint;
    private Rect touchRect, handleRect;
    /**
     * splitX is the divider's x in view pixels; viewWidth and viewHeight are copied in onLayout
     * and stay 0 until then.
     */
    private int splitX, viewWidth, viewHeight, handleWidth, handleHeight;
    private Paint textPaint;

    public CartoonCompareView(Context context) {
        this(context, null);
    }

    public CartoonCompareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonCompareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The tip stays visible until the first move event that changes splitX clears this flag.
        showTip = true;
        // These start as pair 1, the same pair selectSample loads for any index other than 2 or 3.
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        sampleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        bitmapPaint = new Paint();
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        handleWidth = SizeUtils.dp2px(25);
        handleHeight = handleWidth;
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14f));
        textPaint.setAntiAlias(true);
        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setAntiAlias(true);
        tipBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 功能描述: 设置圆角
     */
    private void setRound(Canvas canvas) {
        // Corners are skipped when the view is narrower than two radii or not taller than two;
        // before onLayout both sizes are 0, so nothing is clipped. Each corner is a quadratic
        // curve with the view's corner as control point. This must run before any drawing, because
        // the clip only affects what is drawn after it.
        int radius = SizeUtils.dp2px(10);
        int drawRadius = radius; // 圆角
        // 如果圆角大于高度或宽度，不设置圆角
        if (viewWidth < Math.max(radius, drawRadius) + Math.max(radius, drawRadius)
                || viewHeight <= Math.max(radius, drawRadius) + Math.max(radius, drawRadius)) {
            return;
        }
        Path path = new Path();
        path.moveTo(drawRadius, 0);
        path.lineTo(viewWidth - drawRadius, 0);
        path.quadTo(viewWidth, 0, viewWidth, drawRadius);
        path.lineTo(viewWidth, viewHeight - drawRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - drawRadius, viewHeight);
        path.lineTo(drawRadius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - drawRadius);
        path.lineTo(0, radius);
        path.quadTo(0, 0, radius, 0);
        canvas.clipPath(path);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: //按下响应区域
                // Claiming the down event and blocking parent interception keeps the following
                // moves in this view, for example inside a scrolling parent. A down outside the
                // strip falls through to View's default handling, which for a non-clickable view
                // does not consume it, so the rest of that gesture is not delivered here.
                if (isTouchInRect(event.getX(), event.getY(), touchRect)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE://移动图片
                // Moves at or within handleWidth of either edge are ignored, so splitX stays
                // strictly between handleWidth and width minus handleWidth; with width 1000 and
                // handleWidth 75 only x from 76 to 924 is taken.
                if (event.getX() <= handleWidth) {
                    break;
                }
                if (event.getX() >= (getWidth() - handleWidth)) {
                    break;
                }
                splitX = (int) event.getX();
                showTip = false;
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 功能描述：判断触摸点是否在移动图标范围内（方便操作，比正常图标区域大一些）
     * 参数： x, y touchRect
     */
    private boolean isTouchInRect(float x, float y, Rect touchRect) {
        // A null rect counts as a miss; touchRect stays null until the first onDraw.
        if (touchRect == null) {
            return false;
        }
        return x >= touchRect.left && x <= touchRect.right && y >= touchRect.top && y <= touchRect.bottom;
    }


    private Bitmap loadBitmap(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }


    private Bitmap centerCropBitmap(Bitmap bitmap) {
        // Scales the bitmap uniformly so it covers the view. A narrower bitmap is matched by width
        // and overflows in height, otherwise it is matched by height. Example: 500x1000 into
        // 1000x1000 has ratio 0.5 < 1, scale 2, giving 1000x2000, which onDraw centers at y =
        // -500.
        float sourceAspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        float targetAspectRatio = (float) getWidth() / getHeight();
        float scaleFactor = (float) getWidth() / bitmap.getWidth();
        float scaleFactorHeight = (float) getHeight() / bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (sourceAspectRatio < targetAspectRatio) {
            matrix.postScale(scaleFactor, scaleFactor);
        } else {
            matrix.postScale(scaleFactorHeight, scaleFactorHeight);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void updateTouchRect() {
        // 更新触摸区域
        touchRect = new Rect(splitX - handleWidth / 2, 0, splitX - handleWidth / 2 + handleWidth, getHeight());
    }

    // 添加标记变量，控制文本框显示
    private boolean showTip;

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: corner clip, cartoon, then the clipped sample between save and restore,
        // so the divider, handle and tip drawn afterwards are not cut off at splitX.
        setRound(canvas);
        updateTouchRect();
        // 绘制完整的动漫图片
        cartoonBitmap = centerCropBitmap(cartoonBitmap);
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);
        // 保存当前Canvas状态
        canvas.save();
        // 在分割线右侧绘制样片
        sampleBitmap = centerCropBitmap(sampleBitmap);
        canvas.clipRect(splitX, 0, getWidth(), getHeight());
        canvas.drawBitmap(sampleBitmap, (getWidth() - sampleBitmap.getWidth()) / 2, (getHeight() - sampleBitmap.getHeight()) / 2, bitmapPaint);
        // 恢复Canvas到保存的状态
        canvas.restore();
        // 绘制分割线
        canvas.drawLine(splitX, 0, splitX, getHeight(), linePaint);
        // 绘制用于拖动分割线的手柄
        if (handleRect == null) {
            handleRect = new Rect();
        }
        handleRect.left = splitX - handleWidth / 2;
        // Centers the handle at three quarters of the height: with height 800 and handleHeight 75,
        // top = 200 + 362 = 562 and bottom 637.
        handleRect.top = getHeight() / 4 + (getHeight() - handleHeight) / 2;
        handleRect.right = handleRect.left + handleWidth;
        handleRect.bottom = handleRect.top + handleHeight;
        canvas.drawBitmap(sliderBitmap, null, handleRect, bitmapPaint);
        if (showTip) {
            Rect bounds = new Rect();
            String contentText = getResources().getString(R.string.pub_identify_cartoon_preview_tip);// 计算文本的边界
            textPaint.getTextBounds(contentText, 0, contentText.length(), bounds);
            // 计算文本的宽度和高度
            int textWidth = bounds.width();
            int textHeight = bounds.height();
            Rect tipRect = new Rect();
            // The bubble sits 6dp right of the divider with its bottom 12dp above the handle; it
            // adds 16dp to the text height and 24dp to the text width, and the text starts 12dp
            // in, leaving 12dp on each side.
            tipRect.left = splitX + SizeUtils.dp2px(6);
            tipRect.bottom = handleRect.top - SizeUtils.dp2px(12);
            tipRect.top = tipRect.bottom - textHeight - SizeUtils.dp2px(16);
            tipRect.right = tipRect.left + textWidth + SizeUtils.dp2px(24);
            canvas.drawRoundRect(new RectF(tipRect), SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipBackgroundPaint);
            // 计算文本的基线位置
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // The offset from the bubble's center line to the baseline. With top -40 and bottom 10
            // it is 50 / 2 - 10 = 15, so the glyph box spans 25 px above and below the center.
            int baseLine = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            int cardCenterLine = tipRect.top + tipRect.height() / 2 + baseLine;
            int contentCenterLeft = tipRect.left + SizeUtils.dp2px(12);
            // 绘制文本
            canvas.drawText(contentText, contentCenterLeft, cardCenterLine, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change puts the divider back in the middle and discards a previous drag.
        splitX = getWidth() / 2; // 初始化分割位置在中间
    }

    /**
     * Indexes 2 and 3 pick their own pair and any other value loads pair 1. The fresh bitmaps are
     * unscaled until the next onDraw crops them; splitX and showTip are left as they are.
     */
    public void selectSample(int index) {
        switch (index) {
            case 2:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
    }

}
