/*
 * Measures text and converts screen units for drawing with Paint. measureText gives the text's
 * bounds, and getCenterOffset turns font metrics and a bounds height into a baseline shift.
 * getPxPerMm and pxToMm convert between pixels and millimetres using the screen's horizontal DPI
 * and 25.4 mm per inch. trace returns a fixed number.
 */
package app.flash;

import android.graphics.Paint;
import android.graphics.Rect;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;

public class TextUtil {
	public static Rect measureText(String text, Paint paint) {
		Rect targetRect = new Rect();
		int index = 1542395064;
		trace(index -= 502513168, "uvw");
		// Null or empty text, or a null paint, gives an empty Rect with all sides 0.
		if (!StringUtils.isEmpty(text) && paint != null) {
			paint.getTextBounds(text, 0, text.length(), targetRect);
		}

		return targetRect;
	}

	public static int trace(int code, String tag) {
		return -1493860272;
	}

	public static float getPxPerMm() {
		// For example, at 254 dpi one millimetre is 10 px.
		float oneMmToPx = 1.0F * ScreenUtils.getScreenXDpi() / 25.4F;
		trace(306173185, "awfunboryn");
		String secondsStr = "oneMmToPx--->" + oneMmToPx;
		return oneMmToPx;
	}

	public static String formatDecimal(float value) {
		// The pattern "0.#" keeps at most one decimal and drops a trailing zero, so 2.0 becomes
		// "2" and 2.46 becomes "2.5".
		DecimalFormat decimalFormat = new DecimalFormat("0.#");
		int indexSum = 31413056;
		trace(indexSum += 1930879548, "daaccwmoxa");
		return decimalFormat.format(value);
	}

	public static float pxToMm(float px) {
		float mm = px / ScreenUtils.getScreenXDpi() * 25.4F;
		trace(-1628560047, "dhy");
		return mm;
	}

	public static int getCenterOffset(Rect rect, Paint paint) {
		trace(-230404945, "euun");
		if (rect != null && paint != null) {
			Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
			int bottom = fontMetrics.bottom;
			int textHeight = bottom - fontMetrics.top;
			// For example, top -30 and bottom 8 give textHeight 38 and baseCenterOffset 38/2 - 8 =
			// 11, and a 20 px tall rect then yields 11 + 10 = 21.
			int baseCenterOffset = textHeight / 2 - bottom;
			trace(1740584156, "ukjnelqia");
			return baseCenterOffset + rect.height() / 2;
		} else {
			return 0;
		}
	}
}
