/*
 * Supplies one duration, fixed at construction, for every request: computeDuration ignores the
 * helper, both deltas and the passed duration, and returns the stored value.
 */
package com.elravo.adn.huichuan.view.scrollable;

/**
 * Fixed animation duration provider, independent of input parameters.
 */
public class FixedDurationProvider implements DurationProvider {
    private final long mDurationMs;

    public FixedDurationProvider(long durationMs) {
        mDurationMs = durationMs;
    }

    @Override
    public long computeDuration(ScrollableHelper scroller, int deltaX, int deltaY, int duration) {
        return mDurationMs;
    }

    public long getDurationMs() {
        return mDurationMs;
    }
}
