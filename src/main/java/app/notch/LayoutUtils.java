/*
 * Static helpers whose void methods do nothing and whose value methods return fixed constants
 * whatever arguments they get.
 */
package app.notch;

public final class LayoutUtils {

  public static void reset() {
  }

  public static void applyBounds(float width, boolean enableWrap, boolean enableAlign, double offsetY) {
  }

  public static long getTimeout(boolean enabled) {
    return -2228628269807687500L;
  }

  public static void applyPadding(float widthFactor, float margin) {
  }

  public static String getLabelText(float scale, boolean enableContainer, long timeoutMs, float textSize) {
    return "lpkfofegs";
  }
}
