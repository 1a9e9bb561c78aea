/*
 * Draws a translucent dark overlay with a rounded-rectangle window cut through it, plus a white
 * outline around the window, an optional locator image inside it and a hint line below it, for
 * framing a card over a camera preview. onSizeChanged sizes the window rectangle and centres it.
 * On each pass, onDraw rebuilds the outline path, picks the locator and hint for the current mask
 * type, and paints them. setMaskType changes the type and requests a redraw, and getRect returns
 * the same rectangle object that layout updates in place.
 */
package com.app.common.identify.ui.widget;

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

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

public class IdCardMaskView extends View {
    private static final String LOG_TAG = IdCardMaskView.class.getSimpleName();

    /** 无 */
    public static final int TYPE_NONE = 0;
    /** 身份证正面 */
    public static final int TYPE_ID_CARD_FRONT = 1;
    /** 身份证反面 */
    public static final int TYPE_ID_CARD_BACK = 2;
    /** 银行卡正面 */
    public static final int TYPE_BANK_CARD_FRONT = 11;

    @IntDef({TYPE_NONE, TYPE_ID_CARD_FRONT, TYPE_ID_CARD_BACK, TYPE_BANK_CARD_FRONT})
    public @interface MaskType {
    }

    private int backgroundColor;
    /**
     * Window rectangle in view pixels; it stays all zero until the first onSizeChanged and is
     * changed in place rather than replaced.
     */
    private Rect frameRect;
    private int viewWidth;
    private int viewHeight;

    private Path maskPath;
    private Paint clearPaint;
    private Paint strokePaint;

    private Paint textPaint;

    private Drawable locatorDrawable;
    private
    @MaskType
    int maskType;
    private String hintText;

    public IdCardMaskView(Context context) {
        this(context, null);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //透明背景颜色
        backgroundColor = Color.parseColor("#64000000");
        //构建遮罩Path
        maskPath = new Path();
        maskType = TYPE_NONE;
        initFrame();
    }

    private void initFrame() {
        frameRect = new Rect();
        initPaints();
    }

