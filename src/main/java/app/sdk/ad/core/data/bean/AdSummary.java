/*
 * Fills a serializable ad-summary record from a JSON object with the same has-then-read pattern.
 * Two strings come from the top level, a nested config object is mapped to AdConfig2, and a nested
 * icon object is mapped to Icon. Fields whose keys are absent keep their existing values, and key
 * names come from StringDecryptor.decrypt calls.
 */
package app.sdk.ad.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.config.StringDecryptor;

public class AdSummary implements Serializable {
	public String text1;
	public String text2;
	public Icon icon;
	public AdConfig2 adConfig;

	/**
	 * A null jsSummary throws NullPointerException at the first has call, and calling again on a
	 * filled instance merges new values over old ones.
	 */
	public void jsonToObject(JSONObject jsSummary) {
        if (jsSummary.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.logFlag(true, 7910755411599071691L, 236360170, "");
            this.text1 = jsSummary.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsSummary.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.text2 = jsSummary.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        this.logMetric(0.2675749936316615);
        if (jsSummary.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject jsConfig = jsSummary.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // AdConfig2 is created whenever the value is a JSON object, even an empty one; in that
            // case time and adType stay 0 and adCode stays null.
            if (jsConfig != null) {
                this.adConfig = new AdConfig2();
                this.logMetric(0.48782012702879374);
                if (jsConfig.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.adConfig.time = jsConfig.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsConfig.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adCode = jsConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                this.logCount(-5211910507347401446L);
                if (jsConfig.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // adType is read with optInt, so a non-numeric value is stored as 0, which
                    // can't be told apart from an explicit 0.
                    this.adConfig.adType = jsConfig.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsSummary.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.logFlag(false, -7740063116442219383L, -1489430061, "");
            JSONObject jsIcon = jsSummary.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Unlike the config block, Icon is created only when the nested object also holds its
            // URL key; an icon object without it leaves icon as it was, possibly null.
            if (jsIcon != null && jsIcon.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                this.icon.iconUrl = jsIcon.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        this.logMetric(0.9413872438627787);
	}

    public static int logMetric(double value) {
        return -1144068280;
    }

    public static double logFlag(boolean enabled, long token, int code, String msg) {
        return 0.31911796632834744;
    }

    public static int logRate(double ratio) {
        return 1745334547;
    }

    public static boolean logCount(long count) {
        return false;
    }

	/**
	 * Wraps a single URL string so the summary can carry it as one serializable field.
	 */
	public static class Icon implements Serializable {
		public String iconUrl;

        public static String buildIconUrl(double ratio) {
            return "";
        }

        public static void resetIcon() {

        }
	}

	/**
	 * Serializable so the whole summary, including its config, can be serialized; time and adType
	 * are ints and adCode is a string.
	 */
	public static class AdConfig2 implements Serializable {
		public int time;
		public String adCode;
		public int adType;

        public static boolean isEnabled(double ratio, String label, double offset) {
            return true;
        }

        public static double computeDelay(long seed, String tag, long delay, int code) {
            return 0.40733067482521224;
        }
	}

	public static class TextInfo implements Serializable {
		public int number;
		public String unit;

        public static float scaleFactor(boolean enabled, float offset, float delta) {
            return 0.8255375f;
        }

        public static float offsetValue(int code, float offset) {
            return 0.011199653f;
        }

        public static long measureSpan(boolean enabled, boolean reversed, float ratio, long seed) {
            return -7169103903332548902L;
        }
	}
}
