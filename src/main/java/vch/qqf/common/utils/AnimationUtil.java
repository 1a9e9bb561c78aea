package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/** Animator helpers. */
public class AnimationUtil {
    /**
     * Sets the animator duration scale back to 1, so that timed animations (the splash's progress)
     * run for their set duration even where the system setting turned animations off.
     */
    public static void fixDurationScale() {
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1f);
        } catch (Exception ignored) {
            // not on this platform
        }
    }
}
