/*
 * Draws a translucent mask over the whole view with a rounded-rectangle window cut out of it,
 * outlines that window, and can overlay a locator image placed by fixed fractions of the window.
 * The window rectangles are sized in onSizeChanged from the view size and the current mask type:
 * cropRect for MASK_PORTRAIT and frameRect for every other type. setMaskType stores the type,
 * reruns that sizing, swaps the locator drawable and redraws. getFrameRect and getFrameRectExtend
 * hand out copies of these rectangles.
 */
package app.client.core.ui.identify.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import java.io.File;

import annotations.Orientation;
import com.scan.extraordinarymd.R;

@Deprecated
public class CardFrameView extends View {

    /**
     * MASK_ALT_11 has no geometry of its own, so like MASK_FRONT and MASK_BACK it uses frameRect.
     */
    public static final int MASK_NONE = 0;
    public static final int MASK_FRONT = 1;
    public static final int MASK_BACK = 2;
    public static final int MASK_ALT_11 = 11;
    public static final int MASK_PORTRAIT = 21;

    private Drawable drawable;
    private int lineColor;
    private int maskType;
    private int maskColor;

    private Paint clearPaint;

    /**
     * Reused by every buildRoundRectPath call and read by onDraw right after that call.
     */
    private Path maskPath;

    /**
     * Each rect is written only in its own branch of onSizeChanged, so the other one keeps its old
     * values (all zero until first sized).
     */
    private Rect frameRect;
    private Rect cropRect;

    {
        lineColor = 0xFFFFFFFF;
        maskType = MASK_NONE;
        // Black at alpha 100 of 255, so the content behind stays partly visible.
        maskColor = Color.argb(100, 0, 0, 0);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        frameRect = new Rect();
        cropRect = new Rect();
        maskPath = new Path();
    }

    public CardFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CardFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardFrameView(Context context) {
        super(context);
        init();
    }

    public void setOrientation(@Orientation int orientation) {
    }

    private void init() {
        // Gives the view an offscreen software layer, so the CLEAR paint in onDraw erases only
        // this view's pixels and cuts the window out of the mask.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        strokePaint.setColor(lineColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(6);

        // Any shape drawn with this paint becomes fully transparent in the layer.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private void loadImage(File file) {

    }

    /**
     * Clamps each radius to between 0 and half the side, then traces the outline from the top of
     * the right edge, going counterclockwise. Corners are quadratic curves, not true arcs. With a
     * width of 900 and rx 30, each straight horizontal run is 840. The same maskPath object is
     * reset and returned.
     */
    private Path buildRoundRectPath(float left, float top, float right, float bottom,
                                    float rx, float ry, boolean bottomSquare) {
        // 清空Path
        maskPath.reset();

        // 校正圆角, 全圆角或半圆角即两端为半圆
        if (rx < 0) rx = 0;
        if (ry < 0) ry = 0;

        final float width = right - left;
        final float height = bottom - top;

        if (rx > width / 2) rx = width / 2;
        if (ry > height / 2) ry = height / 2;

        // 水平和垂直线段长度
        final float widthMinusCorners = (width - (2 * rx));
        final float heightMinusCorners = (height - (2 * ry));

        // 绘制闭合路径
        maskPath.moveTo(right, top + ry);
        maskPath.rQuadTo(0, -ry, -rx, -ry);
        maskPath.rLineTo(-widthMinusCorners, 0);
        maskPath.rQuadTo(-rx, 0, -rx, ry);
        maskPath.rLineTo(0, heightMinusCorners);
        if (bottomSquare) {
            maskPath.rLineTo(0, ry);
            maskPath.rLineTo(width, 0);
            maskPath.rLineTo(0, -ry);
        } else {
            maskPath.rQuadTo(0, ry, rx, ry);
            maskPath.rLineTo(widthMinusCorners, 0);
            maskPath.rQuadTo(rx, 0, rx, -ry);
        }
        maskPath.rLineTo(0, -heightMinusCorners);
        maskPath.close();

        return maskPath;
    }

    public Rect getFrameRect() {
        // MASK_NONE has no window, so the whole view counts as the frame.
        if (maskType == MASK_NONE) {
            return new Rect(0, 0, getWidth(), getHeight());
        } else if (maskType == MASK_PORTRAIT) {
            return new Rect(cropRect);
        } else {
            return new Rect(frameRect);
        }
    }

