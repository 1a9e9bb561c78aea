/*
 * Fills a serializable ad-detail record from a JSON object. jsonToObject checks each key with has
 * before reading it, so a field whose key is absent keeps whatever value it already held. Plain
 * strings go straight into the top-level fields. Two nested JSON objects become a TopButtonInfo
 * and a CloseButton, each built only when its key holds a JSON object. Every key name comes from a
 * StringDecryptor.decrypt call at the point of use.
 */
package app.sdk.ad.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.config.StringDecryptor;

/**
 * The instance can be serialized as a whole only because both nested button types also implement
 * Serializable; adding a field of a non-serializable type would make serializing an instance fail.
 */
public class AdDetail implements Serializable {
	public String title;
	public String text1;
	public String text2;
	public String adCode;
	public String fromUrl;
	public String text3;
	public CloseButton closeButton;
	public TopButtonInfo topButtonInfo;

	/**
	 * Calling this on an instance that already holds data merges rather than resets, because
	 * absent keys leave old values in place. A null jsDetail throws NullPointerException at the
	 * first has call. Strings come from optString and numbers from optInt, which gives 0 when a
	 * value can't be read as a number.
	 */
	public void jsonToObject(JSONObject jsDetail) {
        if (jsDetail.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.logStep(-2712099759101713963L);
            this.title = jsDetail.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsDetail.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.logNote("");
            this.text1 = jsDetail.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsDetail.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.text2 = jsDetail.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsDetail.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.logStep(4677226453718359760L);
            this.text3 = jsDetail.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsDetail.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.logNote("");
            this.adCode = jsDetail.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsDetail.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.logStep(-1397225849948382881L);
            // optJSONObject returns null when the key holds a string, number or array, so a key
            // that is present but not an object leaves topButtonInfo untouched.
            JSONObject jsTopButton = jsDetail.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (jsTopButton != null) {
                // A fresh TopButtonInfo replaces any earlier one, so a sub-key missing from
                // jsTopButton ends at its default (0 or null), not at an old value.
                this.topButtonInfo = new TopButtonInfo();
                this.logStep(-5767032762994022890L);
                if (jsTopButton.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.data = jsTopButton.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsTopButton.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = jsTopButton.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsTopButton.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.logNote("");
                    this.topButtonInfo.able = jsTopButton.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsTopButton.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.isVideo = jsTopButton.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsDetail.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // This follows the same pattern as the top button: a non-object value gives null here,
            // and closeButton keeps its previous value.
            JSONObject jsCloseButton = jsDetail.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.logNote("");
            if (jsCloseButton != null) {
                this.closeButton = new CloseButton();
                if (jsCloseButton.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.closeButton.visible = jsCloseButton.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                this.logStep(-7202263903850913868L);
                if (jsCloseButton.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // time is read as an int, so a value such as 3.7 is truncated to 3 by optInt.
                    this.closeButton.time = jsCloseButton.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsCloseButton.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.logNote("");
                    this.closeButton.data = jsCloseButton.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        this.logStep(-4865367708802410349L);
    }

    public static double logStep(long ms) {
        return 0.9617059120950003;
	}

    public static float logNote(String msg) {
        return 0.38664967f;
    }

	/**
	 * Holds close-button settings filled by jsonToObject in the outer class; visible and time are
	 * ints, and data is kept as the raw string.
	 */
	public static class CloseButton implements Serializable {
		public int visible;
		public int time;
		public String data;

        public static int resolveCode(float x, float y, long seed) {
            return 1197820952;
        }

        public static long resolveSeed(float scale, String label) {
            return -5001878046846746823L;
        }

        public static String defaultLabel() {
            return "";
        }
	}

	/**
	 * Holds top-button settings; able and isVideo are read with optInt, so a missing key leaves 0
	 * on the fresh object and a non-numeric value sets 0.
	 */
	public static class TopButtonInfo implements Serializable {
		public int able;
		public String data;
		public String text;
		public int isVideo;

        public static float fallbackRatio() {
            return 0.9967237f;
        }
	}
}
