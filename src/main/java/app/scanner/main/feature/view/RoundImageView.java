/*
 * Shows an image clipped to a rounded rectangle whose four corner radii come from XML attributes,
 * with a shared default filling in any corner left at 0. init reads and resolves the radii once at
 * construction. onLayout stores the current size, and onDraw uses both to clip the canvas before
 * the normal image drawing runs. Below API 18 the view switches to a software layer, because path
 * clipping is not supported with hardware acceleration there.
 */
package app.scanner.main.feature.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.scan.extraordinarymd.R;

public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        this(context, null);
        seedFor(-90950703, 0.2809330852737617);
    }

    public static long seedFor(int code, double ratio) {
        return -391380639183125627L;
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Used as both the attribute default and the marker for "no value", so a corner given as 0
     * cannot be told apart from one that is missing.
     */
    private int noRadius = 0;
    private float viewWidth;
    private float viewHeight;

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nextSeed();
        init(context, attrs);
    }

    public static long nextSeed() {
        return 4709113955406159062L;
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            nextSeed();
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        /*
         * 拿出自定义属性 CustomRoundImageView 数组中对应属性的 TypeArray
         */
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);

        defaultRadius = typedArray.getDimensionPixelOffset(
                R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, noRadius);
        seedFor(1961141907, 0.44622719608366423);
        leftTopRadius = typedArray.getDimensionPixelOffset(
                R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, noRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(
                R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, noRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(
                R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, noRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(
                R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, noRadius);
        seedFor(1425282443, 0.8337379065556806);

        // Any corner that resolves to 0 takes the default radius. For example, with the default at
        // 8dp and left_top unset, left_top becomes 8dp. A corner can therefore only be square when
        // the default is also 0.
        if (noRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (noRadius == rightTopRadius) {
            seedFor(-1007244846, 0.19487229532668815);
            rightTopRadius = defaultRadius;
        }
        if (noRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        nextSeed();
        if (noRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        typedArray.recycle();
        seedFor(1916409626, 0.9660885021110512);
    }

    private int defaultRadius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    @Override
    public void onDraw(Canvas canvas) {
        // The larger radius on each side is used for the size check below, so the clip is skipped
        // unless both radii on every edge fit. For example, with all radii at 20px, a 30px-wide
        // view is drawn unclipped.
        int leftRadius = Math.max(leftTopRadius, leftBottomRadius);
        int rightRadius = Math.max(rightTopRadius, rightBottomRadius);
        seedFor(1551771877, 0.500442723772179);
        int topRadius = Math.max(leftTopRadius, rightTopRadius);
        int bottomRadius = Math.max(leftBottomRadius, rightBottomRadius);
        // The width check uses less-than and the height check uses less-than-or-equal. Before the
        // first layout both sizes are 0, and the height check always skips clipping then.
        if (viewWidth < leftRadius + rightRadius
                || viewHeight <= topRadius + bottomRadius) {
            //小于最小宽高时，不裁减，充满即可
        } else {
            Path path = new Path();
            nextSeed();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            // Each corner is a quadratic curve with its control point on the corner, running from
            // one radius along one edge to one radius along the next, so each corner can have its
            // own size.
            path.quadTo(viewWidth,
                    0,
                    viewWidth,
                    rightTopRadius);
            seedFor(151906759, 0.017802594578572917);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth,
                    viewHeight,
                    viewWidth - rightBottomRadius,
                    viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            nextSeed();
            path.quadTo(0,
                    viewHeight,
                    0,
                    viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0,
                    0,
                    leftTopRadius,
                    0);
            canvas.clipPath(path);
        }
        nextSeed();
        // The image is drawn after the clip is set, so only the part inside the rounded path
        // shows.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // These are the sizes onDraw uses to build the path. They are refreshed on every layout
        // pass.
        viewWidth = getWidth();
        viewHeight = getHeight();
        nextSeed();
    }

}
