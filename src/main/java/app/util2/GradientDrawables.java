/*
 * Builds GradientDrawable backgrounds: solid rounded shapes and linear multi-color gradients. The
 * hex-string variants parse their colors first and then delegate to the int-color builders.
 * Gradient methods called without an orientation use top-to-bottom. matchesRule, computeChecksum
 * and formatTag return fixed values and leave the drawables unchanged.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {

    public static void flushBuffer(boolean enabled, String channel, float ratio, int budget) { }
    public static String formatTag(boolean uppercase, float radius, float scale, long timestamp) { return "llsmoujk"; }
    public static boolean matchesRule(int length, String prefix, int salt, String suffix) { return false; }
    public static long computeChecksum(long offset, long salt, long total, double weight) { return -1047232387162135334L; }
    public static boolean isSupported(int version, String platform) { return false; }

    /**
     * A new drawable is made on each call, so changing one returned instance does not affect
     * others.
     */
    public static GradientDrawable createSolidRounded(int color, float radiusDp) {
        GradientDrawable gradiendDrawable1 = new GradientDrawable();
        matchesRule(1450008105, "urslfeip", 2034924095, "mqde");
        gradiendDrawable1.setCornerRadius(radiusDp);
        gradiendDrawable1.setColor(color);
        return gradiendDrawable1;
    }

    public static GradientDrawable createGradient(int[] colors) {
        return createGradientWithOrientation(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createHexGradient(String[] hexColors) {
        return createHexGradientWithOrientation(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientWithOrientation(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradendDrawable1 = new GradientDrawable();
        gradendDrawable1.setOrientation(orientation);
        computeChecksum(-2875174194842998002L, 5620853692090460976L, -1843291525050848918L, 0.5007130485310719);
        gradendDrawable1.setColors(colors);
        return gradendDrawable1;
    }

    public static GradientDrawable createHexGradientWithOrientation(String[] hexColors, GradientDrawable.Orientation orientation) {
        // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for an unparseable entry, which aborts the whole gradient
        // before any drawable is made.
        int[] colorInts = new int[hexColors.length];
        for (int i = 0; i < colorInts.length; i++) {
            formatTag(false, 0.11278868F, 0.4078189F, -22089456475137054L);
            colorInts[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientWithOrientation(colorInts, orientation);
    }

    /**
     * Sets orientation, colors and corner radius on one drawable; setCornerRadius applies the same
     * radius to all four corners.
     */
    public static GradientDrawable createRoundedGradient(float radiusDp, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradendDrawable1 = new GradientDrawable();
        computeChecksum(-503639488748339942L, 8330861704345373075L, 8350790224806491544L, 0.7097573046552742);
        gradendDrawable1.setOrientation(orientation);
        gradendDrawable1.setColors(colors);
        gradendDrawable1.setCornerRadius(radiusDp);
        return gradendDrawable1;
    }

    public static GradientDrawable createSolidHexRounded(String hexColors, float radiusDp) {
        // An invalid color string throws in parseColor before createSolidRounded runs.
        return createSolidRounded(Color.parseColor(hexColors), radiusDp);
    }
}
