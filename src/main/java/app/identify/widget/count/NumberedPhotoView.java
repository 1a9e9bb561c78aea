/*
 * Draws a numbered green circle over an image for each detected location, on top of the zoomable
 * photo drawing. Each onDraw maps location coordinates to the screen from the displayed image
 * rectangle, its offset and the drawable's size. When showSample is set, a per-type asset size
 * rescales that mapping. setCountTypeAndSample should be called before setLocationBeanList, which
 * triggers the redraw. Labels are drawn in two passes, all circles first and then all numbers.
 */
package app.identify.widget.count;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.bean.Location2;

public class NumberedPhotoView extends PhotoView {

    private static final String TAG = NumberedPhotoView.class.getSimpleName();

    /**
     * Null means no circles are drawn; each entry's position in the list plus one is the number
     * drawn on it.
     */
    private List<Location2> locationBeans;

    /**
     * Chooses the fixed asset size that computeSampleScale uses when showSample is true.
     */
    private int countType;

    private boolean showSample;

    // 画笔
    private Paint fillPaint;
    private Paint textPaint;

    private RectF displayRect = null;
    private Rect drawableBounds = null;

    /**
     * Ratios of drawable size to asset size; they persist between draws and are reset to 1 only
     * when showSample is false.
     */
    private float sampleWidthScale = 1f;
    private float sampleHeightScale = 1f;

    private float widthScale = 1f;
    private float heightScale = 1f;

    private float offsetX;
    private float offsetY;

    private float scale = 1f;

    public NumberedPhotoView(Context context) {
        this(context, null);
    }

    public NumberedPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberedPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // 绿色填充画笔
        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(10f);

        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) { // 重写绘图方法
        super.onDraw(canvas);
        if (locationBeans == null) { // 如果识别结果为空则不绘制识别框
            return;
        }
        // The mapping is recomputed on every draw because zooming and panning change the display
        // rectangle.
        displayRect = getDisplayRect();
        drawableBounds = null;
        widthScale = 1f;
        heightScale = 1f;
        scale = 1f;
        offsetX = 0f;
        offsetY = 0f;
        if (getDrawable() != null) { // 原始图片适配框
            drawableBounds = getDrawable().getBounds(); // 原始图片的边框
            if (showSample) {
                computeSampleScale(drawableBounds);
            } else {
                sampleWidthScale = 1f;
                sampleHeightScale = 1f;
            }
        }
        if (displayRect != null) { // 图片适配框宽高计算
            offsetX = displayRect.left;
            offsetY = displayRect.top;
            if (drawableBounds != null) {
                // Example: display 1080px wide, drawable 1333px wide, sample scale 0.5: 1080 /
                // 1333 * 0.5 ≈ 0.405, the same as 1080 / 2666, so locations are read in asset
                // coordinates.
                widthScale = (displayRect.width() / (float) drawableBounds.width()) * sampleWidthScale;
                heightScale = (displayRect.height() / (float) drawableBounds.height()) * sampleHeightScale;
            }
            // A single scale for circle size, taken from the axis of the longer display side.
            scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
        }
        // All circles are drawn before any number, so an overlapping circle never covers an
        // earlier number.
        drawLabels(canvas, 1);
        drawLabels(canvas, 2);
    }

    private Rect measureText(String text) {
        Rect result = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), result);
        }
        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A countType without a case leaves both asset sizes at 0, so the sample scales keep their
     * previous values. Example: bounds 1333x1000 with type 1201 give 1333 / 2666 = 0.5 and 1000 /
     * 2000 = 0.5.
     */
    private void computeSampleScale(Rect rect) {
        if (rect == null) return;
        float assetWidth = 0f;
        float assetHeight = 0f;
        switch (countType) {
            case 1201:
                assetWidth = 2666f;
                assetHeight = 2000f;
                break;
            case 1204:
                assetWidth = 750f;
                assetHeight = 560f;
                break;
            case 1202:
                assetWidth = 208f;
                assetHeight = 208f;
                break;
            case 1203:
                assetWidth = 208f;
                assetHeight = 208f;
                break;
        }
        if (assetWidth != 0f && assetHeight != 0f) {
            sampleWidthScale = rect.width() / assetWidth;
            sampleHeightScale = rect.height() / assetHeight;
        }
    }

    private void drawLabels(Canvas canvas, int operation) {
        for (int i = 0; i < locationBeans.size(); i++) {
            Location2 location = locationBeans.get(i);
            if (location == null) continue;
            // The smaller side of the box sets the diameter, so the circle fits inside the box
            // from its top-left corner.
            float diameter = Math.min(location.getWidth(), location.getHeight()) * scale;
            float left = location.getLeft() * widthScale + offsetX;
            float top = location.getTop() * heightScale + offsetY;
            float radius = diameter / 2f;
            float centerX = left + radius;
            float centerY = top + radius;
            String number = String.valueOf(i + 1);
            if (textPaint != null) {
                // Setting the text size to the radius makes the number grow and shrink with its
                // circle.
                textPaint.setTextSize(radius);
            }
            Rect textBound = measureText(number);
            float textLeft = centerX - (textBound.width() / 2f);
            // The baseline is placed half the text height below the center. Example: radius 20 and
            // text bounds 14px high put the baseline at centerY + 7, which centers the digits
            // vertically.
            float textTop = centerY + (textBound.height() / 2f);
            if (canvas != null) {
                if (operation == 1) {
                    canvas.drawCircle(left + radius, top + radius, radius, fillPaint);
                } else if (operation == 2) {
                    canvas.drawText(number, textLeft, textTop, textPaint);
                }
            }
        }
    }

    public void setCountTypeAndSample(int countType, boolean showSample) {
        this.countType = countType;
        this.showSample = showSample;
    }

    public void setLocationBeanList(List<Location2> locationBeanList) {
        locationBeans = locationBeanList;
        // invalidate schedules onDraw, so new locations appear without other calls; passing null
        // clears the labels.
        invalidate();
    }
}
