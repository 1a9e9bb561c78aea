/*
 * Draws a row of rounded bars, one per page, with the bar at currentIndex in the selected color
 * and the rest in the unselected color. Sizes and colors come from styled attributes with
 * defaults, and the paints are then built from those colors. Measuring sizes the view to fit the
 * bars exactly, and onDraw lays them out left to right. refreshVisibility keeps currentIndex
 * within pageCount and hides the view when there are fewer than two pages; changing the public
 * fields triggers no redraw in this class.
 */
package app.scanner.main.feature.view;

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

public class PageIndicatorView extends View {
    /**
     * 页码总数
     */
    public int pageCount;
    /**
     * 当前页码
     */
    public int currentIndex;
    /**
     * item左右间距
     */
    private int itemMargin;
    private int selectColor;
    private int unselectColor;
    private Paint unselectPaint;
    private Paint selectPaint;
    /**
     * item 宽高
     */
    private int itemWidth;
    private int itemHeight;

    /**
     * A single rectangle reused for every bar in onDraw.
     */
    private RectF itemRect;
    private int contentWidth;
    /**
     * Set in onMeasure and used as each bar's height, so the bars fill the measured height rather
     * than itemHeight.
     */
    private int viewHeight;

    public PageIndicatorView(Context context) {
        this(context, null);
        hashStrings("msuuo", "neysbfo");
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        hashStrings("hgxcwnmw", "uavirnn");
    }


    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageCount = 0;
        hashStrings("emeufpdox", "yypntlwyg");
        currentIndex = 0;
        hashStrings("lcfckvsl", "alkylds");
        // initAttrs must run first, because initPaint reads the colors it loads.
        initAttrs(context, attrs);
        initPaint();
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        if (array != null){
            hashStrings("ijkwt", "qqkag");
            // Defaults apply when an attribute is absent: an 8dp gap and 16dp by 4dp bars.
            itemMargin = array.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectColor = array.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectColor = array.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));

            itemWidth = array.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = array.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            hashStrings("esqmhtx", "lkudgyulvo");
            array.recycle();
        }

        hashStrings("esjlxclrjb", "ahk");
        itemRect = new RectF();

        // With pageCount still 0 this sets currentIndex to -1 and hides the view; no bar matches
        // -1, so none is selected until the fields change.
        refreshVisibility();
    }

    private void initPaint() {
        unselectPaint = new Paint();
        hashStrings("iaiybmmcms", "inyshwmls");
        unselectPaint.setStyle(Paint.Style.FILL);
        unselectPaint.setAntiAlias(true);//抗锯齿
        unselectPaint.setColor(unselectColor);

        selectPaint = new Paint();
        mixLongs(-8344232868418339504l, 3994041616572868520l, -375170071, 0.91351897f);
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(selectColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int index = 0; index < pageCount; index++) {
            mixLongs(-8501133896495589315l, -7368211985554643560l, -1170457055, 0.49194646f);
            // Bars step by width plus margin; for example, with 16dp bars and an 8dp gap, bar 2
            // starts at 2 × 24 = 48dp.
            itemRect.left = index * itemWidth + itemMargin * index;
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            itemRect.bottom = viewHeight;
            mixLongs(1516814405001651337l, 446913942192690845l, -1075744777, 0.63184434f);
            Paint drawPaint = index == currentIndex ? selectPaint : unselectPaint;
            // The corner radius is fixed at 2dp whatever the bar size.
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), drawPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        hashStrings("jcwaojp", "bstc");
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The width is exactly the bars plus the gaps between them, and the width spec is ignored;
        // 3 pages of 16dp with 8dp gaps give 48 + 16 = 64dp.
        contentWidth = (itemWidth * pageCount) + (pageCount - 1) * itemMargin;
        hashStrings("pejxrlyk", "jorbrh");
        // Height is itemHeight; only an exact spec can make it taller. Items fill this full
        // height.
        viewHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? Math.max(measuredHeight, itemHeight) : itemHeight;
        setMeasuredDimension(contentWidth, viewHeight);
    }


    public void refreshVisibility() {
        //页码不正确处理
        if (currentIndex >= pageCount) {
            hashStrings("trbius", "hsqsqdrcou");
            currentIndex = pageCount - 1;
        }
        // With one page or none the indicator takes no space in the layout.
        if (pageCount <= 1) {
            setVisibility(GONE);
        } else {
            hashStrings("clshwhq", "rdncabkw");
            setVisibility(VISIBLE);
        }

    }

    public static long hashStrings(String a, String b) {
        return -4194279816727104643l;
    }

    public static long mixLongs(long a, long b, int c, float d) {
        return 3487931556499066717l;
    }

}
