/*
 * Computes positions for a deceleration animation on two axes. The fling path follows a
 * precomputed spline table, and the scroll path runs an interpolator over a stored delta. fling
 * sets the start, bounds, duration and clamped end point from the initial velocity, and the caller
 * then polls computeScrollOffset each frame and reads getCurrY until it returns false. Duration
 * and distance both come from the same log-scaled deceleration of the speed, so setFriction
 * changes both for later flings. abortAnimation and setFinalY change the end state of a running
 * animation in place.
 */
package com.elravo.adn.huichuan.view.scrollable;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * FlingScroller 用于惯性滚动场景，支持 SCROLL 和 FLING 两种模式。
 * 使用样条插值来计算惯性滚动的距离和持续时间。
 */
public class FlingScroller {

    /**
     * Selects the branch in computeScrollOffset; it starts at MODE_SCROLL (0), and fling sets
     * MODE_FLING.
     */
    private int mMode;
    /**
     * Deceleration for a fixed friction value; getSplineDeceleration and getSplineFlingDistance
     * multiply it by mFriction.
     */
    private float mFlingDeceleration;

    private final Interpolator mInterpolator;

    /**
     * Density-based factor; computeDeceleration only multiplies a friction value by it.
     */
    private final float mPhysicalCoeff;

    private int mStartX;
    private int mStartY;
    private int mFinalX;
    private int mFinalY;

    private int mMinX;
    private int mMaxX;
    private int mMinY;
    private int mMaxY;

    private int mCurrX;
    private int mCurrY;
    /**
     * Animation clock time in ms at fling start; every elapsed-time value is measured from it.
     */
    private long mStartTime;
    private int mDuration;
    private float mDurationReciprocal;
    private float mDeltaX;
    private float mDeltaY;
    /**
     * True when no animation is running; computeScrollOffset returns false only in this state.
     */
    private boolean mFinished;
    /**
     * When true, a fling started while another is still running may add the old velocity.
     */
    private boolean mFlywheel;
    private float mVelocity;
    private float mCurrVelocity;
    /**
     * Total fling distance, used to turn the spline slope into pixels per second for
     * mCurrVelocity.
     */
    private int mSplineDistance;
    /**
     * Starts at the system scroll friction; setFriction replaces it.
     */
    private float mFriction = ViewConfiguration.getScrollFriction();
    private float mDeceleration;

