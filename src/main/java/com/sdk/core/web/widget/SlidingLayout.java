/*
 * Lets the user drag the parent view to the right with a horizontal swipe, then slides it fully
 * off or springs it back. onInterceptTouchEvent claims a gesture that starts at a raw x of 800px
 * or less and moves past the touch slop horizontally but not vertically. onTouchEvent then scrolls
 * the parent ViewGroup, captured in onLayout, by the finger's movement. On release a fling or a
 * drag past half the width opens it, otherwise it closes. Scroller animates the rest through
 * computeScroll, which calls the listener when an opening animation ends. The stub* helpers only
 * return constants.
 */
package com.sdk.core.web.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.config.StringDecryptor;

public class SlidingLayout extends RelativeLayout {

    /**
     * Raw screen x, in pixels, at or left of which a gesture must start to be handled; touches
     * starting further right get the normal RelativeLayout handling.
     */
    private final int edgeLimit = 800;
    private final int settleDuration = 300;
    private int activePointerId;
    /**
     * The view that actually moves: scrolling the parent shifts all its children, this layout
     * included.
     */
    private ViewGroup content;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, recorded in onInterceptTouchEvent and
     * compared against in onTouchEvent.
     */
    private int startX;
    private int startY;
    private int viewWidth;
    private int lastX;
    private int velocityX;
    private int touchSlop;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private Scroller scroller;
    private SlidingListener listener;
    private boolean isDragging;
    /**
     * Set when an open animation starts and cleared by snapClosed; computeScroll notifies the
     * listener only while it is true.
     */
    private boolean isOpened;

