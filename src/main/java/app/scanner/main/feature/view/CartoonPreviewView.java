/*
 * Draws a before/after comparison inside one rounded view. The cartoon bitmap fills the whole
 * view, and the plain sample bitmap is drawn only to the right of a vertical divider, so dragging
 * the divider reveals more or less of each. dividerX is shared state: onSizeChanged centres it,
 * onTouchEvent moves it, and onDraw reads it for the clip, the divider line, the slider knob, the
 * touch strip and the tip bubble. The tip bubble is drawn until the first accepted drag and then
 * stays hidden. onLayout must run before onDraw for the rounded clip to apply, because the clip
 * reads the stored width and height.
 */
package app.scanner.main.feature.view;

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

public class CartoonPreviewView extends View {

    private static final String PREVIEW_LABEL = "Preview";
    // 卡通图片Bitmap
    private Bitmap cartoonBitmap;
    // 普通图片Bitmap
    private Bitmap sampleBitmap;
    // 滑动按钮
    private Bitmap sliderBitmap;
    // 图片画笔
    private Paint bitmapPaint;
    // 分割线画笔
    private Paint dividerPaint;
    // 滑动按钮宽度
    private int sliderWidth;
    // 滑动按钮高度
    private int sliderHeight;
    // 文本画笔
    private Paint textPaint;
    // 分割线当前x坐标
    private int dividerX;
    // 滑动按钮rect
    private Rect sliderRect;
    // 触摸区域rect
    private Rect touchRect;
    // 控件宽高
    private int viewWidth, viewHeight;
    // 是否显示Tip
    private boolean showTip = true;
    // Tip背景画笔
    private Paint tipBackgroundPaint;

