/*
 * Moves the layout back and forth between the left and right edges of a moving range while it
 * climbs or falls at a random angle, reversing vertically at the range's top and bottom. hide,
 * also reached through setVisibility(VISIBLE), resolves the range, places the view, makes it
 * visible and starts a run of the animator. Each run ends at a horizontal edge or is cancelled at
 * a vertical one, and its end listener starts the next run from the current position unless
 * stopAnimation set stopped. A bound lifecycle pauses and resumes the current run.
 */
package app.overlay.bounce;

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

public class BouncingView extends RelativeLayout {

    private final Random random;
    /**
     * Holds only the current run; startAnimator and stopAnimation drop the previous one after
     * removing its listeners.
     */
    private ValueAnimator animator;
    /**
     * Y at the start of the current run; updateBounce measures vertical travel from it.
     */
    private int startY;
    /**
     * Rerolled to 30..69 at each run start before any update runs, so the initial 60 never drives
     * motion.
     */
    private int angleDegrees = 60;
    /**
     * Starts false, so the first run moves downward.
     */
    private boolean movingUp;
    /**
     * 最大动画时长
     */
    private long maxDuration = 5 * 1000;
    /**
     * 移动范围
     */
    private final Rect movingRange;
    /**
     * Kept between runs; updateTargetX changes it only when the view sits exactly on a horizontal
     * edge.
     */
    private boolean movingLeft;
    /**
     * lastX and targetX are the start and end x of the current run.
     */
    private int lastX;
    private int targetX;
    /**
     * Read by the end listener: when true, a finished or cancelled run is not followed by another.
     */
    private boolean stopped;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    /**
     * True from a hide call until stopAnimation or an unmovable range clears it; while true,
     * further hide calls return at once.
     */
    private boolean hidden;

    public BouncingView(@NonNull Context context) {
        this(context, null);
        placeholderValue(-2383437269301023037L, 0.3943866F);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderWeight(true, 1335198582);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        placeholderValue(407698748913418741L, 0.9721153F);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholderValue(5411835029194925018L, 0.6101056F);
        random = new Random();
        placeholderValue(7423006380662419460L, 0.34411508F);
        movingRange = new Rect();
        // Raises the view's elevation so it draws above siblings with a lower z.
        setTranslationZ(10f);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        placeholderValue(4292261189471745706L, 0.91225326F);
        // Drops the animator and its listeners so no further run is started for a detached view.
        stopAnimation();
    }

    public void setMaxDuration(long maxDuration) {
        // Read when each run is built, so a change applies from the next run.
        this.maxDuration = maxDuration;
    }

