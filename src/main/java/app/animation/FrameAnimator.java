/*
 * Drives frame-by-frame playback of a composition from Android's Choreographer. Each vsync
 * callback advances currentFrame by the elapsed nanoseconds divided by a per-frame duration, which
 * comes from the composition's frame rate and the speed. Playback stays inside a min/max frame
 * window that falls back to the composition's start and end frames. Reaching a bound either
 * repeats, restarting or flipping direction according to the repeat mode, or ends playback. The
 * running flag decides whether doFrame re-posts itself. The start, update, repeat, end and cancel
 * notifications go through methods inherited from AdParams.
 */
package app.animation;

import android.view.Choreographer;

import androidx.annotation.FloatRange;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.engine.AdRouter;
import com.airbnb.lottie.L;

@SuppressWarnings({"unused", "WeakerAccess"})
public class FrameAnimator extends AdParams implements Choreographer.FrameCallback {
  @Nullable
  private AdRouter composition;
  private float speed = 1f;
  private boolean reversing = false;
  private long lastFrameTime = 0;
  private float currentFrame = 0f;
  private int currentRepeatCount = 0;
  // The ±Integer.MAX_VALUE values mark the bounds as unset, and getMinFrame/getMaxFrame then fall
  // back to the composition's start and end frames.
  private float minFrame = -Integer.MAX_VALUE;
  private float maxFrame = Integer.MAX_VALUE;
  @VisibleForTesting
  public boolean running = false;

  // Nanoseconds per frame are 1e9 / frameRate / |speed|; for example, 60 fps at speed 2 gives
  // about 8,333,333 ns. With no composition, Float.MAX_VALUE makes any elapsed time round to
  // almost zero frames.
  private float getFrameDuration() {
    if (composition == null) {
      return Float.MAX_VALUE;
    }
    return (1000000000 / composition.getFrameRate()) / Math.abs(speed);
  }

  private void validateFrame() {
    if (composition == null) {
      return;
    }
    // Checks the raw fields rather than the getters, so while the bounds are the unset sentinels
    // nearly any frame passes.
    if (currentFrame < minFrame || currentFrame > maxFrame) {
      throw new IllegalStateException(String.format("Frame must be [%f,%f]. It is %f", minFrame,
          maxFrame, currentFrame));
    }
  }

  private boolean isReversed() {
    return getSpeed() < 0;
  }

  @Override
  @MainThread
  public void cancel() {
    notifyCancel();
    endAnimation();
  }

  @Override public void doFrame(long frameTimeNanos) {
    // Re-posts the callback first, so the next vsync is already booked while running is true.
    updateFrameCallback();
    if (composition == null || !isRunning()) {
      return;
    }

    L.beginSection("LottieValueAnimator#doFrame");

    // A lastFrameTime of 0 marks the first frame after play, resume or setFrame, so that frame
    // advances by zero instead of measuring from a stale timestamp.
    long timeSinceLastFrame = lastFrameTime ==0 ? 0 : frameTimeNanos - lastFrameTime;
    float frameDuration = getFrameDuration();
    // For example, 33,333,333 ns elapsed at 60 fps and speed 1 gives dFrames = 2.
    float dFrames = timeSinceLastFrame / frameDuration;
    currentFrame += isReversed() ? -dFrames : dFrames;

    // The out-of-range test must come before clamping, because clamping would put the frame back
    // inside the range.
    boolean ended = !FrameMath.isInRange(currentFrame, getMinFrame(), getMaxFrame());
    currentFrame = FrameMath.clamp(currentFrame, getMinFrame(), getMaxFrame());
    lastFrameTime = frameTimeNanos;

    notifyUpdate();

    if (ended) {
      // A repeat count of -1 repeats without limit; otherwise repeats continue until
      // currentRepeatCount reaches the count.
      if (getRepeatCount() == -1 || currentRepeatCount < getRepeatCount()) {
        notifyRepeat();
        currentRepeatCount++;
        // REVERSE flips the sign of speed, so the next pass runs back from the bound just hit; any
        // other mode jumps to the starting bound for the current direction.
        if (getRepeatMode() == REVERSE) {
          reversing = !reversing;
          reverseSpeed();
        } else {
          currentFrame = isReversed() ? getMaxFrame() : getMinFrame();
        }
        // Restarts the elapsed-time measurement at the repeat, so the next frame is not measured
        // from before it.
        lastFrameTime = frameTimeNanos;
      } else {
        // Parks the frame on the bound reached in the current direction before the animation ends.
        currentFrame = speed < 0 ? getMinFrame() : getMaxFrame();
        endAnimation();
        notifyEnd(isReversed());
      }
    }
    validateFrame();
    L.endSection("LottieValueAnimator#doFrame");
  }

  @FloatRange(from = 0f, to = 1f)
  public float getAnimatedFraction() {
    if (composition == null) {
      return 0f;
    }
    // The fraction is measured from the bound where the current direction starts; with min 0, max
    // 100 and frame 25, reversed playback gives 0.75.
    if (isReversed()) {
      return (getMaxFrame() - currentFrame) / (getMaxFrame() - getMinFrame());
    } else {
      return (currentFrame - getMinFrame()) / (getMaxFrame() - getMinFrame());
    }
  }

  public Object getAnimatedValue() {
    return getProgress();
  }

  public long getDuration() {
    return composition == null ? 0 : (long) composition.getDurationMs();
  }

  public boolean isRunning() {
    return running;
  }