    /**
     * Runs on every draw and computes the locator bounds from frameRect, so the result is only
     * meaningful after layout. Each card side places the image at fixed fractions of the frame's
     * width and height. For example, a front-side locator on a 972 by 627 frame whose left edge is
     * 54 starts at x = 54 + 972 * 0.5974 ≈ 634.
     */
    private void loadLocatorDrawable() {
        //获取对应的定位Drawable
        switch (maskType) {
            case TYPE_ID_CARD_FRONT:
                hintText = getResources().getString(R.string.pub_identify_take_id_card_front);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    int left = (int) (frameRect.left + frameRect.width() * 0.5974155F);
                    int top = (int) (frameRect.top + frameRect.height() * 0.17405063F);
                    int right = (int) (frameRect.left + frameRect.width() * 0.95725644F);
                    int bottom = (int) (frameRect.top + frameRect.height() * 0.7531645F);
                    locatorDrawable.setBounds(left, top, right, bottom);
                }
                break;
            // The back side places the locator in the upper-left part of the frame, about 5% to
            // 25% of its width and 8% to 41% of its height.
            case TYPE_ID_CARD_BACK:
                hintText = getResources().getString(R.string.pub_identify_take_id_card_back);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    int left = (int) (frameRect.left + frameRect.width() * 0.050695825F);
                    int top = (int) (frameRect.top + frameRect.height() * 0.07594936F);
                    int right = (int) (frameRect.left + frameRect.width() * 0.24850895F);
                    int bottom = (int) (frameRect.top + frameRect.height() * 0.41455695F);
                    locatorDrawable.setBounds(left, top, right, bottom);
                }
                break;
            // Bank cards get a hint but no locator, so onDraw draws only the text.
            case TYPE_BANK_CARD_FRONT:
                hintText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                locatorDrawable = null;
                break;
            case TYPE_NONE:
            default:
                // An empty hint makes onDraw skip the text step entirely.
                hintText = "";
                locatorDrawable = null;
                break;
        }
    }

    private void initPaints() {
        // A software layer gives the view its own bitmap, so the CLEAR mode of clearPaint erases
        // the overlay inside the window and lets the content behind the view show through.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(2));

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
    }

    /**
     * Resets the path first, so each call starts from an empty path. Both radii are clamped to at
     * least 0 and to at most half the width or height. The path then goes counter-clockwise from
     * the right edge just below the top-right corner, with a quadratic curve at each corner whose
     * control point is the sharp corner. halfWidth and halfHeight are the straight runs left
     * between the corners: a 972 by 627 rect with 45 px radii (15 dp at 3x density) leaves 882 px
     * and 537 px.
     */
    private void buildMaskPath(Rect rect, float topBottomRound, float leftRightRound) {
        if (rect == null) {
            return;
        }
        maskPath.reset();
        if (topBottomRound < 0) {
            topBottomRound = 0;
        }

        if (leftRightRound < 0) {
            leftRightRound = 0;
        }
        int rectWidth = rect.width();
        int rectHeight = rect.height();
        String rectRoundStr = "width:" + rectWidth;
        String rectRoundStr2 = "height:" + rectHeight;
        float topBottomX = Math.min(topBottomRound, rectWidth / 2f);
        float leftRightY = Math.min(leftRightRound, rectHeight / 2f);

        float halfWidth = rectWidth - 2 * topBottomX;
        float halfHeight = rectHeight - 2 * leftRightY;

        //移动到右上角
        maskPath.moveTo(rect.right, rect.top + leftRightY);

        //右上角圆角
        maskPath.rQuadTo(0, -leftRightY, -topBottomX, -leftRightY);

        //移动到左上开始处
        maskPath.rLineTo(-halfWidth, 0);

        //左上角圆角
        maskPath.rQuadTo(-topBottomX, 0, -topBottomX, leftRightY);

        //移动到左下开始处
        maskPath.rLineTo(0, halfHeight);

        //左下角圆角
        maskPath.rQuadTo(0, leftRightY, topBottomX, leftRightY);

        //移动到右下开始处
        maskPath.rLineTo(halfWidth, 0);

        //右下角圆角
        maskPath.rQuadTo(topBottomX, 0, topBottomX, -leftRightY);

        //移动到右上开始处，封闭
        maskPath.rLineTo(0, -halfHeight);

        maskPath.close();
    }

    /**
     * Returns an empty Rect, with width and height 0, for null or empty text.
     */
    private Rect measureText(String text) {
        Rect bounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    /**
     * Returns half the font box height minus its bottom, plus half the measured text height; 0 for
     * a null rect. For example, with top -40, bottom 10 and a text height of 30, the result is
     * 50/2 - 10 + 15 = 30.
     */
    private int computeTextBaseline(@Nullable Rect rect) {
        if (rect == null) return 0;
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        int offset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

        return offset + rect.height() / 2;
    }

    /**
     * The order of steps matters: the fill goes first so the CLEAR pass has something to erase,
     * and the outline comes after the clear so it is not erased. The path is rebuilt each pass
     * with 15 dp corners from the current frameRect, so it follows any size change.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //绘制背景
        canvas.drawColor(backgroundColor);

        //构建Path
        buildMaskPath(frameRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));

        //绘制空心的Path
        canvas.drawPath(maskPath, clearPaint);
        //绘制矩形边框
        canvas.drawPath(maskPath, strokePaint);

        //绘制中心定位Drawable
        loadLocatorDrawable();

        if (locatorDrawable != null) {

            locatorDrawable.draw(canvas);
        }

        //绘制中心提示文本内容
        if (!StringUtils.isEmpty(hintText)) {
            Rect rect = measureText(hintText);
            int baseLine = computeTextBaseline(rect);
            // Centres the text on the view; because frameRect is also centred, the text lines up
            // with the window.
            float x = viewWidth / 2f - rect.width() / 2f;
            // Places the text 10 dp below the frame's bottom edge, shifted down by the baseline
            // offset so the text's top edge sits near that gap.
            canvas.drawText(hintText, x, frameRect.bottom + SizeUtils.dp2px(10) + baseLine, textPaint);
        }

    }

    /**
     * The window uses 90% of the width when the view is taller than it is wide, and 72% otherwise,
     * keeps a 620:400 aspect and is centred. For a 1080 by 1920 view this gives a 972 by 627
     * window at left 54, top 646.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);
        String rectRoundStr = "width:" + viewWidth + ",height:" + viewHeight;
        viewWidth = w;
        viewHeight = h;

        // 设置矩形比例
        float rectScale = 0.9f;
        if (h <= w) {
            rectScale = 0.72f;
        }

        // Both sizes are truncated to integers; for example 972 * 400 / 620 = 627.09 becomes 627.
        int actualFormWidth = (int) (w * rectScale);
        //身份证正面、反面长宽比例 620:400，正面照裁剪后大小
        int actualFormHeight = actualFormWidth * 400 / 620;

        int left = (w - actualFormWidth) / 2;
        int top = (h - actualFormHeight) / 2;
        //计算矩形框
        frameRect.left = left;

        frameRect.top = top;
        frameRect.right = left + actualFormWidth;
        frameRect.bottom = top + actualFormHeight;
        String rectStr = "rect--->" + frameRect.toString();
        String rectWidth = "rectWidth:" + frameRect.width();
        String rectHeight = "rectHeight:" + frameRect.height();
    }

    /**
     * postInvalidate queues the redraw on the view's message queue, so this may be called off the
     * UI thread; the new type takes effect at the next onDraw.
     */
    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        //请求重新绘制
        postInvalidate();
    }

    /**
     * Returns the live rectangle rather than a copy, so callers see later layout changes, and
     * anything they change alters what onDraw draws.
     */
    public Rect getRect() {
        return frameRect;
    }
}
