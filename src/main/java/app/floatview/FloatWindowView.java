/*
 * Turns an inflated layout into a panel the user can drag inside its parent, which slides to the
 * left or right edge when released. A touch-down records the pointer's screen position, recomputes
 * the drag limits from the parent's size and stops any running slide. Each move shifts the view by
 * how far the pointer moved, clamped to those limits. Lifting the finger starts the slide and, for
 * a short press that barely moved, calls the click listener.
 */
package app.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

public class FloatWindowView extends FrameLayout {

    /**
     * Screen (raw) coordinates of the previous touch event. moveView subtracts them to get a
     * per-event delta, so dragging works in screen space wherever the view sits.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Largest x and y the view may take while staying fully inside the parent. Both stay 0 until a
     * touch-down finds a parent.
     */
    private int maxX;
    private int maxY;

    /**
     * The running slide animation, or null. It is kept so a new touch can stop it before dragging.
     */
    private ValueAnimator animator;

    private float pressX;
    private float pressY;
    private long pressTime;
    private final long clickTimeout = 500L;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // Slides the view to the nearer horizontal edge of the parent
    private void startSnapAnimation() {
        float startX = getX();
        // The animated value is an offset added to startX, chosen so the view ends at 0 or at
        // maxX. With maxX 800 and startX 300, 300 < 400 gives -300 and the view ends at 0. With
        // startX 500 the offset is +300 and it ends at 800.
        float endX = startX < (float) maxX / 2f ? -startX : maxX - startX;
        animator = ValueAnimator.ofFloat(0f, endX);
        animator.setDuration(300L);
        animator.addUpdateListener(animation -> onAnimationUpdate(startX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field once the slide finishes, so a later touch has nothing to
                // cancel.
                cancelAnimation();
            }
        });
        animator.start();
    }

    private void moveView(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        // Moving by the delta rather than to the raw position keeps the spot the finger grabbed
        // under the finger.
        float newX = getX() + dx;
        float newY = getY() + dy;
        // Clamping here keeps the slide's starting point inside 0 to maxX.
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        setX(newX);
        setY(newY);

        lastRawX = rawX;
        lastRawY = rawY;
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel because cancel reports an end to them, which
            // would call back into this method.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void onAnimationUpdate(float startX, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        setX(startX + value);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                pressX = lastRawX;
                pressY = lastRawY;
                pressTime = System.currentTimeMillis();

                // Bounds are refreshed on every press, so a parent resized since the last drag is
                // respected.
                updateBounds();
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                moveView(event);
                break;
            case MotionEvent.ACTION_UP:
                // The slide starts on every release, whether or not it counts as a click.
                startSnapAnimation();
                // A short press with little movement counts as a click
                if (System.currentTimeMillis() - pressTime <= clickTimeout) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    // Movement is measured against the press position in screen pixels, 20 per
                    // axis.
                    if (Math.abs(rawX - pressX) <= 20 && Math.abs(rawY - pressY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Returning true claims the whole gesture, so the move and up events keep arriving here.
        return true;
    }

    /**
     * Kept apart from the standard click listener because this onTouchEvent never hands events to
     * the superclass, which is what normally fires a click.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
