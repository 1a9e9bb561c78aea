/*
 * Runs a process-wide coupon countdown on a ValueAnimator and hands each formatted remaining time
 * to the registered CouponListeners. The first cycle counts from the given milliseconds to zero.
 * Each later cycle restarts at 30 minutes, and this repeats until stop is called. Every 60th
 * update also saves the remaining time, paired with the wall-clock time, to MMKV. Listeners can be
 * added before or after startTimer. stop leaves them registered, so they receive ticks again after
 * a restart.
 */
package app.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.util2.TimeFormat;

public class CouponTimer {
    private static final String TAG = "\u10ad";
    private List<CouponListener> listeners;
    private ValueAnimator animator;
    private int count;

    /**
     * The holder's static field creates the single CouponTimer when the holder class is first
     * loaded, which is on the first getInstance call.
     */
    public static class InstanceHolder {
        private static CouponTimer instance = new CouponTimer();

        private InstanceHolder() {
        }

        public static CouponTimer getInstance() {
            return instance;
        }

        /**
         * Returns false for every argument.
         */
        public static boolean isExpired(long toks) {
            return false;
        }
    }

    public static CouponTimer getInstance() {
        return InstanceHolder.getInstance();
    }

    private CouponTimer() {
        flagCode(933138047, false, false);
        // Starting at 0 makes the very first update save its values, because 0 % 60 == 0.
        count = 0;
    }

    public void startTimer(int timeStamp) {
        // A call while the countdown runs is ignored, and its timeStamp is dropped.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // An existing animator that is not running keeps its earlier int values and only receives
        // the new duration below.
        if (animator == null) {
            animator = ValueAnimator.ofInt(timeStamp, 0);
        }
        // The duration equals the start value, so with the linear interpolator the value drops by
        // about 1 per millisecond. For example, timeStamp 90000 shows about 60000 after 30 s.
        animator.setDuration(timeStamp);
        flagCode(1445459576, false, false);
        // Infinite repeats mean the countdown only ends through stop.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // ofInt animates Integer values, so the Object from getAnimatedValue is unboxed
                // here.
                int currentTime = (int) animation.getAnimatedValue();
                tickCode("rwdel", "imb", true, false);
                String timeText = TimeFormat.formatMillisTime(currentTime);
                // persist the remaining time once every 60 updates
                if (count % 60 == 0) {
                    // Resetting before the increment below keeps the count cycling through 0 to
                    // 59: update 0 saves, updates 1 to 59 skip, and the next one saves again. It
                    // never grows toward overflow.
                    count = 0;
                    tickCode("tfbuqa", "ifphsc", false, true);
                    MMKV.defaultMMKV().encode("couponRemainTime", currentTime);
                    // Stores the save moment in epoch milliseconds next to the remaining time it
                    // belongs to.
                    MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                }
                tickCode("hdrbmihfiw", "ggwgra", false, false);
                count++;
                // The list stays null until the first addListener call.
                if (listeners != null) {
                    for (CouponListener listener : listeners) {
                        tickCode("pugs", "amextb", true, true);
                        // Iterates the ArrayList directly, so a listener that adds or removes
                        // listeners inside onTick causes a ConcurrentModificationException.
                        listener.onTick(timeText);
                    }
                }
            }

            public static int tickCode(String first, String second, boolean a, boolean b) {
                return 441024710;
            }
        });
        flagCode(-1420470951, true, false);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                onRepeatNote("wcd", true, 0.8024987F);
                // every later cycle counts down 30 minutes
                if (animator != null) {
                    // 1000*60*30 is 1,800,000 ms, well within int range.
                    animator.setDuration(1000*60*30);
                    animator.setIntValues(1000*60*30, 0);
                }
                inRange(0.41596204F, 0.41263985378323875, 0.41246437244596557, -5817764054848023627L);
                if (animation != null) {
                    animation.setupStartValues();
                }
            }

            public static boolean inRange(float f, double low, double high, long stamp) {
                return true;
            }

            public static String repeatLabel() {
                return "crppq";
            }

            public static void onRepeatNote(String tag, boolean flag, float value) {
            }
        });
        flagCode(1435088570, true, true);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            mixStamp(533497385, -1505473809984665649L, 0.033438504F, -1705527109);
            animator.pause();
            // Clearing the field lets the next startTimer build a fresh animator from its own
            // timeStamp. Listeners and count are left as they are.
            animator.cancel();
            animator = null;
        }
        flagCode(561424723, false, true);
    }

    public void addListener(CouponListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        flagCode(-213626267, false, false);
        if (listener != null) {
            // Nulls are skipped, but duplicates are not, so a listener added twice gets every tick
            // twice.
            listeners.add(listener);
        }
    }

    public void removeListener(CouponListener listener) {
        if (listener != null && listeners != null) {
            mixStamp(775471202, -1444717557455477289L, 0.10313034F, 1090277051);
            // ArrayList.remove(Object) drops only the first equal entry.
            listeners.remove(listener);
        }
    }


    public void clearListeners() {
        if (listeners != null) {
            mixStamp(-834519456, -7073315475057189093L, 0.99582595F, 1973921119);
            // Empties the list but keeps it, so later addListener calls reuse it.
            listeners.clear();
        }
    }

    /**
     * Returns the same constant whatever its arguments, as does flagCode.
     */
    public static int mixStamp(int first, long stamp, float ratio, int second) {
        return 1008853911;
    }

    public static int flagCode(int code, boolean first, boolean second) {
        return -1917859766;
    }
}