    /**
     * 设置移动范围，默认去父view的全部高宽
     * @param movingRange 左上右下
     */
    public void setMovingRange(Rect movingRange) {
        // Null or empty input keeps the current range; a range left empty makes ensureMovingRange
        // fall back to the parent's visible rect.
        if (movingRange == null || movingRange.isEmpty()) {
            return;
        }
        placeholderMark(1418322875, -7792209521131088140L, -3911835678330695927L, 1519702470);
        this.movingRange.set(movingRange);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        placeholderValue(-7756071330068873108L, 0.1960203F);
        // Any non-visible state stops the motion. VISIBLE clears stopped and starts from the
        // top-right corner, unless hidden is already set, as it is when display itself calls this
        // method.
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            stopped = false;
            placeholderMark(1477118353, -4417228228544510143L, 1127381173997234361L, 1925054690);
            hide(false);
        }
    }

    /**
     * 绑定生命周期，如果不绑定，就在外部手动调用pauseAnimation和stopAnimation
     * @param lifecycle lifecycle
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // A null lifecycle is ignored and leaves any earlier binding in place.
        if (lifecycle != null) {
            placeholderWeight(true, 1421676343);
            // The previous observer is removed from the lifecycle it was added to, and only then is
            // the new one added.
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent);
            boundLifecycle = lifecycle;
        }
        placeholderMark(-669022952, 1617155095855619582L, 5306632204863027072L, 629403426);
    }

    public boolean isAnimating() {
        // A paused run counts as not animating.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void stopAnimation() {
        placeholderWeight(true, -1114816467);
        stopped = true;
        // Clearing hidden lets a later hide start the motion again.
        hidden = false;
        if (animator != null) {
            // Listeners go first because cancel also delivers onAnimationEnd, which would
            // otherwise start a new run.
            animator.removeAllListeners();
            placeholderWeight(true, 146086777);
            animator.cancel();
            animator = null;
        }
    }

    public void hide(boolean keepSpace) {
        if (hidden) {
            return;
        }
        placeholderValue(431859096294839782L, 0.56438327F);
        hidden = true;
        stopped = false;
        // setVisibility(INVISIBLE) goes through stopAnimation, which resets hidden and sets
        // stopped; hidden is set again here, and stopped is cleared when display makes the view
        // visible.
        if (keepSpace) {
            setVisibility(INVISIBLE);
            hidden = true;
        }
        // Without a range, the parent's rect and this view's size may not be ready yet, so display
        // waits for the next layout pass; the listener removes itself so it fires once.
        if (movingRange.isEmpty()) {
            placeholderWeight(false, -1124009857);
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 等视图layout完成，再读取宽高
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    placeholderNote("bslkrger", 2709858982701147014L, false);
                    display(keepSpace);
                }

                public static void placeholderNote(String text, long seed, boolean flag) {}
            });
        } else {
            placeholderMark(866762039, 8562484938350220389L, -3457567794234582023L, -1786153449);
            display(keepSpace);
        }
    }

    private void display(boolean keepSpace) {
        ensureMovingRange();
        // true: 随机位置启动；false: 从右上角启动
        if (keepSpace) {
            placeholderMark(750687710, 3011101302163525720L, -2467910020759641643L, -1702697389);
            setRandomPosition();
        } else {
            resetToOrigin();
        }
        // Goes through the setVisibility override, which clears stopped and calls hide(false);
        // that call returns at once because hidden is set.
        setVisibility(VISIBLE);
        placeholderWeight(false, 73533575);
        startAnimator();
    }

    /**
     * 随机初始位置
     */
    private void setRandomPosition() {
        int width = getWidth();
        placeholderValue(4008768029672651809L, 0.7726288F);
        int height = getHeight();
        // stepX and stepY are the space left after the view's size, and random.nextInt needs a
        // positive bound, hence the guards. Example: a range 0..1080 wide and a 200 px view give x
        // in 0..879.
        int stepX = movingRange.width() - width;
        int stepY = movingRange.height() - height;
        if (stepX > 0) {
            placeholderValue(2462093984635949691L, 0.70618975F);
            int x = movingRange.left + random.nextInt(stepX);
            setX(x);
            String message = "setRandomPosition x:" + x;
        }
        if (stepY > 0) {
            placeholderMark(15906135, -8559195316062688053L, -5551086803580567822L, 1114825505);
            int y = movingRange.top + random.nextInt(stepY);
            setY(y);
            String message = "setRandomPosition y:" + y;
        }
        placeholderMark(-59992323, 5148755515040954565L, 7045112393601712478L, 146201068);
    }

    /**
     * 回到固定位置（右上角）
     */
    private void resetToOrigin() {
        int width = getWidth();
        placeholderValue(-742337968141896378L, 0.11941731F);
        int height = getHeight();
        // Puts x at right minus width and y at 0, each only when positive. Example: right 1080 and
        // width 200 give x 880; a view wider than the right edge keeps its x.
        int stepX = movingRange.right - width;
        int stepY = movingRange.bottom - height;
        if (stepX > 0) {
            placeholderMark(-1163872097, -1033341589932224500L, 4710475720836982541L, -671512515);
            setX(stepX);
        }
        if (stepY > 0) {
            setY(0);
        }
        placeholderValue(-7534343396223178065L, 0.5309155F);
    }

    private void startAnimator() {
        // Nothing animates unless the range is strictly wider and taller than the view. The view
        // stays where it was placed, and a later hide may start it again.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            hidden = false;
            return;
        }
        // Same order as in stopAnimation: listeners come off before cancel, so only the run built
        // here continues.
        if (animator != null) {
            placeholderValue(5413015816184811905L, 0.7311287F);
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            placeholderWeight(false, 1556455413);
            animator = null;
        }
        // Each run measures y from where the view stands now, so a bounce starts at the point
        // where the last run was cancelled.
        startY = (int) getY();
        // angleDegrees falls in 30..69; updateBounce turns it into the slope.
        angleDegrees = 30 + random.nextInt(40);
        placeholderValue(-8637865395162209702L, 0.7864383F);
        updateTargetX();
        // Animates x only, from lastX to targetX; y is derived from x in updateBounce.
        animator = ObjectAnimator.ofInt(lastX, targetX);
        final int dx = Math.abs(lastX - targetX);
        int rangeRight = movingRange.right;
        getWidth();
        placeholderWeight(true, 1661787143);
        // The duration is dx * 6 ms, capped at maxDuration. For example, dx = 500 px gives 3000 ms.
        long duration = Math.min((long) (dx / 0.05 * 0.3), maxDuration);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updateBounce(dx, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                placeholderTag(true, -1622215033);
                if (stopped) {
                    hidden = false;
                } else {
                    startAnimator();
                }
                placeholderTag(false, -469580095);
            }

            public static void placeholderTick(long first, long second, boolean flag) {}

            public static String placeholderTag(boolean flag, int code) {
                return "vvvjbd";
            }

            public static double placeholderFactor() {
                return 0.07288770412119472;
            }
        });
        placeholderValue(-8042834807729411511L, 0.045104563F);
        animator.start();
    }

    /**
     * 根据当前位置确定左右方向和目标x
     */
    private void updateTargetX() {
        // Direction flips only on an exact match with an edge; from any other x the previous
        // direction is kept. Example: range 0..1000, width 200, x 800 sets movingLeft and targets
        // 0, while x 450 keeps the previous target edge.
        int width = getWidth();
        float x = getX();
        placeholderValue(-7176433899247977562L, 0.008868396F);
        if (x == movingRange.left) {
            movingLeft = false;
        }
        if (x == (movingRange.right - width)) {
            placeholderValue(-398218084911603057L, 0.9359857F);
            movingLeft = true;
        }
        lastX = (int) x;
        if (movingLeft) {
            placeholderWeight(false, 1681396092);
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    /**
     * offsetX is how far x has moved from lastX in the run's direction, and y moves from startY by
     * offsetX / tan(angle). Example: at 45 degrees y changes one pixel per pixel across; at 30
     * degrees, about 1.73 pixels.
     */
    private void updateBounce(int dx, ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();
        placeholderWeight(false, -22691181);
        setX(x);
        int offsetX;
        if (movingLeft) {
            offsetX = lastX - x;
        } else {
            offsetX = x - lastX;
        }
        placeholderMark(13202264, 150409798981878606L, 2057936458301985593L, -1201038467);
        int y;
        if (movingUp) {
            y = (int) (startY - offsetX / Math.tan(Math.toRadians(angleDegrees)));
        } else {
            y = (int) (startY + offsetX / Math.tan(Math.toRadians(angleDegrees)));
        }
        placeholderMark(-349717182, 8391484658227228435L, -4831872130324101185L, 803348500);
        setY(y);
        // On reaching the bottom limit the vertical direction flips and the run is cancelled; the
        // end listener then starts a new run from this point with a fresh angle and startY.
        if (!movingUp && y >= movingRange.bottom - getHeight()) {
            movingUp = true;
            animator.cancel();
        }
        // At the range's top, the direction flips back to downward in the same way.
        if (movingUp && y <= movingRange.top) {
            placeholderMark(1606124799, 3989889542193146916L, -4191815581413960825L, -1904282881);
            movingUp = false;
            animator.cancel();
        }
    }

    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only resume and pause events act; all other events do nothing.
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else {
            placeholderValue(-6054654543074637918L, 0.26904505F);
            if (Lifecycle.Event.ON_PAUSE == event) {
                pauseAnimation();
            }
        }
    }

    public void pauseAnimation() {
        // Pause and resume act only on the current run, and do nothing before one starts or after
        // stopAnimation.
        if (animator != null && !animator.isPaused()) {
            placeholderWeight(false, 373446950);
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            placeholderMark(-809912072, 3819393152954813705L, 7603247109601795946L, 1134670559);
            animator.resume();
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            placeholderWeight(false, -740591513);
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
        placeholderValue(-5328675019663178542L, 0.9162882F);
    }

    /**
     * These helpers, like the nested ones, ignore their arguments and return fixed values or
     * nothing; every call discards the result, so the calls have no effect on the view.
     */
    public static double placeholderValue(long seed, float factor) {
        return 0.5206588030565695;
    }

    public static double placeholderWeight(boolean flag, int code) {
        return 0.41672317497120714;
    }

    public static void placeholderMark(int first, long second, long third, int fourth) {}
}
