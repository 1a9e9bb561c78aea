/*
 * Moves the layout around inside a rectangle in straight diagonal legs, bouncing off the bottom
 * and top and turning back at the left and right sides. start() either waits for one global layout
 * pass or calls placeAndShow(), which fills movingRange from the parent when it is empty, sets a
 * random or edge position, shows the view and starts the first leg. Each leg is a linear animator
 * over x whose update listener derives y from the horizontal distance and the leg's angle, and
 * whose end listener starts the next leg unless isStopped is set. isPending blocks re-entry while
 * a run is active, and stop(), hiding or detaching cancels the animator. A bound Lifecycle pauses
 * and resumes the animator.
 */
package app.pub.core.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingLayout extends RelativeLayout {

    /**
     * Set by start() and kept while legs run; cleared only by stop(), by startAnimation() when
     * there is no room, or when a leg ends after a stop. While set, start() returns at once.
     */
    private boolean isPending;
    /**
     * Checked by the end listener: when set, no further leg is started.
     */
    private boolean isStopped;
    private final Random random;
    private ValueAnimator animator;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    /**
     * Leg angle in degrees measured from vertical; startAnimation() replaces it with a value from
     * 30 to 69 for each leg.
     */
    private int angle;

    /**
     * True while y decreases; onAnimationUpdate() flips it at the bottom and top limits.
     */
    private boolean bouncingUp;
    /**
     * True when the current leg runs from the right side toward movingRange.left.
     */
    private boolean atRightEdge;

    /**
     * y at the start of the current leg; each update offsets from it.
     */
    private int baseY;
    private int startX;
    private int endX;

    private long maxDuration;
    /**
     * Area the view moves in, in the parent's coordinates; empty until setMovingRange() or
     * ensureMovingRange() fills it.
     */
    private final Rect movingRange;


    public BouncingLayout(@NonNull Context context) {
        this(context, null);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();

        this.angle = 60;
        this.maxDuration = 5000;

        movingRange = new Rect();

        setTranslationZ(10);
    }

    private void placeAndShow(boolean silent) {
        // Runs first, since both positioning methods and startAnimation() read movingRange.
        ensureMovingRange();

        if (silent) {
            setRandomPosition();
        } else {
            setEdgePosition();
        }

        // Clears isStopped and calls start(false), which returns at once because isPending is
        // still set, so only the startAnimation() below runs.
        setVisibility(VISIBLE);

        startAnimation();
    }

    private void ensureMovingRange() {
        // Fills the range only once, so a range given to setMovingRange() is kept; the parent must
        // be a ViewGroup.
        if (movingRange.isEmpty()) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            String msg = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * Puts the view against the right side of the range at y 0; an axis with no spare room is left
     * as it is. E.g. range right 1080 and width 200 give x 880.
     */
    private void setEdgePosition() {
        int width = getWidth();
        int height = getHeight();

        int deltaX = movingRange.right - width;
        int deltaY = movingRange.bottom - height;
        if (deltaX > 0) {
            setX(deltaX);
        }
        if (deltaY > 0) {
            setY(0);
        }
    }

    /**
     * Random.nextInt() throws for a bound of zero or less, so an axis moves only when the range is
     * larger than the view. E.g. a range 1080 wide from 0 and width 200 give x from 0 to 879.
     */
    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();

        int deltaX = movingRange.width() - width;
        int deltaY = movingRange.height() - height;
        if (deltaX > 0) {
            int x = movingRange.left + random.nextInt(deltaX);
            setX(x);
            String msg = "setRandomPosition x:" + x;
        }
        if (deltaY > 0) {
            int y = movingRange.top + random.nextInt(deltaY);
            setY(y);
            String msg = "setRandomPosition y:" + y;
        }
    }

    private void startAnimation() {
        // With no room on either axis there is no motion; isPending is cleared so a later start()
        // can try again.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            isPending = false;
            return;
        }

        // Listeners are removed before cancel() so the old end listener cannot start a second
        // chain of legs.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        // Each leg starts from wherever the last one stopped and picks a fresh angle.
        baseY = (int) getY();
        angle = random.nextInt(40) + 30;

        computeTargets();

        animator = ObjectAnimator.ofInt(startX, endX);
        int distance = Math.abs(startX - endX);
        // Works out to 6 ms per pixel, capped at maxDuration, so a 500 px leg lasts 3000 ms.
        long duration = Math.min((long) (distance / 0.05 * 0.3), maxDuration);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener((animation) -> {
            onAnimationUpdate(distance, animation);
        });

        // Runs both for natural ends and for cancel(), so it chains legs at the sides and
        // continues after a bounce.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (isStopped) {
                    isPending = false;
                } else {
                    restartAnimation(BouncingLayout.this);
                }
            }
        });
        animator.start();
    }

    private void onAnimationUpdate(int distance, ValueAnimator animation) {
        int animX = (int) animation.getAnimatedValue();

        setX(animX);

        // Horizontal distance covered so far in this leg, positive in either direction.
        int dx = atRightEdge ? startX - animX : animX - startX;

        // Move vertically along a line at the current angle, reversing at the bottom and top edges
        double y;
        if (bouncingUp) {
            y = baseY - dx / Math.tan(Math.toRadians(angle));
        } else {
            y = baseY + dx / Math.tan(Math.toRadians(angle));
        }

        // E.g. with dx 100, angle 45 shifts y by 100 px and angle 60 by about 58 px.
        int animY = (int) y;

        setY(animY);

        // cancel() here ends the leg, and the end listener then starts a new one from this point
        // with the direction flipped. The top bound is movingRange.top.
        if (!bouncingUp && animY >= movingRange.bottom - getHeight()) {
            bouncingUp = true;
            animator.cancel();
        }

        if (bouncingUp && animY <= movingRange.top) {
            bouncingUp = false;
            animator.cancel();
        }
    }

    /**
     * Direction flips only when x is exactly movingRange.left or exactly right - width. A restart anywhere else,
     * as after a bounce, keeps the last direction.
     */
    private void computeTargets() {
        int width = getWidth();

        float x = getX();
        if (x == movingRange.left) {
            atRightEdge = false;
        }

        // Holds the right edge of the range; rightward legs end at it minus the view width.
        int rangeWidth = movingRange.right;
        if (x == rangeWidth - width) {
            atRightEdge = true;
        }

        // E.g. range 0 to 1080 and width 200: from x 880 the leg runs left to 0, lasting min(880 *
        // 6, 5000) = 5000 ms; from x 300 with atRightEdge false it runs right to 880.
        startX = (int) x;
        endX = atRightEdge ? movingRange.left : rangeWidth - width;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removes the end listener and cancels, so no further leg starts on a detached view.
        stop();
    }

    /**
     * Cap in milliseconds for one leg; read when the next leg starts.
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * Null or empty rectangles are ignored and the values are copied; setting a range before
     * start() skips the parent lookup.
     */
    public void setMovingRange(Rect movingRange) {
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Any hide stops motion; VISIBLE starts a non-silent run unless one is already pending.
        if (visibility != VISIBLE) {
            stop();
        } else {
            isStopped = false;

            start(false);
        }
    }

    /**
     * Pauses on ON_PAUSE and resumes on ON_RESUME; a null lifecycle leaves the current binding as
     * it is.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }
        // Only one observer is kept; the previous one is removed from the lifecycle it was added to.
        if (lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
            onLifecycleEvent(source, event);
        };
        lifecycle.addObserver(lifecycleObserver);
        boundLifecycle = lifecycle;
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    /**
     * Listeners are removed before cancel() so the end listener does not start another leg.
     */
    public void stop() {
        isStopped = true;
        isPending = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Silent runs hide the view and reappear at a random position; other runs appear at the edge
     * position.
     */
    public void start(boolean silent) {
        if (isPending) {
            return;
        }

        isPending = true;
        isStopped = false;

        if (silent) {
            // Hiding calls stop(), which clears isPending, so it is set again to keep other calls
            // out until placement is done.
            setVisibility(INVISIBLE);
            isPending = true;
        }

        if (movingRange.isEmpty()) {

            // The range is taken from the parent, so wait until it has been laid out
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so placement happens once, on the first layout pass.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    placeAndShowFor(BouncingLayout.this, silent);
                }
            });

        } else {
            placeAndShow(silent);
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * Static forwarders to the instance; the layout and end listeners use the first two.
     */
    public static void placeAndShowFor(BouncingLayout p, boolean silent) {
        p.placeAndShow(silent);
    }

    public static void restartAnimation(BouncingLayout p) {
        p.startAnimation();
    }

    public static boolean isStopped(BouncingLayout p) {
        return p.isStopped;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setPending(BouncingLayout p, boolean flag) {
        return p.isPending = flag;
    }
}