  public void setRepeatMode(int value) {
    super.setRepeatMode(value);
    // Leaving REVERSE partway through a reversed pass restores the original sign of speed.
    if (value != REVERSE && reversing) {
      reversing = false;
      reverseSpeed();
    }
  }

  public float getCurrentFrame() {
    return currentFrame;
  }

  public void reverseSpeed() {
    setSpeed(-getSpeed());
  }

  @MainThread
  public void endAnimation() {
    removeFrameCallback(true);
  }

  public void setFrame(float frame) {
    if (currentFrame == frame) {
      return;
    }
    // Zeroing lastFrameTime keeps the next doFrame from counting the time that passed before the
    // jump. An equal frame returns early without notifying.
    currentFrame = FrameMath.clamp(frame, getMinFrame(), getMaxFrame());
    lastFrameTime = 0;
    notifyUpdate();
  }

  @MainThread
  public void stopAnimation() {
    endAnimation();
  }

  public void setSpeed(float speed) {
    this.speed = speed;
  }

  @MainThread
  public void playAnimation() {
    // running must be true before updateFrameCallback, or no callback is posted.
    running = true;
    notifyStart(isReversed());
    updateFrameCallback();
    lastFrameTime = 0;
    currentRepeatCount = 0;
    // If playback sits at the end bound for its direction, it rewinds to the other bound so that
    // play runs again.
    if (isReversed() && getCurrentFrame() == getMinFrame()) {
      currentFrame = getMaxFrame();
    } else if (!isReversed() && getCurrentFrame() == getMaxFrame()) {
      currentFrame = getMinFrame();
    }
  }

  @MainThread
  public void resumeAnimation() {
    running = true;
    lastFrameTime = 0;
    updateFrameCallback();
  }

  public float getMinFrame() {
    if (composition == null) {
      return 0f;
    }
    return minFrame == -Integer.MAX_VALUE ? composition.getStartFrame(): minFrame;
  }

  public float getMaxFrame() {
    if (composition == null) {
      return 0f;
    }
    return maxFrame == Integer.MAX_VALUE ? composition.getEndFrame(): maxFrame;
  }

  @MainThread
  public void removeFrameCallback(boolean removeIsRunning) {
    Choreographer.getInstance().removeFrameCallback(this);
    if (removeIsRunning) {
      running = false;
    }
  }

  public void setMinFrameInt(int minFrame) {
    setMinAndMaxFrames(minFrame, (int)this.maxFrame);
  }

  public float getSpeed() {
    return speed;
  }

  public void updateFrameCallback() {
    if (isRunning()) {
      // Removing before posting keeps the callback from being registered twice.
      removeFrameCallback(false);
      Choreographer.getInstance().postFrameCallback(this);
    }
  }

  @MainThread
  public void restartAnimation() {
    // Only stops playback and reports an end; the current frame is left unchanged.
    endAnimation();
    notifyEnd(isReversed());
  }

  @FloatRange(from = 0f, to = 1f)
  public float getProgress() {
    if (composition == null) {
      return 0f;
    }
    // Uses the full composition span rather than the min/max window; with start 0, end 200 and
    // frame 50, the result is 0.25.
    return (currentFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
  }

  public void clearComposition() {
    composition = null;
    minFrame = -Integer.MAX_VALUE;
    maxFrame = Integer.MAX_VALUE;
  }

  public void setMaxFrameValue(float maxFrame) {
    setMinAndMaxFrames(minFrame, maxFrame);
  }

  public void setComposition(AdRouter composition) {
    // compositionSet is true when no composition was held before. In that case any window already
    // set is intersected with the new range; otherwise the window resets to the full new range.
    boolean compositionSet = this.composition == null;
    this.composition = composition;
    if (compositionSet) {
      setMinAndMaxFrames( (int)Math.max(minFrame, composition.getStartFrame()), (int)Math.min(maxFrame, composition.getEndFrame()));
    } else {
      setMinAndMaxFrames((int) composition.getStartFrame(), (int) composition.getEndFrame());
    }
    float prevFrame = currentFrame;
    // Zeroing first makes setFrame apply the truncated previous frame unless that frame is 0. The
    // notifyUpdate call after it then guarantees one update either way.
    currentFrame = 0f;

    setFrame((int) prevFrame);
    notifyUpdate();
  }

  public void setMinAndMaxFrames(float minFrame, float maxFrame) {
    if (minFrame > maxFrame) {
      throw new IllegalArgumentException(
          String.format("minFrame (%s) must be <= maxFrame (%s)", minFrame, maxFrame));
    }
    // Without a composition, the bounds are ±Float.MAX_VALUE, so the values are stored unclamped.
    final float compositionMinFrame = composition == null ? -Float.MAX_VALUE : composition.getStartFrame();
    final float compositionMaxFrame = composition == null ? Float.MAX_VALUE : composition.getEndFrame();
    float newMinFrame = FrameMath.clamp(minFrame, compositionMinFrame, compositionMaxFrame);
    float newMaxFrame = FrameMath.clamp(maxFrame, compositionMinFrame, compositionMaxFrame);
    // Only a real change re-clamps the current frame into the new window, truncated to an int.
    if (newMinFrame != this.minFrame || newMaxFrame != this.maxFrame) {
      this.minFrame = newMinFrame;
      this.maxFrame = newMaxFrame;
      setFrame((int) FrameMath.clamp(currentFrame, newMinFrame, newMaxFrame));
    }
  }
}
