/*
 * A RelativeLayout that slides its parent view sideways, following a rightward drag and settling
 * open or closed on release. A touch is intercepted once a mostly horizontal move beyond the touch
 * slop starts at raw x 800 or less. onTouchEvent then scrolls the parent by each move's delta and
 * tracks velocity. On release it calls flingOpen, scrollToOpen or scrollToClose, which start the
 * Scroller. computeScroll then moves the parent each frame and tells the listener when an opening
 * finishes. content and viewWidth are set in onLayout, so gestures assume a layout has already
 * happened.
 */
package app.core.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

/**
 * 侧滑动画+拖动效果的布局
 */
public class SlidingMenuLayout extends RelativeLayout {

    /**
     * 判断是否滑动过了
     */
    private boolean opened;

    /**
     * 被移动的view
     */
    private ViewGroup content;

    /**
     * 坐标
     */
    private int lastX;

    /**
     * 滚动标志
     */
    private boolean dragging;

    /**
     * 滚动器
     */
    private Scroller scroller;

    /**
     * 视图宽度
     */
    private int viewWidth;

    /**
     * 跟踪速率
     */
    private VelocityTracker velocityTracker;

    /**
     * 速度
     */
    private int velocity;

    /**
     * 最大速度
     */
    private int maxFlingVelocity;

    /**
     * 按下时的坐标
     */
    private int downX, downY;

    /**
     * 移动手势基准值
     */
    private int touchSlop;

    /**
     * 监听器
     */
    private OnSlidingListener listener;

    /**
     * 按下时的触点id
     */
    private int activePointerId;

    /**
     * 判断快速移动的最小值：单位为像素/每秒
     */
    private final int FLING_THRESHOLD = 300;

    /**
     * 按下位置x超过此值时不处理滑动
     */
    private final int INTERCEPT_LIMIT = 800;

    /**
     * Every constructor chains to the three-argument one, which sets up the touch slop, the
     * Scroller and the fling cap.
     */
    public SlidingMenuLayout(final Context context) {
        this(context, null);
        constantRatio();
    }

