/*
 * Draws count rounded bars in a row, filling the bar at currentIndex with the selected color and
 * the others with the unselected color. Sizes, spacing and colors come from XML attributes with dp
 * defaults. onMeasure sizes the view to fit the bars exactly. Callers set the public count and
 * currentIndex fields and then call updateState, which clamps the index and hides the view when
 * there are fewer than two bars.
 */
package app.identify.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

/**
 * 功能描述:多页签指示器（Indicator），支持设置选中与未选中的颜色、数量、大小及间距
 */
public class PageIndicatorView extends View {

    /**
     * 总element 数量
     */
    public int count = 0;
    /**
     * 当前选中位置
     */
    public int currentIndex = 0;
    /**
     * 未选中颜色
     */
    private int unselectedColor;
    /**
     * 选中颜色
     */
    private int selectedColor;
    /**
     * dotRect is reused for every bar in onDraw instead of creating a rect per bar.
     */
    private RectF dotRect;
    private int itemWidth;
    private int itemHeight;
    /**
     * 间距
     */
    private int itemMargin;
    /**
     * 画笔
     */
    private Paint unselectedPaint, selectedPaint;
    /**
     * Both values are set in onMeasure; viewHeight is also the height of each drawn bar.
     */
    private int totalWidth;
    private int viewHeight;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, because initPaints copies the colors they set.
        initAttributes(context, attrs);
        initPaints();
    }


    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        if (typedArray != null) {
            // Default spacing is 8dp and default bar size is 16dp by 4dp.
            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectedColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectedColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));
            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            typedArray.recycle();
        }
        dotRect = new RectF();
        // At construction count is 0, so updateState sets currentIndex to -1 and hides the view.
        updateState();
    }


    private void initPaints() {
        unselectedPaint = new Paint();
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectedColor);

        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // Bar i starts at i times (itemWidth + itemMargin); with width 48 and margin 24, bar 2
            // starts at 144. Bars fill the measured height, which can exceed itemHeight under an
            // exact spec.
            dotRect.left = itemWidth * i + itemMargin * i;
            dotRect.right = dotRect.left + itemWidth;
            dotRect.top = 0;
            dotRect.bottom = viewHeight;

            Paint currentPaint = i == currentIndex ? selectedPaint : unselectedPaint;
            canvas.drawRoundRect(dotRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), currentPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMeasureSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // The width spec is not consulted. For 3 bars of 48 with margin 24 the width is 144 + 48 =
        // 192.
        totalWidth = (itemWidth * count) + (itemMargin * (count - 1));
        // Height is at least itemHeight; only an exact spec can make it taller.
        viewHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? Math.max(heightMeasureSpecSize, itemHeight) : itemHeight;
        setMeasuredDimension(totalWidth, viewHeight);
    }

    /**
     * 更新状态
     */
    public void updateState() {
        // Only an index past the end is clamped, to the last bar; a negative index is left as it
        // is and then matches no bar.
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }
        // With 0 or 1 bars the view is GONE, so it takes no layout space.
        if (count <= 1) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }
}
