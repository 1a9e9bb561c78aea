/*
 * Draws a translucent dark overlay with a rounded-rectangle hole cut through it, a white outline
 * round the hole, an optional locator image inside it and a tip line below it. onSizeChanged sizes
 * and centres the hole from the view's dimensions. onDraw rebuilds the hole path on every frame
 * and calls loadLocatorDrawable, which picks the tip text and image from maskType. setMaskType
 * changes maskType and asks for a redraw. The hole is erased with a CLEAR-mode paint, which relies
 * on the software layer set in initPaints. getRect exposes the same Rect object that each resize
 * rewrites.
 */
package app.client.main.ui.identify.widget;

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

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

/**
 * 证件扫描视图
 */
public class IdCardMaskView extends View {
    private static final String TAG = IdCardMaskView.class.getSimpleName();

    /**
     * 背景色
     */
    private int maskColor;

    /**
     * 画布区域
     */
    private Rect maskRect;

    /**
     * 清除画笔
     */
    private Paint clearPaint;


    /**
     * 描边画笔
     */
    private Paint strokePaint;

    /**
     * 提示文本画笔
     */
    private Paint textPaint;

    /**
     * viewWidth is used to centre the tip text horizontally across the whole view.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Reloaded and re-bounded on every draw, so it always matches the current maskType and hole
     * size.
     */
    private Drawable locatorDrawable;

    /**
     * 提示文本
     */
    private String tipText;

    /**
     * 镂空路径
     */
    private Path maskPath;

    /**
     * Expected to be one of the MASK_ constants; any other value falls to the default branch and
     * draws like MASK_NONE.
     */
    private int maskType;

    /**
     * 无
     */
    public static final int MASK_NONE = 0;

    /**
     * 正面
     */
    public static final int MASK_ID_CARD_FRONT = 1;

    /**
     * 反面
     */
    public static final int MASK_ID_CARD_BACK = 2;

    /**
     * 银行卡
     */
    public static final int MASK_BANK_CARD = 11;

    /**
     * Returns the live Rect, not a copy. Before the first onSizeChanged it is all zeros.
     */
    public Rect getRect() {
        return maskRect;
    }

    public IdCardMaskView(Context context) {
        this(context, null);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ARGB with alpha 0x64 (100 of 255) over black, so the area outside the hole stays visible
        // but dimmed.
        maskColor = Color.parseColor("#64000000");
        maskPath = new Path();
        this.maskType = MASK_NONE;
        // Creates maskRect and the paints. This must happen before the first layout pass, because
        // onSizeChanged writes into maskRect.
        initMask();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters here: the full-canvas fill must come first, so the CLEAR path can then
        // punch a transparent hole through it.
        canvas.drawColor(maskColor);
        // Uses 15dp corner radii. buildMaskPath shrinks them if the hole is too small to fit them.
        buildMaskPath(maskRect, SizeUtils.dp2px(15.0f), SizeUtils.dp2px(15f));
        canvas.drawPath(maskPath, clearPaint);
        // The outline is drawn after clearing, so it stays visible. The stroke is centred on the
        // path edge, so half its width lies inside the hole.
        canvas.drawPath(maskPath, strokePaint);
        // This also sets tipText, so the text check below sees the text for the current maskType.
        loadLocatorDrawable();
        if (locatorDrawable != null) {
            locatorDrawable.draw(canvas);
        }

        if (!StringUtils.isEmpty(tipText)) {
            Rect bounds = measureTextBounds(tipText);
            // centerTextY gives a vertical offset from the text's font metrics and measured
            // bounds.
            int textY = centerTextY(bounds);
            float textX = viewWidth / 2f - bounds.width() / 2f;
            // The baseline is the hole's bottom plus 10dp plus that offset, so the tip sits just
            // under the hole.
            canvas.drawText(tipText, textX, maskRect.bottom + SizeUtils.dp2px(10f) + textY, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // Landscape or square views use 72% of the width for the hole. Portrait views (h > w) use
        // 90%.
        float widthRatio = 0.72f;
        if (h > w) {
            widthRatio = 0.9f;
        }

        // The height follows the width at 620:400. Example in portrait, w=1080 and h=1920:
        // width=972, height=388800/620=627 (truncated), left=54, top=646, so the hole spans
        // 54..1026 across and 646..1273 down.
        int width, height;
        //宽
        width = (int) (w * widthRatio);
        //高
        height = width * 400 / 620;
        int left = (w - width) / 2;
        int top = (h - height) / 2;
        // Writes into the existing Rect, so anyone holding the object from getRect sees the new
        // bounds.
        maskRect.left = left;
        maskRect.top = top;
        maskRect.right = width + left;
        maskRect.bottom = height + top;
    }

    private void loadLocatorDrawable() {
        // maskType sets both the tip string and the locator image. Both are re-read from resources
        // on every draw.
        switch (maskType) {
            case MASK_ID_CARD_FRONT:
                tipText = getResources().getString(R.string.pub_identify_take_id_card_front);
                // 正面
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    // The bounds are fractions of the hole: about 59.7% to 95.7% of its width and
                    // 17.4% to 75.3% of its height, measured from its top-left corner, so the
                    // image scales with the hole.
                    locatorDrawable.setBounds((int) (maskRect.left + (maskRect.width() * 0.597415506958250f)),
                            (int) (maskRect.top + (maskRect.height() * 0.174050632911392f)),
                            (int) (maskRect.left + (maskRect.width() * 0.957256461232604f)),
                            (int) (maskRect.top + (maskRect.height() * 0.75316455696202532f)));
                }
                break;
            case MASK_ID_CARD_BACK:
                tipText = getResources().getString(R.string.pub_identify_take_id_card_back);
                // 反面
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    // Here the bounds are about 5.1% to 24.9% of the hole's width and 7.6% to
                    // 41.5% of its height, measured from its top-left corner.
                    locatorDrawable.setBounds(
                            (int) (maskRect.left + (maskRect.width() * 0.050695825049702f)),
                    (int) (maskRect.top + (maskRect.height() * 0.075949367088607595f)),
                    (int) (maskRect.left + (maskRect.width() * 0.248508946322067f)),
                    (int) (maskRect.top + (maskRect.height() * 0.414556962025316f)));
                }
                break;

            case MASK_BANK_CARD:
                tipText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                // For a bank card only the tip text is shown; there is no locator image.
                locatorDrawable = null;
                break;
            case MASK_NONE:
            default:
                // The empty string makes onDraw skip the tip text.
                tipText = "";
                locatorDrawable = null;
                break;
        }
    }

