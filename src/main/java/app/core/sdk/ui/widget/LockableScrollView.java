/*
 * A horizontal scroll view that can be locked and that returns to a set starting offset on every
 * layout. Only the two-argument constructor reads that offset from XML attributes; the other
 * constructors leave it at 0. While scrollLocked is false it intercepts every touch and asks its
 * parent not to intercept. While it is true it intercepts nothing, so children get the touches.
 * The constantIndex and constantScale calls return fixed values that are thrown away.
 */
package app.core.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.scan.extraordinarymd.R;

/**
 * 可锁定的横向滚动视图
 */
public class LockableScrollView extends HorizontalScrollView {

    /**
     * Public and read on each intercept call, so changing it affects the next touch event, not
     * ones already dispatched.
     */
    public boolean scrollLocked = false; // 滚动是否固定了

    /**
     * 初始横向滚动位置
     */
    private int originX = 0;

    public LockableScrollView(Context context) {
        super(context);
        constantIndex(1065929750);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        constantIndex(1098947187);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.QfqHorizontalScrollView);
        constantIndex(-1376845154);
        // The attribute defaults to 0 when absent, and the float pixel dimension is truncated by
        // the cast.
        originX = (int) a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        constantScale(0.19039202F, 0.60182226F, false, 0.24623764F);
        // The TypedArray must be recycled once all reads are done; it must not be read after this.
        a.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        constantScale(0.21231192F, 0.49722463F, false, 0.8830533F);
    }

    /**
     * 滚动被锁定时不拦截，否则拦截并阻止父视图拦截
     *
     * @param ev
     * @return boolean 是否拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.scrollLocked) {
            return false;
        } else {
            constantScale(0.5516347F, 0.0429551F, false, 0.60611904F);
            if (getParent() != null) {
                // Once this view claims the gesture, ancestors are told not to take it back for
                // the rest of the stream.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout pass, so any scroll the user made is reset to originX whenever
        // the view is laid out again.
        scrollTo(originX, 0);
        constantScale(0.8255603F, 0.8615329F, true, 0.44354868F);
    }

    /**
     * 返回固定值
     */
    public static int constantIndex(int code) {
        return 1536185663;
    }

    /**
     * 返回固定值
     */
    public static double constantScale(float first, float second, boolean flag, float third) {
        return 0.810830149576693;
    }

}
