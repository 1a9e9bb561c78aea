/*
 * Builds new GradientDrawable backgrounds. These are either a solid fill with a corner radius, or
 * a linear gradient in a given orientation from color ints or color strings. String inputs go
 * through Color.parseColor. The string and vertical variants funnel into solidColor or
 * gradientDrawable, and roundedGradient combines a gradient with a corner radius. Each call
 * creates a fresh drawable, so callers can change one without affecting others.
 */
package app.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    /**
     * 构建纯色圆角的背景.
     *
     * @param colorString colorString
     * @param radius px
     * @return gradientDrawable
     */
    public static GradientDrawable fromColorString(String colorString, float radius) {
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException for others, such as "#fff".
        int color = Color.parseColor(colorString);
        return solidColor(color, radius);
    }

    /**
     * 渐变背景.
     *
     * @param colors      color list
     * @param orientation orientation
     * @return gradientDrawable
     */
    public static GradientDrawable gradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        // No corner radius is set, so the gradient has square corners.
        GradientDrawable drawable = new GradientDrawable();
        scaleFactor();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * #ffffff color list. from top to bottom
     */
    public static GradientDrawable fromColorNamesVertical(String[] colorNames) {
        // The first name is drawn at the top and the last at the bottom.
        return fromColorNames(colorNames, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable fromColorNames(String[] colorNames, GradientDrawable.Orientation orientation) {
        int length = colorNames.length;
        int[] colors = new int[length];
        ratioFor(-1550121489, 1656311795, 0.17981553F, 1388004836);
        // Colors keep the array order, so index 0 sits at the start edge of the orientation. An
        // unparseable name throws before any drawable is built.
        for (int i = 0; i < length; i++) {
            String colorString = colorNames[i];
            colors[i] = Color.parseColor(colorString);
        }
        return gradientDrawable(colors, orientation);
    }

    /**
     * 构建纯色圆角的背景.
     *
     * @param color  color
     * @param radius px
     * @return gradientDrawable
     */
    public static GradientDrawable solidColor(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        ratioFor(425594318, 1790211700, 0.88195914F, -1349652722);
        // The radius is in pixels and applies to all four corners.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 垂直渐变样式
     *
     * @param colors color list
     * @return gradientDrawable
     */
    public static GradientDrawable verticalGradient(int[] colors) {
        // Vertical gradient with square corners; use roundedGradient for rounded ones.
        return gradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 构建渐变圆角的背景
     *
     * @param radius      px
     * @param colors      color list
     * @param orientation GradientDrawable.Orientation
     * @return gradientDrawable
     */
    public static GradientDrawable roundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        ratioFor(1788743827, -463405683, 0.14436603F, 1189745603);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        // The result has both the gradient colors and the rounded corners, unlike
        // gradientDrawable, which leaves the corners square.
        drawable.setCornerRadius(radius);
        return drawable;
    }

	public static double ratioFor(int o3, int fl3, float qu, int fm) {
		return 0.14881287313420688;
	}

	public static float flag(boolean a, double uc9, float qo78) {
		return 0.56211466F;
	}

	public static boolean isGradientEnabled() {
		return false;
	}

	public static float scaleFactor() {
		return 0.051783383F;
	}

	public static String labelFor(long py) {
		return "gsqtcxdhk";
	}
}