    private void initMask() {
        maskRect = new Rect();
        initPaints();
    }

    private int centerTextY(Rect textBounds) {
        int y = 0;
        if (textBounds != null) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Example with font metrics top=-45 and bottom=12, and a bounds height of 30: 57/2=28,
            // then 28-12+15=31. Integer division truncates each half.
            y = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + textBounds.height() / 2;
        }
        return y;
    }

    private Rect measureTextBounds(String text) {
        // For empty text the Rect stays at zero size, so the text centres on viewWidth/2.
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // Renders this view into a software layer, so the CLEAR paint erases the view's own pixels
        // and the hole shows what lies beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A 2dp white outline, converted to pixels for the current screen density.
        strokePaint.setStrokeWidth(SizeUtils.dp2px(2f));

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        // Text size is in sp, so it follows the user's font scale setting.
        textPaint.setTextSize((float) SizeUtils.sp2px(14f));
    }

    /**
     * 设置遮罩类型
     *
     * @param maskType 遮罩类型
     */
    public void setMaskType(int maskType) {
        this.maskType = maskType;
        // postInvalidate may be called from any thread. The new text and locator are picked up on
        // the next onDraw.
        postInvalidate();
    }

    /**
     * 计算镂空区域路径（带圆角的矩形）
     *
     * @param rect    矩形区域
     * @param xRadius 水平方向圆角半径大小
     * @param yRadius 垂直方向圆角半径大小
     */
    private void buildMaskPath(Rect rect, float xRadius, float yRadius) {
        // A null rect leaves the previous path unchanged.
        if (rect == null) return;
        maskPath.reset();
        // Clamps the radii: negative values become 0, and anything over half a side becomes half
        // that side. At half, two corners meet with no straight edge between them.
        if (xRadius < 0) {
            xRadius = 0;
        }
        if (yRadius < 0) {
            yRadius = 0;
        }

        int width = rect.width(), height = rect.height();

        if (xRadius > width / 2f) {
            xRadius = width / 2f;
        }


        if (yRadius > height / 2f) {
            yRadius = height / 2f;
        }

        // The lengths of the straight edges. Example: width 972 with a 45px radius gives 882.
        float widthMinusCorners = (width - (2 * xRadius));
        float heightMinusCorners = (height - (2 * yRadius));

        // Starts on the right edge just below the top-right corner and runs counter-clockwise.
        // Each rQuadTo uses the corner point as its control point, giving the rounded corners.
        maskPath.moveTo(rect.right, rect.top + yRadius);
        // 右上角圆角
        maskPath.rQuadTo(0, -yRadius, -xRadius, -yRadius);
        // 上边，向左
        maskPath.rLineTo(-widthMinusCorners, 0);
        // 左上角圆角
        maskPath.rQuadTo(-xRadius, 0, -xRadius, yRadius);
        // 左边，向下
        maskPath.rLineTo(0, heightMinusCorners);
        // 左下角圆角
        maskPath.rQuadTo(0, yRadius, xRadius, yRadius);
        // 下边，向右
        maskPath.rLineTo(widthMinusCorners, 0);
        // 右下角圆角
        maskPath.rQuadTo(xRadius, 0, xRadius, -yRadius);
        // 右边，向上
        maskPath.rLineTo(0, -heightMinusCorners);

        // Closing the path lets it be both filled by the CLEAR paint and stroked as a complete
        // outline.
        maskPath.close();
    }
}
