/*
 * Holds the content of an ad dialog and fills it from a JSONObject: a title, three text lines, an
 * ad code, and optional top-button and close-button settings. jsonToObject reads each field only
 * when its key is present, so fields missing from the JSON keep their earlier values. The two
 * nested button objects are created only when their key holds a JSON object. The outer class and
 * both button classes are Serializable, so an instance can be stored or passed as one object.
 */
package app.main.module.ui.dialog.model;

import java.io.Serializable;

import org.json.JSONObject;

import ObfStrings.StringDecoder;

public class AdDialogInfo implements Serializable {

    public String title ;
    public String text1 ;
    public String text2 ;
    public String text3 ;
    /**
     * jsonToObject never sets this field, so it stays null unless it is assigned directly.
     */
    public String fromUrl ;
    public String adCode ;
    public TopButtonInfo topButtonInfo ;
    public CloseButton closeButton ;

    /**
     * obj must not be null, since obj.has is called on it first. Calling this again on the same
     * instance overwrites only the fields whose keys are present, so values from an earlier call
     * can remain.
     */
    public void jsonToObject(JSONObject obj) {
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stepValue(0.002435369403389953D, 0.17422849F, -5515881888896745636L, "");
            // optString gives the text form of whatever value is stored, so a number or boolean in
            // the JSON becomes its string.
            title = obj.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stepValue(0.46122728878608754D, 0.41548127F, 1637244586450765802L, "");
            text1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stepValue(0.5272441625734896D, 0.3873316F, -4920292530278598857L, "");
            text2 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stepValue(0.6275510357615309D, 0.282816F, -8120566892928499586L, "");
            text3 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            phaseWeight();
            adCode = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A present key is not enough. If its value is not a JSON object, optJSONObject yields
        // null and topButtonInfo is left as it was.
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stepValue(0.8107479194958159D, 0.44005919F, 210699688609298401L, "");
            JSONObject buttonObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (buttonObj != null) {
                // A fresh TopButtonInfo replaces any earlier one, so sub-fields missing from
                // buttonObj end up as 0 or null rather than keeping old values.
                topButtonInfo = new TopButtonInfo();
                if (buttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = buttonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    phaseWeight();
                    topButtonInfo.text = buttonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt converts numeric strings and truncates decimals, and it gives 0 for a
                    // value it cannot convert.
                    topButtonInfo.able = buttonObj.optInt(StringDecoder.decode(new
                            byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = buttonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        phaseWeight();
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject buttonObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (buttonObj != null) {
                // As with the top button, a new CloseButton replaces the old one. Any of visible,
                // time or data missing from buttonObj is reset to 0 or null.
                closeButton = new CloseButton();
                phaseWeight();
                if (buttonObj.has(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    closeButton.visible = buttonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    phaseWeight();
                    closeButton.time = buttonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (buttonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = buttonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        phaseWeight();

    }

    public static long stepValue(double weight, float rate, long seed, String label) {
        return -152270103540241574L;
    }

    public static double phaseWeight() {
        return 0.7593165325629122D;
    }

    /**
     * Close-button settings read from the nested JSON object, with visible and time kept as ints
     * and data as text.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static double ratioOf(int count, long seed) {
            return 0.6022518964242439D;
        }

        public static float defaultRatio() {
            return 0.31488502F;
        }
    }

    /**
     * able and isVideo are kept as the ints read from the JSON, not as booleans, so callers have
     * to compare them against numbers.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public int isVideo;
        public String text;
        public String data;

        public static int defaultAble() {
            return -1015168520;
        }

        public static int pickVideoFlag(float rate, boolean enabled, String label) {
            return -2069100068;
        }

        public static void logTopButton(int count, long seed, float rate) {
        }
    }


}