    /**
     * Ratio of two negative logs with the larger magnitude on top, so it is above 1 and
     * DECELERATION_RATE - 1, the divisor in the duration and distance formulas, is positive.
     */
    private static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    /**
     * Control points of the curve searched in the static block: P1 = 0.5 * 0.35 = 0.175 and P2 = 1
     * - 1 * 0.65 = 0.35.
     */
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLEXION);
    private static final int NB_SAMPLES = 100;
    /**
     * Normalized fling distance at 101 evenly spaced time points, filled once in the static block;
     * entry i is the distance at time i / 100.
     */
    private static final float[] SPLINE_POSITION = new float[NB_SAMPLES + 1];

    private static final int MODE_SCROLL = 0;
    private static final int MODE_FLING = 1;

    static {
        // For each sample y = i / 100, the inner loop bisects t until the curve x(t) lies within
        // 0.00001 of y. It then stores the curve value at that t, using control values 0.5 and 1.
        // lowerT is not reset between samples: y only grows and x(t) rises with t, so the previous
        // root stays a valid lower bound.
        float lowerT = 0.0f;
        float lowerTime = 0.0f;
        int samplePerSamples = 0;

        while (samplePerSamples < NB_SAMPLES) {
            final float y = (float) samplePerSamples / NB_SAMPLES;
            float upperT = 1.0f;

            while (true) {
                final float midT = lowerT + (upperT - lowerT) / 2.0f;

                final float oneMinusMidT = 1 - midT;
                final float cubicCoef = 3.0f * midT * oneMinusMidT;
                final float quadCoef = midT * midT * midT;
                final float x = cubicCoef * (oneMinusMidT * P1 + midT * P2) + quadCoef;

                if (Math.abs(x - y) < 0.00001) {
                    SPLINE_POSITION[samplePerSamples] = cubicCoef * (oneMinusMidT * 0.5f + midT) + quadCoef;
                    break;
                }

                // Bisection step: if x is above the target, the root lies in the lower half.
                if (x > y) {
                    upperT = midT;
                } else {
                    lowerT = midT;
                }
            }

            // 对时间曲线做同样的二分查找，结果不保存
            float upperTime = 1.0f;
            while (true) {
                final float midTime = lowerTime + (upperTime - lowerTime) / 2.0f;
                final float oneMinusMidTime = 1 - midTime;
                final float time = midTime * 3.0f * oneMinusMidTime * (oneMinusMidTime * 0.5f + midTime)
                        + midTime * midTime * midTime;

                if (Math.abs(time - y) < 0.00001) {
                    break;
                }

                if (time > y) {
                    upperTime = midTime;
                } else {
                    lowerTime = midTime;
                }
            }
            samplePerSamples++;
        }

        // Set directly so that the end of a fling maps to exactly the full distance.
        SPLINE_POSITION[100] = 1.0f;
    }

    /**
     * 未指定插值器时，SCROLL 模式使用的默认插值器。
     */
    public static class ViscousFluidInterpolator implements Interpolator {
        /**
         * The input is multiplied by this factor, so inputs below 1/8 use the first formula in
         * viscousFluid and the rest use the exponential approach.
         */
        private static final float VISCOUS_FLUID_SCALE = 8.0f;

        private static final float VISCOUS_FLUID_NORMALIZE;
        private static final float VISCOUS_FLUID_OFFSET;

        static {
            // NORMALIZE makes an input of 1 map to 1. OFFSET is whatever float rounding leaves of
            // 1 - NORMALIZE * viscousFluid(1), and it is added back to positive results.
            VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f);
            VISCOUS_FLUID_OFFSET = 1.0f - VISCOUS_FLUID_NORMALIZE * viscousFluid(1.0f);
        }

        /**
         * Below a scaled value of 1 it computes x - (1 - e^-x). From 1 on, it computes 1 - e^(1-x)
         * and maps that onto the range from start up to 1.
         */
        private static float viscousFluid(float x) {
            x *= VISCOUS_FLUID_SCALE;
            if (x < 1.0f) {
                x -= (1.0f - (float) Math.exp(-x));
            } else {
                float start = 0.36787944117f;
                x = 1.0f - (float) Math.exp(1.0f - x);
                x = start + x * (1.0f - start);
            }
            return x;
        }

        @Override
        public float getInterpolation(float input) {
            final float interpolated = VISCOUS_FLUID_NORMALIZE * viscousFluid(input);
            // Zero or negative results skip the offset, so an input of 0 stays 0.
            if (interpolated > 0) {
                return interpolated + VISCOUS_FLUID_OFFSET;
            }
            return interpolated;
        }

    }

    /**
     * A null interpolator selects ViscousFluidInterpolator, which only the scroll branch uses.
     * mPhysicalCoeff must be assigned before the two computeDeceleration calls, since both
     * multiply by it.
     */
    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        mFinished = true;
        if (interpolator == null) {
            mInterpolator = new ViscousFluidInterpolator();
        } else {
            mInterpolator = interpolator;
        }
        mPhysicalCoeff = context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f;
        mDeceleration = computeDeceleration(ViewConfiguration.getScrollFriction());
        mFlywheel = flywheel;
        mFlingDeceleration = computeDeceleration(0.84f);
    }

    private float computeDeceleration(float friction) {
        return mPhysicalCoeff * friction;
    }

    /**
     * Updates both the scroll deceleration and mFriction; mFriction also scales
     * getSplineDeceleration, so later flings change in duration and distance.
     */
    public final void setFriction(float friction) {
        mDeceleration = computeDeceleration(friction);
        mFriction = friction;
    }

    public final int getCurrY() {
        return mCurrY;
    }

    public final int getFinalY() {
        return mFinalY;
    }

    /**
     * Moves mCurrX/mCurrY to the current animation time. It returns true whenever an animation was
     * running at call time, including the call that finishes it, and false only when mFinished was
     * already set.
     */
    public boolean computeScrollOffset() {
        if (mFinished) {
            return false;
        }

        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - mStartTime);

        if (timePassed < mDuration) {
            switch (mMode) {
                case MODE_SCROLL:
                    // Scroll mode: the elapsed fraction goes through the interpolator and scales
                    // the stored deltas.
                    final float sc = mInterpolator.getInterpolation(timePassed * mDurationReciprocal);
                    mCurrX = mStartX + Math.round(sc * mDeltaX);
                    mCurrY = mStartY + Math.round(sc * mDeltaY);
                    break;
                case MODE_FLING:
                    // Example: with mDuration 1000 and 253 ms passed, the fraction is 0.253, index
                    // is 25, tInf is 0.25 and tSup is 0.26. velocityCoef is the table slope
                    // between entries 25 and 26, and distanceCoef is entry 25 plus 0.003 times
                    // that slope.
                    final float timePassedFloat = timePassed / (float) mDuration;
                    final int index = (int) (NB_SAMPLES * timePassedFloat);
                    float distanceCoef = 1.0f;
                    float velocityCoef = 0.0f;
                    // Keeps index + 1 inside the 101-entry table; past it, the full distance and a
                    // zero slope are used.
                    if (index < NB_SAMPLES) {
                        final float tInf = index / (float) NB_SAMPLES;
                        final float tSup = (index + 1) / (float) NB_SAMPLES;
                        final float dInf = SPLINE_POSITION[index];
                        final float dSup = SPLINE_POSITION[index + 1];
                        velocityCoef = (dSup - dInf) / (tSup - tInf);
                        distanceCoef = dInf + (timePassedFloat - tInf) * velocityCoef;
                    }
                    // The slope is per unit of normalized time, so dividing by mDuration in ms and
                    // multiplying by 1000 gives pixels per second.
                    mCurrVelocity = velocityCoef * mSplineDistance / mDuration * 1000.0f;
                    mCurrX = mStartX + Math.round(distanceCoef * (mFinalX - mStartX));
                    // Positions are clamped to the bounds given to fling. When both axes already
                    // equal their final values, the fling finishes before its duration runs out.
                    mCurrX = Math.min(mCurrX, mMaxX);
                    mCurrX = Math.max(mCurrX, mMinX);
                    mCurrY = mStartY + Math.round(distanceCoef * (mFinalY - mStartY));
                    mCurrY = Math.min(mCurrY, mMaxY);
                    mCurrY = Math.max(mCurrY, mMinY);
                    if (mCurrX == mFinalX && mCurrY == mFinalY) {
                        mFinished = true;
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Time is up: snap to the final position and finish; this call still returns true.
            mCurrX = mFinalX;
            mCurrY = mFinalY;
            mFinished = true;
        }
        return true;
    }

    public void abortAnimation() {
        mCurrX = mFinalX;
        mCurrY = mFinalY;
        mFinished = true;
    }

    public int timePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - mStartTime);
    }

    /**
     * Natural log of the speed relative to the friction-scaled deceleration. A zero speed gives
     * negative infinity, which makes both the duration and the distance zero.
     */
    private double getSplineDeceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (mFriction * mFlingDeceleration));
    }

    /**
     * Duration in ms is 1000 * exp(l / (DECELERATION_RATE - 1)), truncated to int.
     */
    public int getSplineFlingDuration(float velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return (int) (1000.0 * Math.exp(l / decelMinusOne));
    }

    public float getCurrVelocity() {
        // In fling mode it returns the value last computed by computeScrollOffset; otherwise
        // mVelocity decays linearly by mDeceleration over the elapsed ms.
        return mMode == MODE_FLING ? mCurrVelocity : mVelocity - mDeceleration * timePassed() / 2000.0f;
    }

    public final int getDuration() {
        return mDuration;
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // Flywheel: the running fling's current speed is split along its direction and added to
        // the new velocity only when the signs match on both axes. If the old start and end
        // coincide, hyp is zero, the components become NaN, the signum checks fail and nothing is
        // added.
        if (mFlywheel && !mFinished) {
            float currVelocity = getCurrVelocity();
            final float dx = mFinalX - mStartX;
            final float dy = mFinalY - mStartY;
            final float hyp = (float) Math.hypot(dx, dy);
            final float oldVelocityX = dx / hyp * currVelocity;
            final float oldVelocityY = dy / hyp * currVelocity;
            if (Math.signum(velocityX) == Math.signum(oldVelocityX)) {
                if (Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                    velocityX += oldVelocityX;
                    velocityY += oldVelocityY;
                }
            }
        }

        mMode = MODE_FLING;
        mFinished = false;
        // Speed is the magnitude of the combined velocity, so duration and distance do not depend
        // on direction.
        mVelocity = (float) Math.hypot(velocityX, velocityY);
        mDuration = getSplineFlingDuration(mVelocity);
        mStartTime = AnimationUtils.currentAnimationTimeMillis();
        mStartX = startX;
        mStartY = startY;
        // Per-axis share of the total distance. Zero speed gives 1, but the distance is then zero,
        // so the end equals the start.
        float velocityRatioX = mVelocity == 0 ? 1.0f : velocityX / mVelocity;
        float velocityRatioY = mVelocity == 0 ? 1.0f : velocityY / mVelocity;
        final double totalDistance = getSplineFlingDistance(mVelocity);
        // mVelocity is never negative, so the sign factor is 0 or 1 and mSplineDistance is the
        // truncated distance.
        mSplineDistance = (int) (totalDistance * Math.signum(mVelocity));
        mMinX = minX;
        mMaxX = maxX;
        mMinY = minY;
        mMaxY = maxY;
        // Example: a distance of 300 and a velocity of (600, 800) give a speed of 1000 and ratios
        // 0.6 and 0.8. The end is the start plus 180 and 240, then clamped into the bounds.
        mFinalX = startX + (int) Math.round(totalDistance * velocityRatioX);
        mFinalX = Math.min(mFinalX, mMaxX);
        mFinalX = Math.max(mFinalX, mMinX);
        mFinalY = startY + (int) Math.round(totalDistance * velocityRatioY);
        mFinalY = Math.min(mFinalY, mMaxY);
        mFinalY = Math.max(mFinalY, mMinY);
    }

    /**
     * Distance is mFriction * mFlingDeceleration * exp(DECELERATION_RATE / (DECELERATION_RATE - 1)
     * * l), which grows with speed.
     */
    private double getSplineFlingDistance(float velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return mFriction * mFlingDeceleration * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    /**
     * Moves the Y target and marks the animation as running. Fling mode then interpolates toward
     * the new mFinalY from the same start and time, and scroll mode uses the updated mDeltaY.
     */
    public void setFinalY(int newY) {
        mFinalY = newY;
        mDeltaY = mFinalY - mStartY;
        mFinished = false;
    }
}