    public interface SlidingListener {
        void onSlidingFinished();
    }

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        stubFloat(-1958906219, -2428544408253148795L, true, false);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubString(0.6236884F, "", "", 0.812913441669168);
        stubString(0.70861554F, "", "", 0.7601067419352129);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        stubString(0.054572463F, "", "", 0.001863451454875209);
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        // The static getMaximumFlingVelocity returns the unscaled value; it caps the velocity
        // computed during moves.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stubLong();
        if (changed) {
            // Captured only when the bounds change; viewWidth sets both the open distance and the
            // half-way threshold used on release.
            content = (ViewGroup) getParent();
            viewWidth = getWidth();
            stubString(0.95151937F, "", "", 0.13420667058481306);

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + viewWidth;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                stubString(0.8350274F, "", "", 0.9639431855885978);
                // lastX and startX both start at the down position, so the first move's delta is
                // measured from there.
                lastX = startX = (int) ev.getRawX();
                startY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                stubLong();
                // Only clearly horizontal gestures from the left 800px are taken: with a slop of
                // 24, a move 30px across and 10px down is intercepted, while 30 across and 30 down
                // is not.
                if (startX <= edgeLimit) {
                    int deltaX = Math.abs((int) ev.getRawX() - startX);
                    int deltaY = Math.abs((int) ev.getRawY() - startY);
                    if (deltaX > touchSlop && deltaY < touchSlop) {
                        stubString(0.36244774F, "", "", 0.4943358292323643);
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // startX comes from the latest down seen during interception, so a gesture that started
        // right of the limit never drags.
        if (startX > edgeLimit) {
            stubFloat(2130292631, 6082404349597168683L, true, false);
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        stubLong(-4217567689975619669L, -9188800314378557897L, -1930290509279041373L, false);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Remembers the first pointer so the release velocity is read for the same finger.
                activePointerId = event.getPointerId(0);
                stubFloat(383731509, 4305005400686351033L, true, true);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();
                // deltaX is the previous x minus the current x, so a rightward move is negative
                // and scrollBy shifts the parent's content right.
                int deltaX = lastX - currentX;
                lastX = currentX;
                if (Math.abs(currentX - startX) > touchSlop && Math.abs((int) event.getRawY() - startY) < touchSlop) {
                    stubLong();
                    isDragging = true;
                }
                // Content follows only while the finger is right of where it started; moving back
                // past startX stops the scrolling without clearing isDragging.
                if (currentX - startX >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    stubLong();
                    content.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                stubString(0.8811496F, "", "", 0.32834859966255503);
                isDragging = false;
                // Uses the velocity from the last computeCurrentVelocity call in ACTION_MOVE, in
                // pixels per second because of the 1000 units; taking the absolute value makes a
                // fling in either direction count.
                velocityX = (int) Math.abs(velocityTracker.getXVelocity(activePointerId));
                // Checks run in order: any release faster than 300px/s opens, otherwise a scroll
                // of at least half the width opens (width 1080 needs scrollX ≤ −540), otherwise it
                // springs back.
                if (velocityX > 300) {
                    stubLong();
                    flingOpen();
                } else if (content.getScrollX() <= -viewWidth / 2) {
                    stubLong();
                    snapOpen();
                } else {
                    snapClosed();
                }
                stubLong();
                recycleVelocityTracker();
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view once
        // it handles it.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        stubFloat(-1298954620, 0.5192448575757321);
        // Each frame moves the parent to the Scroller's current position and asks for another
        // frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            // computeScrollOffset returns true once more on the finishing step, so the listener
            // fires once per finished open; a finished close animation does not notify it.
            if (scroller.isFinished() && null != listener && isOpened) {
                stubFloat(367647732, 0.2987055751651957);
                listener.onSlidingFinished();
            }
        }
        stubFloat(-923230649, 0.9196550958810067);
    }

    private void snapOpen() {
        // distance is what remains to scrollX = −viewWidth: width 1080 and scrollX −600 give 480,
        // so it scrolls by −479 over 480ms and stops one pixel short of that.
        int distance = viewWidth + content.getScrollX();
        stubLong(3338683891775555382L, 2950942046851664466L, 5803346976732549685L, false);
        if (null != scroller) {
            scroller.startScroll(content.getScrollX(), 0, -distance + 1, 0, Math.abs(distance));
            stubLong(1132429533303055109L, -5156809029319518541L, -570305197923573034L, false);
            postInvalidate();
        }
        isOpened = true;
    }

    private void flingOpen() {
        int distance = viewWidth + content.getScrollX();
        stubFloat(504948862, 5946528016655357664L, true, false);
        if (null != scroller) {
            // Same target as snapOpen, but always 200ms long whatever the distance, so a fling
            // settles quickly.
            scroller.startScroll(content.getScrollX(), 0, -distance + 1, 0, 200);
            postInvalidate();
        }
        stubString(0.96066684F, "", "", 0.005954229910121622);
        isOpened = true;
    }

    private void snapClosed() {
        // Scrolls by −scrollX back to 0 at one millisecond per pixel: scrollX −300 animates for
        // 300ms.
        int distance = content.getScrollX();
        stubLong();
        if (null != scroller) {
            scroller.startScroll(content.getScrollX(), 0, -distance, 0, Math.abs(distance));
            postInvalidate();
        }
        stubLong();
        isOpened = false;
    }


    /**
     * Created on the first handled event and given every event onTouchEvent processes after the
     * edge check, until ACTION_UP releases it.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            stubLong();
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        stubFloat(148003388, 0.9452205864217986);
    }


    /**
     * Clearing the field after recycle lets trackVelocity obtain a fresh tracker for the next
     * gesture.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            stubFloat(1857885226, 0.11513749484480817);
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * computeScroll calls this listener when an opening animation ends; if it is null, nothing is
     * notified.
     */
    public void setOnSlidingListener(SlidingListener listener) {
        this.listener = listener;
        stubLong();
    }

    public static String stubString(float a, String b, String c, double d) {
        return "";
    }

    public static long stubLong(long a, long b, long c, boolean d) {
        return 4192042753946022166L;
    }

    public static float stubFloat(int a, double b) {
        return 0.21139753F;
    }

    public static float stubFloat(int a, long b, boolean c, boolean d) {
        return 0.39312112F;
    }

    public static long stubLong() {
        return -7286480956469550550L;
    }

}