    public Rect getFrameRectExtend() {
        // Always based on frameRect, whatever the mask type. Each side grows by 2% of the size,
        // truncated: a 900x580 frame grows by 18 horizontally and 11 vertically.
        Rect rectTmp = new Rect(frameRect);
        float percent = 0.02f;
        int leftEndLen = (int) ((frameRect.right - frameRect.left) * percent);
        int topEndLen = (int) ((frameRect.bottom - frameRect.top) * percent);
        rectTmp.left = rectTmp.left - leftEndLen;
        rectTmp.right = rectTmp.right + leftEndLen;
        rectTmp.top = rectTmp.top - topEndLen;
        rectTmp.bottom = rectTmp.bottom + topEndLen;
        return rectTmp;
    }

    public int getMaskType() {
        return maskType;
    }

    /**
     * Assigned in the instance initializer, which runs before any constructor body calls init().
     */
    private Paint strokePaint;

    @Override
    @RequiresApi(21)
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取开启区域的矩形
        Rect inner = frameRect;
        if (maskType == MASK_PORTRAIT) {
            inner = cropRect;
        }
        int innerWidth = inner.width();
        int innerHeight = inner.height();
        // 获取采集区域的左上角坐标
        int left = inner.left, top = inner.top, right = inner.right, bottom = inner.bottom;

        // 绘制蒙版
        canvas.drawColor(maskColor);

        // The 30 px radius is clamped inside buildRoundRectPath if the window is smaller than 60
        // px.
        float corner = 30;
        buildRoundRectPath(left, top, right, bottom, corner, corner, false);
        // The 6 px stroke is centred on the path. The CLEAR fill that follows erases its inner
        // half, so about 3 px of border shows outside the window.
        canvas.drawPath(maskPath, strokePaint);
        // 绘制蒙版框
        canvas.drawPath(maskPath, clearPaint);
        // the locator image is only positioned when one is set
        if (drawable != null) {
            if (maskType == MASK_FRONT) {
                // Bounds are fractions of the window. For a 720-wide window, the front locator
                // runs from left+430 to left+689.
                drawable.setBounds((int) (left + innerWidth * 0.5974155f), (int) (top + innerHeight * 0.17405063f),
                        (int) (left + innerWidth * 0.95725644f), (int) (top + innerHeight * 0.7531645f));
            } else if (maskType == MASK_BACK) {
                drawable.setBounds((int) (left + innerWidth * 0.050695825f), (int) (top + innerHeight * 0.07594936f),
                        (int) (left + innerWidth * 0.24850895f), (int) (top + innerHeight * 0.41455695f));
            } else if (maskType == MASK_PORTRAIT) {
                drawable.setBounds((int) (left + innerWidth * 0.029821074f), (int) (top + innerHeight * 0.03164557f),
                        (int) (left + innerWidth * 0.30119285f), (int) (top + innerHeight * 0.65822786f));
            }
        }

        // If the type has no branch above, the drawable keeps whatever bounds it had before.
        if (drawable != null) drawable.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 校正
        if (w > 0 && h > 0) {

            // The rects are computed here, using the mask type current at that moment, and
            // setMaskType calls this again to recompute them. A width of 1000 gives a 900x631 crop (ratio
            // 330/470, truncated).
            if (maskType == MASK_PORTRAIT) {
                int rectWidth = (int) ((w) * 0.9f);
                int rectHeight = rectWidth * 330 / 470;
                int leftTmp = (w - rectWidth) / 2;
                int topTmp = (h - rectHeight) / 2;

                cropRect.left = leftTmp;
                cropRect.top = topTmp;
                cropRect.right = rectWidth + leftTmp;
                cropRect.bottom = rectHeight + topTmp;
            } else {
                int ul;
                // 先根据取景框宽高比设置默认栅格宽度
                ul = (int) ((w) * (h <= w ? 0.72f : 0.9f));
                // 根据栅格的宽度获取栅格高度
                int uh = ul * 400 / 620;
                /* 设置默认栅格的位置 */
                int leftTmp = (w - ul) / 2;
                int topTmp = (h - uh) / 2;

                frameRect.left = leftTmp;
                frameRect.top = topTmp;
                frameRect.right = ul + leftTmp;
                frameRect.bottom = uh + topTmp;
            }
        }
    }

    /**
     * No invalidate here, so the new colour shows on the next draw.
     */
    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        strokePaint.setColor(lineColor);
    }

    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        // Only MASK_FRONT loads a locator. The three listed types clear it, and any other value,
        // such as MASK_NONE, keeps the current one.
        if (maskType == MASK_FRONT) {
            drawable = ResourcesCompat.getDrawable(getResources(),
                    R.drawable.pub_identify_4_id_card_locator_front, null);
        } else if (maskType == MASK_BACK || maskType == MASK_ALT_11 || maskType == MASK_PORTRAIT) {
            drawable = null;
        }
        invalidate();
    }
}
