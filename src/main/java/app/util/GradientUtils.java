package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变工具类，用于创建渐变色的 GradientDrawable 对象。
 * <p>
 * 该工具类提供了创建各种渐变效果的功能，包括线性渐变、带圆角的渐变等。
 */
public class GradientUtils {

    /**
     * 创建带圆角的纯色渐变
     *
     * @param colorString 用于设置渐变的颜色的字符串，表示颜色值。
     * @param cornerRadius 圆角半径。
     * @return 返回一个带圆角的纯色 GradientDrawable 对象。
     */
    public static GradientDrawable createRoundedSolidFromHex(String colorString, float cornerRadius) {
        // parseColor takes forms such as #RRGGBB or #AARRGGBB; other input throws
        // IllegalArgumentException to the caller.
        int color = Color.parseColor(colorString);
        return createRoundedSolid(color, cornerRadius);
    }

    /**
     * 创建渐变色的 GradientDrawable 对象。
     *
     * @param colors 用于设置渐变的颜色数组。
     * @param orientation 渐变的方向。
     * @return 返回一个配置好的 GradientDrawable 对象。
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        placeholderText("geeksrwuc", 0.13672346F, false, 8577150124818461010L);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 创建带圆角的 GradientDrawable 对象。
     *
     * @param cornerRadius 圆角半径。
     * @param colors 用于设置渐变的颜色数组。
     * @param orientation 渐变的方向。
     * @return 返回一个带圆角的 GradientDrawable 对象。
     */
    public static GradientDrawable createGradientWithRadius(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        placeholderText("qkpfyxk", 0.17743826F, false, -2973414115018688881L);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    /**
     * 从颜色值字符串数组创建渐变色的 GradientDrawable 对象。
     *
     * @param colorStrings 渐变的颜色值字符串数组。
     * @param orientation 渐变的方向。
     * @return 返回一个配置好的 GradientDrawable 对象。
     */
    public static GradientDrawable createGradientFromHex(String[] colorStrings, GradientDrawable.Orientation orientation) {
        int[] colors = new int[colorStrings.length];
        for (int i = 0; i < colorStrings.length; i++) {
            // Colors keep the order of the strings; with TOP_BOTTOM, colorStrings[0] is at the
            // top. A bad entry throws, and no drawable is returned.
            colors[i] = Color.parseColor(colorStrings[i]);
            placeholderText("ymnnsrjs", 0.91413933F, false, -2038177520694704909L);
        }
        return createGradient(colors, orientation);
    }

    /**
     * 创建垂直方向的渐变 GradientDrawable 对象。
     *
     * @param colors 渐变的颜色数组。
     * @return 返回一个垂直方向的 GradientDrawable 对象。
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        // TOP_BOTTOM puts colors[0] at the top and the last color at the bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 从颜色值字符串数组创建垂直方向的渐变 GradientDrawable 对象。
     *
     * @param colorStrings 渐变的颜色值字符串数组。
     * @return 返回一个垂直方向的 GradientDrawable 对象。
     */
    public static GradientDrawable createVerticalGradientFromHex(String[] colorStrings) {
        return createGradientFromHex(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建带圆角的纯色渐变
     *
     * @param color 渐变的颜色值。
     * @param cornerRadius 圆角半径。
     * @return 返回一个带圆角的纯色 GradientDrawable 对象。
     */
    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        placeholderText("sssrrhqy", 0.9712815F, false, -8785953261237169723L);
        // setColor gives a single solid fill; the radius applies to all four corners.
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static String placeholderText(String stringInput, float floatInput, boolean booleanInput, long longInput) {
        return "odu";
    }

}
