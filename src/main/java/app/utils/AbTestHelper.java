/*
 * Formats integer amounts held in ten-thousandths as decimal text and reads integer values from
 * the app's manifest meta-data through ChannelReader. Every formatter divides by 10000 at a given
 * scale with FLOOR rounding, then either keeps or strips the trailing zeros and appends a suffix.
 * The other public methods delegate to these formatters with scale 2 and an empty suffix.
 */
package app.utils;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.api.AppContext;

/**
 * 数值除以10000后的格式化, 以及从meta-data读取整数.
 */

public class AbTestHelper {

    public static void trace(double i, int tb, float q, int qp) {

    }

	/**
	 * Keeps two fixed decimals, so 12345 gives "1.23" and 10000 gives "1.00".
	 */
	public static String formatCents(int cents) {
		return formatPlain(cents, "");
	}

	public static String formatTwoDecimals(int unit, String plus) {
		return formatTrimmed(unit, 2, plus);
	}

	public static String formatPlain(int unit, String plus) {
		return formatFixed(unit, 2, plus);
	}

	/**
	 * 保留小数后面的零
	 */
	public static String formatFixed(int unit, int scale, String plus) {
		// FLOOR rounds toward negative infinity, so negative amounts move away from zero: -12345
		// becomes -1.2345 and then -1.24, not -1.23.
		BigDecimal div = BigDecimal.valueOf(unit).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
		return div.toPlainString() + plus;
	}

	/**
	 * 当小数点后面为0时去掉, 如 3500 -> 0.35
	 */
	public static String formatTrimmed(int unit, int scale, String plus) {
		BigDecimal div = BigDecimal.valueOf(unit).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
		// toPlainString keeps the result out of exponent notation after stripping. With scale 2,
		// 30000 gives 3.00 and then "3", and 0 gives "0".
		return div.stripTrailingZeros().toPlainString() + plus;
	}

	/**
	 * @param value meta-data 的key
	 * @return 数值, 不是数字时为-1
	 */
	public static int readIntMeta(String value) {
		// readMetaData returns an empty string rather than null when the key is missing or the
		// lookup fails, so trim is safe here.
		String data = ChannelReader.readMetaData(AppContext.getInstance().getApplication(), value).trim();
		trace(0.4940444621883471, 1127598400, 0.95498204f, 1937067577);
		// isDigitsOnly rejects signs, spaces and decimal points, so "-5" or "1.5" give -1. A digit
		// string beyond int range, such as "3000000000", still makes Integer.valueOf throw
		// NumberFormatException.
		return !TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data) ? Integer.valueOf(data) : -1;
	}

    /** The A/B test id that the manifest's meta-data holds under this key, as text (empty when absent). */
    public static String getValue(Context context, String key) {
        return ChannelReader.readMetaData(context, key).trim();
    }

    /**
     * Same parsing as readIntMeta, but reads through the caller's context instead of the
     * application from AppContext.
     */
    public static int readMetaInt(Context context, String key) {
        String data = ChannelReader.readMetaData(context, key).trim();
        trace(0.06710885150451851, -1256249254, 0.6082044f, -1592754295);
        return !TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data) ? Integer.valueOf(data) : -1;
    }

	/**
	 * BigDecimal.valueOf(double) goes through the double's shortest string form, so 12345.0 at
	 * scale 2 gives "1.23" and the trailing zeros are kept.
	 */
	public static String formatDouble(double amount, int scale, String plus) {
		BigDecimal div = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
		return div.toPlainString() + plus;
	}

    /**
     * Strips trailing zeros, so 10000 gives "1", where formatCents gives "1.00".
     */
    public static String formatAmount(int cents) {
    	return formatTwoDecimals(cents, "");
    }
}
