/*
 * Turns a stream of MotionEvents into drag, fling and pinch-scale calls on a GestureListener.
 * onTouchEvent passes each event first to a ScaleGestureDetector, whose listener forwards finite
 * scale factors with the focus point. It then passes the event to handleTouch, which tracks one
 * active pointer, its last position and a VelocityTracker across DOWN, MOVE, POINTER_UP, UP and
 * CANCEL. A drag begins once movement reaches the touch slop, and a fast enough release triggers
 * onFling. Because state carries over between events, one instance must see every event of a
 * gesture in order.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class GestureHandler{

    private GestureListener listener;

    /**
     * Built once in the constructor and fed each event before handleTouch, so scaling and dragging
     * can report during the same gesture.
     */
    private final ScaleGestureDetector scaleDetector;

    /**
     * Marks that no finger is active. It is set on UP and CANCEL, and the pointer-index lookup
     * then falls back to pointer id 0.
     */
    private static final int INVALID_POINTER = -1;

    /**
     * Distance in pixels, scaled for screen density by ViewConfiguration, that a finger must move
     * before a drag starts.
     */
    private final float touchSlop;
    /**
     * lastX and lastY hold the position at touch down or at the last reported drag step. They are
     * not advanced before the drag starts, so the slop is measured from the down point.
     */
    private float lastX;
    private float lastY;
    /**
     * Becomes true once the slop is crossed and stays true until the next DOWN. CANCEL does not
     * clear it.
     */
    private boolean dragging;
    private int activePointerId = INVALID_POINTER;
    /**
     * Index of the active pointer within the latest event, recomputed at the end of handleTouch
     * and read by getPointerX and getPointerY on the next event. It can be -1 when the active id
     * is absent from that event.
     */
    private int activePointerIndex = 0;
    /**
     * Obtained on DOWN, then recycled and set to null on UP or CANCEL. Between those it only
     * receives the DOWN event, moves made while dragging, and the final UP.
     */
    private VelocityTracker velocityTracker;
    /**
     * Pixels per second that either velocity axis must reach on release for a fling.
     */
    private final float minFlingVelocity;

    public GestureHandler(Context context, GestureListener listener){

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {

                float scaleFactor = detector.getScaleFactor();
                // Returning false tells the detector that the event is not handled, so it keeps
                // accumulating movement and a bad factor never reaches the listener.
                if(Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)){
                    return false;
                }

                getListener(GestureHandler.this).onScale(scaleFactor,detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on delivering onScale for this gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };

        scaleDetector = new ScaleGestureDetector(context,scaleGestureListener);

    }

    /**
     * If the stored index is invalid, for example -1, getX(int) throws and the catch falls back to
     * the first pointer's x.
     */
    private float getPointerX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getPointerY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }


    public static GestureListener getListener(GestureHandler gestureHandler) {
        return gestureHandler.listener;
    }

    private boolean handleTouch(MotionEvent event) {
        // Masking strips the pointer-index bits, so POINTER_UP for any finger matches its case.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                final float x = getPointerX(event);
                final float y = getPointerY(event);
                final float dx = x - lastX;
                final float dy = y - lastY;
                if (!dragging) {
                    // Example with a slop of 8: a down at (100,100) then a move to (105,104) gives
                    // √41≈6.4, so no drag. A move to (106,106) gives √72≈8.49, so the drag starts
                    // and onDrag(6,6) is reported.
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging) {// 拖拽动作
                    // The deltas are measured since the previous report, not since touch down.
                    listener.onDrag(dx, dy);

                    lastX = x;
                    lastY = y;

                    // The tracker is null if a MOVE arrives without a preceding DOWN.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {// 第二个手指抬起
                // Index of the finger that lifted, taken from the raw action by PointerIndexUtil.
                final int pointerIndex = PointerIndexUtil.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the active finger lifts, another of the first two pointers takes over.
                    // Resetting lastX and lastY to its position stops the next move from reporting
                    // a jump between the fingers.
                    final int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {// 手指按下
                activePointerId = event.getPointerId(0);

                if (velocityTracker != null) {
                    // Releases any tracker left by a gesture that ended without UP or CANCEL.
                    velocityTracker.recycle();
                }
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }

                lastX = getPointerX(event);
                lastY = getPointerY(event);
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {// 触摸取消
                // A cancel drops the tracker without a fling.
                activePointerId = INVALID_POINTER;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            }
            case MotionEvent.ACTION_UP: {// 手指抬起
                activePointerId = INVALID_POINTER;
                if (dragging) {
                    if (velocityTracker != null) {
                        lastX = getPointerX(event);
                        lastY = getPointerY(event);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        // A unit of 1000 makes the velocities come out in pixels per second.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // If the velocity reaches minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;
            }
        }

        // After UP or CANCEL the id is invalid, so this resolves the index of pointer id 0
        // instead.
        activePointerIndex = event.findPointerIndex(
                activePointerId != INVALID_POINTER ? activePointerId : 0);

        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    public boolean onTouchEvent(MotionEvent event){

        try {
            // An IllegalArgumentException from the detector or handleTouch, such as one raised for
            // a bad pointer index, is swallowed and the event is still reported as consumed.
            scaleDetector.onTouchEvent(event);
            return handleTouch(event);
        }catch (IllegalArgumentException e){
            return true;
        }

    }

    public boolean isDragging(){
        return dragging;
    }

    /**
     * True while the ScaleGestureDetector is mid-pinch. This is independent of dragging.
     */
    public boolean isScaling(){
        return scaleDetector.isInProgress();
    }

}