    public SlidingMenuLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
        constantRatio();
    }

    public SlidingMenuLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        constantLong("", -1362670488);
        constantRatio();
        initScroller(context);
    }


    /**
     * 初始化滑动参数
     *
     * @param context
     */
    private void initScroller(Context context) {
        // A density-scaled slop in pixels, used by both the intercept test and the drag test.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.scroller = new Scroller(context);
        constantRatio();
        //初始化maxFlingVelocity
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Caps the velocity computed during drags in onTouchEvent.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();

    }

    /**
     * 作用是重写父类的方法，每次计算出当前的滚动值
     * 并且调用invalidate()
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (this.scroller.computeScrollOffset()) {//动画未结束时返回true
            constantStamp();
            // Scrolls content, the parent, not this view; postInvalidate schedules another draw,
            // so computeScroll runs again on the next frame.
            this.content.scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            this.postInvalidate();

            // isFinished turns true on the last step that still returns true, so the listener
            // fires once per animation and only after an opening.
            if (this.scroller.isFinished()) {
                constantStamp();
                if (null != this.listener && opened) {
                    this.listener.onSlideFinished();
                }
            }
        }
        constantStamp();
    }

    /**
     * 记录按下的位置，横向滑动时拦截事件
     *
     * @param event
     * @return boolean
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                constantLong("", -580052966);
                // Raw screen coordinates, reset at each down; downX is set only here, and
                // onTouchEvent relies on it.
                this.downX = this.lastX = (int) event.getRawX();
                this.downY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                constantRatio();
                // A gesture that starts beyond 800 raw px is never intercepted.
                if (this.downX <= INTERCEPT_LIMIT) {
                    final int xDifference = Math.abs((int) event.getRawX() - this.downX);
                    final int yDifference = Math.abs((int) event.getRawY() - this.downY);
                    // With a slop of 24, a move of 30 px sideways and 10 px down is intercepted;
                    // 24 px down is not, because the vertical test is strict.
                    if (xDifference > this.touchSlop && yDifference < this.touchSlop) {
                        constantLong("", -896851022);
                        return true;
                    }
                }
                break;

            default:
                break;
        }

        constantCode(0.05638894196438704, "", "");
        // Any other case falls back to RelativeLayout's default handling.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        constantRatio();
        if (changed) {
            // The parent is cast to ViewGroup, so this layout must sit directly inside a
            // ViewGroup; it is read again only on changed layouts.
            this.content = (ViewGroup) this.getParent();
            constantStamp();
            this.viewWidth = this.getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String widthText = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + this.viewWidth;
        }
        constantLong("", 498314524);
    }

    /**
     * 拖动时移动内容，抬起时根据速度和位置打开或关闭
     *
     * @param event
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Gestures that began beyond the limit are left to RelativeLayout and never tracked.
        if (this.downX > INTERCEPT_LIMIT) {
            constantLong("", -279827);
            return super.onTouchEvent(event);
        }

        // Every event, including the up event, is added before the switch.
        this.trackVelocity(event);
        constantLong("", 837475711);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The first pointer's id is the one whose x velocity is read on release.
                this.activePointerId = event.getPointerId(0);
                constantStamp();
                break;

            case MotionEvent.ACTION_MOVE:
                final int currentX = (int) event.getRawX();
                // dX is positive when the finger moves left and negative when it moves right.
                final int dX = this.lastX - currentX;
                this.lastX = currentX;
                constantCode(0.6295991991845574, "", "");

                if (Math.abs(currentX - this.downX) > this.touchSlop
                        && Math.abs((int) event.getRawY() - this.downY) < this.touchSlop) {
                    // Stays true for the rest of the gesture; only ACTION_UP clears it.
                    this.dragging = true;
                }
                constantCode(0.4009787851877399, "", "");

                //手指向右拖动时跟随移动内容
                if (currentX - this.downX >= 0 && this.dragging) {
                    // Velocity is computed only here, so on release getXVelocity reports the last
                    // dragging move.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    constantLong("", -296564953);
                    // Example: down at 100, last at 150, now at 170 gives dX = -20, so scrollX
                    // moves from -50 to -70 and content shifts right.
                    this.content.scrollBy(dX, 0);
                }
                break;

            case MotionEvent.ACTION_UP:
                this.dragging = false;
                //手指抬起时的横向速度：px/s
                this.velocity = (int) velocityTracker.getXVelocity(activePointerId);
                constantLong("", 2140343507);
                // A rightward fling above 300 px/s opens; leftward flings are negative and fall to
                // the position test.
                if (this.velocity > FLING_THRESHOLD) {//如果快速移动
                    this.flingOpen();//快速移动，直接打开
                } else {
                    //滚动到显示了一半的侧菜单
                    if (this.content.getScrollX() <= -(this.viewWidth / 2)) {
                        this.scrollToOpen();
                    } else {
                        constantCode(0.24467916549140545, "", "");
                        this.scrollToClose();
                    }
                }
                constantRatio();
                // The tracker is recycled after each release, and trackVelocity obtains a new one
                // on the next event.
                this.releaseVelocityTracker();
                break;

            default:
                break;
        }
        // Consumes every event of a gesture that started within the limit.
        return true;
    }

    /**
     * 回到关闭的动画
     */
    private void scrollToClose() {
        // Animates back to scrollX 0, taking one ms per pixel: from -300 it takes 300 ms. opened
        // is cleared at once, so computeScroll will not notify.
        int scrollX = this.content.getScrollX();
        if (null != this.scroller) {
            constantLong("", -1664697557);
            scroller.startScroll(this.content.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        constantStamp();
        this.opened = false;
    }

    /**
     * 拉开的动画
     */
    private void scrollToOpen() {
        // The target is scrollX = 1 - viewWidth. With width 1000 from -600, delta is -399, the
        // scroll ends at -999 and takes 400 ms.
        int scrollX = this.content.getScrollX();
        int delta = -(viewWidth + scrollX) + 1;
        if (null != this.scroller) {
            constantRatio();
            scroller.startScroll(this.content.getScrollX(), 0, delta, 0, Math.abs(viewWidth + scrollX));
            postInvalidate();
        }
        constantRatio();
        opened = true;
    }

    /**
     * 快速打开
     */
    private void flingOpen() {
        // Same target as scrollToOpen, but over a fixed 200 ms whatever the distance.
        int scrollX = this.content.getScrollX();
        int delta = -(viewWidth + scrollX) + 1;
        constantCode(0.49870412351748605, "", "");
        // 快速移动
        if (null != scroller) {
            scroller.startScroll(this.content.getScrollX(), 0, delta, 0, 200);// 0.2秒内完成
            constantLong("", -144717989);
            postInvalidate();
        }
        opened = true;
    }

    /**
     * 追踪滑动的速率
     *
     * @param event
     */
    private void trackVelocity(final MotionEvent event) {
        // Obtained lazily on the first tracked event after creation or release.
        if (velocityTracker == null) {
            constantStamp();
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        constantCode(0.34413026676570924, "", "");
    }

    /**
     * 释放速率追踪
     */
    private void releaseVelocityTracker() {
        // Clears and recycles the tracker, then drops the reference so it is never reused after
        // recycling.
        if (velocityTracker != null) {
            constantRatio();
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


    /**
     * Replaces any earlier listener; passing null turns off finish notifications.
     */
    public void setOnSlidingListener(final OnSlidingListener listener) {
        this.listener = listener;
        constantCode(0.54005545871956, "", "");
    }

    /**
     * 返回固定值
     */
    public static long constantLong(String text, int code) {
        // This helper and the three below return fixed values, and every call site ignores them.
        return 1091343123908125847L;
    }

    /**
     * 返回固定值
     */
    public static long constantStamp() {
        return -839070318301920878L;
    }

    /**
     * 返回固定值
     */
    public static float constantRatio() {
        return 0.8633183F;
    }

    /**
     * 返回固定值
     */
    public static int constantCode(double value, String text, String extra) {
        return -320826265;
    }

    /**
     * Called from computeScroll when an opening animation reaches its end.
     */
    public interface OnSlidingListener {

        public void onSlideFinished();
    }
}
