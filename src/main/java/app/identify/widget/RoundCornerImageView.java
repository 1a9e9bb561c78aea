/*
 * Clips an image view to a rounded rectangle whose four corner radii come from XML, with any
 * corner not given a nonzero value using the default radius. onLayout stores the size, and onDraw
 * builds the clip path from it before letting the image draw. If the radii do not fit the size,
 * the image draws unclipped.
 */
package app.identify.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.scan.extraordinarymd.R;

/**
 * 功能描述: 圆角imageview
 */
public class RoundCornerImageView extends AppCompatImageView {
    // 数据
    private int defaultValue = 0;
    /**
     * All radii are pixel values read once in init; they cannot be changed afterwards.
     */
    private int defaultRadius;
    private int topLeftRadius, topRightRadius;
    private int bottomLeftRadius, bottomRightRadius;
    // 范围
    private float viewWidth, viewHeight;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 功能描述：低版本系统使用软件图层绘制，并读取各个圆角的半径。
     * 未单独设置的圆角使用默认半径。
     */
    private void init(Context context, AttributeSet attrs) {
        // Below API 18 clipPath is not supported with hardware acceleration, so those versions
        // draw this view in a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, defaultValue);
        topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, defaultValue);
        topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, defaultValue);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, defaultValue);
        bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, defaultValue);
        // A corner whose value is 0, whether set to 0 or absent, takes the default radius. With
        // default 20 and no top-left value, top-left becomes 20, so a single corner cannot be made
        // square while the default is nonzero.
        if (defaultValue == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (defaultValue == topRightRadius) {
            topRightRadius = defaultRadius;
        }
        if (defaultValue == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (defaultValue == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }
        typedArray.recycle();
    }


    @Override
    public void onDraw(Canvas canvas) {

        // Clipping is skipped when the larger left radius plus the larger right radius exceeds the
        // width, or the top and bottom maxima are not below the height. Example: width 100 with
        // top-left 60 and top-right 50 needs 110, so the image draws unclipped. Before onLayout
        // both sizes are 0, so this branch is taken.
        if (viewWidth < Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius)
                || viewHeight <= Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius)) {
            super.onDraw(canvas);
            return;
        }
        Path path = new Path();
        // Each corner is a quadratic curve with the view's corner as control point.
        path.moveTo(topLeftRadius, 0);
        path.lineTo(viewWidth - topRightRadius, 0);
        path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
        path.lineTo(viewWidth, viewHeight - bottomRightRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);

        path.lineTo(bottomLeftRadius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);

        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);
        // The clip is set before super.onDraw so the image is drawn only inside the path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 记录view的宽高
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

}
