/*
 * Draws numbered circular markers over a zoomable PhotoView image, placing each LocationBean2 box
 * where it appears on screen. onDraw first takes the image's current display rectangle and
 * drawable bounds, then works out scale factors and offsets and stores them in fields that
 * drawMarkers reads. When sampling is on, box coordinates are treated as belonging to a fixed
 * reference size chosen by countType, and calculateSampleScale maps them onto the drawable. A new
 * marker list triggers a redraw, while countType and sampling only take effect at the next draw.
 */
package app.scan.core.identify.ui.view;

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
import app.core.model.bean.LocationBean2;

/**
 * <p>Description: 带标注图片显示视图</p>
 */
public class PhotoMarkerView extends PhotoView {

    private static final String TAG = PhotoMarkerView.class.getSimpleName();

    /**
     * Marker boxes to draw, numbered by list position; while this is null onDraw draws nothing
     * beyond the image.
     */
    private List<LocationBean2> locationBeans;
    /**
     * Chooses the reference image size in calculateSampleScale; values not listed there give no
     * reference size.
     */
    private int countType;
    private boolean sampleEnabled;
    /**
     * Factors from reference coordinates to drawable coordinates; they stay 1 unless sampling
     * computes them.
     */
    private float sampleWidthScale = 1;
    private float sampleHeightScale = 1;
    private RectF displayRect = null;
    private Rect drawableBounds = null;
    /**
     * Screen pixels per marker unit; recomputed on every draw so zoom and pan are followed.
     */
    private float widthScale = 1;
    private float heightScale = 1;
    /**
     * Scale for marker diameter, taken from the axis along which the display rectangle is longer.
     */
    private float markerScale = 1;
    /**
     * Screen position of the drawable's top-left corner, added after scaling so markers move with
     * panning.
     */
    private float offsetX = 0;
    private float offsetY = 0;
    private Paint circlePaint;
    private Paint textPaint;

    public PhotoMarkerView(Context context) {
        this(context, null);
    }

    public PhotoMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE this stroke adds about 5px to the drawn radius on top of size / 2.
        circlePaint.setStrokeWidth(10);

        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

    }

    /**
     * 计算采样比例
     */
    private void calculateSampleScale(Rect tempDrawableBounds) {
        if (tempDrawableBounds != null) {
            float tempWidth = 0;
            float tempHeight = 0;
            // Each handled countType gives a reference width and height; any other value leaves
            // both at 0, so the scales set earlier stay as they are.
            switch (countType) {
                case 1201: {
                    tempWidth = 2666;
                    tempHeight = 2000;
                    break;
                }
                case 1202:
                case 1203: {
                    tempWidth = 208;
                    tempHeight = 208;
                    break;
                }
                case 1204: {
                    tempWidth = 750;
                    tempHeight = 560;
                    break;
                }
            }
            //原始采样图片标注还原坐标计算用于放大缩小图片的比例因子
            if (tempWidth != 0 && tempHeight != 0) {
                sampleWidthScale = tempDrawableBounds.width() / tempWidth;
                sampleHeightScale = tempDrawableBounds.height() / tempHeight;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (locationBeans != null) {
            displayRect = getDisplayRect();

            // Reset on each draw so values from an earlier frame are never used when the drawable
            // or display rect is missing.
            drawableBounds = null;
            widthScale = 1;
            heightScale = 1;
            markerScale = 1;
            offsetX = 0;
            offsetY = 0;
            if (getDrawable() != null) {
                drawableBounds = getDrawable().getBounds();
                if (sampleEnabled){
                    calculateSampleScale(drawableBounds);
                } else {
                    sampleWidthScale = 1;
                    sampleHeightScale = 1;
                }
            }

            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;

                if (drawableBounds != null) {

                    // For example, display width 1000, drawable width 500 and sample scale 0.5
                    // give 1.0, so a reference-space x of 10 lands 10px right of offsetX.
                    widthScale = displayRect.width() / drawableBounds.width() * sampleWidthScale;
                    heightScale = displayRect.height() / drawableBounds.height() * sampleHeightScale;

                }
                markerScale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
            }

            // All circles are drawn before any text so no later circle covers an earlier marker's
            // number.
            drawMarkers(canvas, 1);
            drawMarkers(canvas, 2);
        }
    }

    /**
     * 绘制标注点
     *
     * @param type 1 绘制圆; 2 绘制文字
     */
    private void drawMarkers(Canvas canvas, int type) {
        for (int i = 0; i < locationBeans.size(); i++) {
            LocationBean2 locationBean = locationBeans.get(i);
            if (locationBean != null) {
                // The shorter side of the box sets the circle diameter, so the circle fits inside
                // the box starting at its top-left corner.
                float size = Math.min(locationBean.getWidth(), locationBean.getHeight())
                        * markerScale;
                float left = locationBean.getLeft() * widthScale + offsetX;
                float top = locationBean.getTop() * heightScale + offsetY;
                float cx = left + size / 2;
                float cy = top + size / 2;
                // Numbers start at 1, and a null entry still uses up its number.
                String text = (i + 1) + "";

                if (textPaint != null) {
                    // Text height scales with the circle, half its diameter, so labels stay in
                    // proportion at every zoom.
                    textPaint.setTextSize(size / 2);
                }
                Rect textBounds = measureText(text);
                float tx = cx - textBounds.width() / 2.0F;
                // The baseline sits half the text height below the centre, which roughly centres
                // digits vertically.
                float ty = cy + textBounds.height() / 2.0F;

                if (canvas != null) {
                    if (type == 1) {
                        canvas.drawCircle(cx, cy, size / 2, circlePaint);
                    } else if (type == 2) {
                        canvas.drawText(text, tx, ty, textPaint);
                    }
                }
            }
        }
    }

    private Rect measureText(String text) {
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the values; the change shows at the next draw because no invalidate is requested
     * here.
     */
    public void setCountTypeAndSample(int countType, boolean enabled) {
        this.countType = countType;
        this.sampleEnabled = enabled;
    }


    /**
     * The list is kept by reference, and invalidate redraws at once; passing null removes the
     * markers.
     */
    public void setLocationBeanList(List<LocationBean2> locationBeanList) {
        this.locationBeans = locationBeanList;
        invalidate();
    }

}
