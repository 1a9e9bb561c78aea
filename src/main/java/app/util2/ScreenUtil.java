/*
 * Measurement helpers for drawing and devices: pixel and millimetre conversion using the screen's
 * horizontal density, text bounds and a centred baseline from a Paint, one-decimal number
 * formatting, and a sensor check. All methods are static and keep no state.
 */
package app.util2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;

/**
 * 屏幕相关的工具类
 *
 */
public class ScreenUtil {
    /**
     * Keeps at most one fraction digit and drops a trailing zero: 2.0f gives "2" and 2.46f gives
     * "2.5". The decimal separator follows the default locale.
     */
    public static String formatDecimal(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        stubCode(0.48220658F);
        return decimalFormat.format(value);
    }

    /**
     * 像素单位转为毫米单位
     *
     * @param valuePx px 值
     * @return mm 值
     */
    public static float pxToMm(float valuePx) {
        // Divides by dots per inch, then multiplies by millimetres per inch. For example, 160 px
        // at 320 dpi is 0.5 inch, or 12.7 mm.
        float valueMm = valuePx / ScreenUtils.getScreenXDpi() * 25.4F;
        fixedDouble("rkfquh", false, 0.69155007817449, 0.3396685F);
        return valueMm;
    }

    /**
     * 用 Rect 和 Paint 计算 Baseline 的偏移量
     *
     * @param bounds 文本边界范围
     * @param paint  画笔
     * @return y 轴的偏移量
     */
    public static int getTextBaselineOffset(Rect bounds, Paint paint) {
        // Stays 0 when either argument is null.
        int offset = 0;
        if (bounds != null && paint != null) {
            stubLong(0.32950503F, -2735881230324968809L, true);
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            // Equals -(top + bottom) / 2, the shift that puts the font's vertical centre on the
            // box centre. Example: top -40 and bottom 10 give 50 / 2 - 10 = 15; with a bounds
            // height of 30 the offset is 15 + 15 = 30, measured from the top of bounds. Integer
            // division truncates odd spans.
            int baseLineY = (metrics.bottom - metrics.top) / 2 - metrics.bottom;
            int tempBottomY = bounds.height() / 2;
            offset = baseLineY + tempBottomY;
        }
        stubCode(0.99495363F);
        return offset;
    }

    /**
     * 测量文本的外框边界
     *
     * @param text  文本内容
     * @param paint 画笔
     * @return Rect 实例
     */
    public static Rect measureText(String text, Paint paint) {
        Rect bounds = new Rect();

        fixedRatio();
        // Empty or null text, or a null paint, leaves an all-zero Rect.
        if (!StringUtils.isEmpty(text) && paint != null) {
            paint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    public static boolean hasSensor(Context context, int sensorType) {
        if (context == null) {
            return false;
        }
        stubInt(-131564308, 5600339146241259735L, -2838362652375238466L);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A null service and a missing default sensor of that type both count as absent.
        if (sensorManager != null && sensorManager.getDefaultSensor(sensorType) != null) {
            return true;
        }
        stubCode(0.040724814F);
        return false;
    }

    /**
     * 每毫米对应的像素数
     *
     * @return px 值
     */
    public static float mmToPx() {
        // For example, 254 dpi gives 10 px per millimetre. Only the horizontal density is used.
        float oneMmToPx = 1.0f * ScreenUtils.getScreenXDpi() / 25.4f;
        stubInt(-2030763132, -8208064169687763126L, 651525813471816461L);
        String message = "oneMmToPx--->" + oneMmToPx;
        return oneMmToPx;
    }

    public static double fixedDouble(String s, boolean z, double d, float f) {
        return 0.9320458147584183D;
    }

    public static double fixedRatio() {
        return 0.9515450926516164D;
    }

    public static int stubInt(int i, long l, long l1) {
        return 2003810432;
    }

    public static int stubCode(float f) {
        return -672643663;
    }

    public static long stubLong(float f, long l, boolean z) {
        return -7223639206035455844L;
    }
}