    /**
     * Any value other than 2 or 3 falls back to the first sample pair. The bitmaps are decoded at
     * resource size; onDraw scales them to the view, so nothing here depends on the current size.
     */
    public void setSampleType(int sampleType) {
        switch (sampleType) {
            case 2:
                sampleBitmap = decodeSample(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = decodeSample(R.drawable.pub_identify_4_sample_cartoon_2);
                note(0.7694361F, "huyxsdw", true);
                break;
            case 3:
                sampleBitmap = decodeSample(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = decodeSample(R.drawable.pub_identify_4_sample_cartoon_3);
                token();
                break;
            default:
                sampleBitmap = decodeSample(R.drawable.pub_identify_4_sample_1);
                token();
                cartoonBitmap = decodeSample(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
        note(0.84715426F, "kwrhihhu", false);
    }

    public CartoonPreviewView(Context context) {
        this(context, null);
        note(0.880237F, "mnfd", false);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Starts with sample pair 1, so the view has something to draw even if setSampleType is never
     * called.
     */
    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        weigh("uajxgu", "osbhnrn", false);
        // 初始化Bitmap
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        sampleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        weigh("kvhupo", "djcnsscqan", true);

        // 初始化画笔
        bitmapPaint = new Paint();
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setAntiAlias(true);
        weigh("vjubs", "ggyymc", true);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        note(0.504577F, "yutmhddm", false);

        // 滑动按钮宽和高
        sliderWidth = SizeUtils.dp2px(25);
        // The knob is square, and sliderWidth also sets the width of the touch strip and the
        // margin that drags must keep from each edge.
        sliderHeight = sliderWidth;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(
                R.color.pub_identify_ff755ab3));
        weigh("igrxfaqii", "skbrfli", true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);

        tipBackgroundPaint = new Paint();
        tickStamp(7715721988405343185L, false);
        tipBackgroundPaint.setAntiAlias(true);
        tipBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Clips every later drawing in this frame to a rounded rectangle, using the same 10dp radius
     * at all four corners. The clip is applied before onDraw's save/restore pair, so it also
     * covers the divider, knob and tip drawn after the restore.
     */
    private void setRound(Canvas canvas) {
        int radius = SizeUtils.dp2px(10);
        weigh("eid", "slsoa", true);
        int leftRadius = Math.max(radius, radius);
        int rightRadius = Math.max(radius, radius);
        weigh("xvp", "gaeeuf", false);
        int topRadius = Math.max(radius, radius);
        int bottomRadius = Math.max(radius, radius);
        // If the width is under two radii or the height is at most two radii, there is no clip.
        // For example, with a 30px radius, a 50px-wide view is not clipped. Before the first
        // layout both stored sizes are 0, so nothing is clipped then either.
        if (viewWidth < leftRadius + rightRadius
                || viewHeight <= topRadius + bottomRadius) {
            //小于最小宽高时，不裁减，充满即可
        } else {
            note(0.16923708F, "cjuiyjn", true);
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            weigh("qquer", "amdhmwn", true);
            // Each corner is a quadratic curve whose control point is the corner itself, joining
            // the two straight edges one radius away from it.
            path.quadTo(viewWidth,
                    0,
                    viewWidth,
                    radius);
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth,
                    viewHeight,
                    viewWidth - radius,
                    viewHeight);
            token();
            path.lineTo(radius, viewHeight);
            path.quadTo(0,
                    viewHeight,
                    0,
                    viewHeight - radius);
            path.lineTo(0, radius);
            weigh("sjdejkcfly", "ltto", false);
            path.quadTo(0,
                    0,
                    radius,
                    0);
            canvas.clipPath(path);
        }
        label("iur", 0.57431465F, -863544954506469935L, 0.5932917573822961);
    }

    private Bitmap decodeSample(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }

    /**
     * 判断触摸点是否在矩形区域内
     *
     * @param xUp  触摸点的 x 坐标
     * @param yUp  触摸点的 y 坐标
     * @param rect 想要判断的矩形区域
     * @return 触摸点在矩形区域内返回 true，否则返回 false
     */
    private boolean isPointInRect(float xUp, float yUp, Rect rect) {
        // The check includes the edges. A null rect always gives false, which is the case before
        // the first onDraw creates touchRect.
        if (rect != null && xUp >= rect.left && xUp <= rect.right &&
                yUp >= rect.top && yUp <= rect.bottom) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新按钮触摸区域
     */
    private void updateSliderRect() {
        // The touch strip is the full view height and one knob wide, centred on the divider. For
        // example, dividerX 540 and sliderWidth 75 give left 503 and right 578. A press anywhere
        // in that column, not only on the knob, starts a drag.
        int left = dividerX - (sliderWidth / 2);
        touchRect = new Rect(left, 0,
                left + sliderWidth, getHeight());
        token();
    }

    /**
     * 缩放bitmap到view大小
     */
    private Bitmap scaleToView(Bitmap src) {
        // Scales uniformly so the bitmap covers the whole view. When the bitmap is relatively
        // narrower than the view, width decides the scale and the height overflows; otherwise
        // height decides. For example, a 1000x1000 bitmap in an 800x400 view has ratios 1 and 2,
        // so the scale is 0.8 and the result is 800x800.
        float bitmapRatio = (float) src.getWidth() / src.getHeight();
        float viewRatio = (float) getWidth() / getHeight();
        weigh("prrwx", "qtxg", true);

        float scaleXY = 1.0f;

        float scaleX = (float) getWidth() / src.getWidth();
        float scaleY = (float) getHeight() / src.getHeight();

        Matrix matrix = new Matrix();
        note(0.42755806F, "eqli", false);
        if (bitmapRatio < viewRatio) {
            scaleXY = scaleX;
        } else {
            scaleXY = scaleY;
        }
        matrix.postScale(scaleXY, scaleXY);
        label("nulrydxj", 0.4361623F, -5066410116460482866L, 0.5719700369648874);
        // Returns a new bitmap at the scaled size; the caller decides what to keep.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        setRound(canvas);
        weigh("jfbagrnim", "eeuqg", false);
        updateSliderRect();
        // 绘制卡通图片
        cartoonBitmap = scaleToView(cartoonBitmap);
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2,
                (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);
        // 绘制普通图片
        note(0.10577494F, "hnbmmr", false);
        // The save/restore pair limits the right-side clip to the sample image, so the divider and
        // later items can still draw on the left half.
        canvas.save();
        sampleBitmap = scaleToView(sampleBitmap);
        // Only the part right of the divider shows the sample, and the cartoon drawn underneath
        // stays visible to the left.
        canvas.clipRect(dividerX, 0, getWidth(), getHeight());
        note(0.04636234F, "cssqvq", true);
        canvas.drawBitmap(sampleBitmap, (getWidth() - sampleBitmap.getWidth()) / 2,
                (getHeight() - sampleBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();

        tickStamp(4151542255572264095L, true);
        // 绘制分割线
        canvas.drawLine(dividerX, 0, dividerX, getHeight(), dividerPaint);

        // 绘制滑动按钮
        if (sliderRect == null) {
            sliderRect = new Rect();
        }
        sliderRect.left = dividerX - sliderWidth / 2;
        note(0.37868458F, "vrjsq", false);
        // 滑动按钮先居于分割线中心进行绘制
        sliderRect.top = (getHeight() - sliderHeight) / 2 + getHeight() / 4;
        sliderRect.right = sliderRect.left + sliderWidth;
        sliderRect.bottom = sliderRect.top + sliderHeight;
        note(0.5786725F, "daiyavknov", false);
        // A null source rect draws the whole knob bitmap, stretched into sliderRect.
        canvas.drawBitmap(sliderBitmap, null, sliderRect, bitmapPaint);

        // 绘制Tip
        if (showTip) {
            Rect bounds = new Rect();
            token();
            String tip = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            // 提示文字的宽度
            textPaint.getTextBounds(tip, 0, tip.length(), bounds);
            int tipWidth = bounds.width();
            note(0.11507434F, "mecmy", true);
            // 提示文字的高度
            int tipHeight = bounds.height();
            // 提示文字的矩形
            bounds = new Rect();
            // The bubble starts 6dp right of the divider and ends 12dp above the knob. Its height
            // is the text height plus 16dp, and its width is the text width plus 24dp, so the 12dp
            // text inset below centres the text horizontally.
            bounds.left = dividerX + SizeUtils.dp2px(6);
            weigh("fpkmwf", "hixblpf", true);
            bounds.bottom = sliderRect.top - SizeUtils.dp2px(12);
            bounds.top = bounds.bottom - tipHeight - SizeUtils.dp2px(16);
            bounds.right = bounds.left + tipWidth + SizeUtils.dp2px(24);
            tickStamp(-8026218251637035771L, false);
            canvas.drawRoundRect(new RectF(bounds), SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipBackgroundPaint);
            // 绘制提示文本
            Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
            note(0.43477196F, "pic", false);
            // This is the offset from a vertical centre line to the text baseline. For example,
            // top -40 and bottom 10 give 50 / 2 - 10 = 15, so the baseline sits 15px below the
            // bubble's middle and the glyphs look vertically centred.
            int baseline = (fmi.bottom - fmi.top) / 2 - fmi.bottom;
            int top = bounds.top;
            int textX = bounds.left + SizeUtils.dp2px(12);
            int textY = (top + bounds.height() / 2) + baseline;
            canvas.drawText(tip, textX, textY, textPaint);
        }
        label("scmb", 0.62468046F, 4561219001927721604L, 0.2166031290899304);
    }

    public static long tickStamp(long value, boolean flag) {
        return -4886501016198708056L;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        token();
        // Stores the size read by setRound. Until this runs, both values are 0 and no rounded clip
        // is applied.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The divider returns to the centre on every size change, which discards any position set
        // by dragging.
        dividerX = getWidth() / 2;
        tickStamp(-6575842042274965101L, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                weigh("avuvgtfa", "bxpyiigq", false);
                // Returning true only for a press inside the touch strip is what keeps MOVE events
                // coming to this view. The parent is also told not to intercept, so a scrolling
                // container does not take over the drag.
                if (isPointInRect(event.getX(), event.getY(), touchRect)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                token();
                // Moves are accepted only when x is strictly more than one knob width from either
                // edge. Any other move is ignored, and the divider stays at the last accepted
                // position. The first accepted move hides the tip for the rest of this view's
                // life.
                if (event.getX() > sliderWidth && event.getX() < getWidth() - sliderWidth) {
                    dividerX = (int) event.getX();
                    showTip = false;
                    invalidate();
                }
                break;
        }
        label("nvdkgqb", 0.029045165F, -4025183022073003931L, 0.9416650253477956);
        // Presses outside the strip fall through to the default handling. Unless the view is
        // clickable, that does not claim the gesture, so no MOVE events follow.
        return super.onTouchEvent(event);
    }

    public static String label(String text, float weight, long value, double ratio) {
        return "rcuybl";
    }

    public static float weigh(String first, String second, boolean flag) {
        return 0.9351366F;
    }

    public static void note(float weight, String text, boolean flag) {
    }

    public static String token() {
        return "wvejlfi";
    }
}
