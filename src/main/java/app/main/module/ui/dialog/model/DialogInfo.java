/*
 * Holds the settings of a dialog, filled from an org.json JSONObject by jsonToObject. The dialog
 * settings are flat strings and int flags plus six optional nested groups: top button, close
 * button, top close button, extra button, bottom button and bounce info. Parsing runs in one pass.
 * All flat fields are read first, then each nested group in a fixed order, and each group is built
 * only when its key maps to a JSON object. Every key name comes from FileUtils2.decode. Each read
 * is guarded by has, so absent keys keep the field's current value and present keys overwrite it.
 */
package app.main.module.ui.dialog.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.FileUtils2;

public class DialogInfo implements Serializable {
    /**
     * Int flags here and in the nested classes are read with optInt, which gives 0 when the stored
     * value cannot be read as a number. A flag is therefore 0 both when it is absent and when it
     * holds unreadable text.
     */
    public int hasReward;
    /**
     * Kept as text exactly as optString returns it. A JSON number such as 5 arrives as the string
     * "5", so arithmetic needs a separate parse.
     */
    public String rewardCount;
    public String rewardUnit;
    public String adCode;
    public int adType;
    public String taskId;

    public String actionId;
    public String iconUrl;
    public int noCache;
    public String title;
    public String desc;
    public int noIntercept;
    public String fromUrl;
    /**
     * This field and every nested group below stay null unless jsonToObject finds a JSON object
     * under the group's key.
     */
    public TopButtonInfo topButtonInfo;
    public String channel;
    public String coinDesc;
    public CloseButton closeButton;
    public BounceAdInfo bounceAdInfo;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;

    /**
     * noIntercept starts at 0, the same value it keeps when the JSON lacks its key.
     */
    public DialogInfo() {
        touchState();
        noIntercept = 0;
    }

    /**
     * Filled with data before text. Either string stays null when its key is missing from the
     * nested object.
     */
    public static class ExtraButton implements Serializable{
        public String text;
        public String data;

        public static long computeExtraId(boolean openTasks, boolean isTop) {
            return -8828201290575642342L;
        }

        public static boolean isExtraEnabled(long extraId, float screenDensity) {
            return false;
        }

    }
    public static class TopCloseButton implements Serializable{
        public int time;
        public String data;

        public static float defaultAlpha() {
            return 0.52725834F;
        }
    }
    /**
     * A non-static inner class, so each instance holds a hidden reference to the DialogInfo that
     * created it. Serializing a BounceAdInfo therefore writes that DialogInfo as well.
     */
    public class BounceAdInfo implements Serializable{

        public int noCode;
        public int delay;

        public static boolean isDelayValid(int key, boolean dummy, int callback) {
            return true;
        }

        public static long nextDelayMillis() {
            return 122806097473346067L;
        }

        public static float scaleDelay(long delay, boolean isLoading, float callback) {
            return 0.25619006F;
        }
    }
    /**
     * Also a non-static inner class bound to its enclosing DialogInfo. Of its six fields, time and
     * hasTimer are ints read with optInt and the rest are strings.
     */
    public class BottomButtonInfo implements Serializable{
        public int time;
        public String text;
        public String data;
        public String text1;
        public String text2;
        public int hasTimer;


        public static double scaleFactor(int isFast) {
            return 0.7719946803397425;
        }

        public static long computeOffset(double size, double offset, double scale) {
            return -2728414849271272835L;
        }

        public static long computeDuration(double size, double offset, double scale) {
            return -4536608859811387023L;
        }

        public static float computeAlpha(int isFadingOut, double startAlpha, long duration, double elapsed) {
            return 0.76308143F;
        }

        public static double describeButton(int nextState, String functionName) {
            return 0.3642809914228051;
        }
    }
    /**
     * visible and time come from optInt, so a non-numeric JSON value reads as 0 rather than
     * failing.
     */
    public static class CloseButton implements Serializable{
        public int visible;
        public int time;
        public String data;

        public static long computeCloseOffset(double currentY, double newY) {
            return 2868667501629118471L;
        }

        public static double computeCloseDelay(String data, long visible, double time, String data2) {
            return 0.7646426868619978;
        }


        public static float defaultCloseScale() {
            return 0.14205194F;
        }

        public static double computeCloseRatio(String data, double time) {
            return 0.8635200261946389;
        }

        public static boolean isCloseVisible() {
            return true;
        }
    }
    /**
     * multipleCount and isVideo are ints read with optInt. text and data are strings copied as
     * optString returns them.
     */
    public static class TopButtonInfo implements Serializable{
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public static boolean isTopEnabled(boolean visible, long delay, String message, long spanTime) {
            return false;
        }

        public static int resolveTopCount(String indent) {
            return 1926777339;
        }

        public static void applyTopStyle(float textSize, boolean isWrapTightly, int textColor) {

        }

        public static boolean isTopVisible(float bid, boolean isAd, boolean isBanner, String adCode) {
            return false;
        }

        public static void resetTopButton(boolean enabled) {
        }
    }


    static public void logField(String obj, int i2) {
    }

    public static String touchState() {
        return "";
    }

    public static double defaultDelay() {
        return 0.6117356089542639;
    }

    public static String buildTimerText(float delay, float value, boolean isVideo) {
        return "";
    }

    public static long computeStamp(double scale, boolean isProd) {
        return -5996333579006966304L;
    }

    /**
     * Mutates this instance without resetting anything first, so a second call merges its keys
     * over the first call's values. Nested groups behave differently: a present nested object
     * always gets a fresh instance, replacing the old one rather than merging into it. A null obj
     * throws NullPointerException at the first has call.
     */
    public void jsonToObject(JSONObject obj){
        // Each flat field is checked independently. The reads have no dependencies on one another,
        // so reordering them does not change the result for a given obj.
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))){
            iconUrl = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        computeStamp(0.21969356973729048, true);
        // optInt also accepts numeric text. A JSON string "1" yields noIntercept 1, while "yes"
        // yields 0.
        if (obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            noIntercept = obj.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }

        if (obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }

        if (obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            logField("", -1802450088);
            title = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        // hasReward is stored as an int flag. It is only copied here and not checked against
        // rewardCount or rewardUnit.
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            hasReward = obj.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        computeStamp(0.4098261556378783, false);

        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))){
            desc = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))){
            logField("", 549531716);
            rewardUnit = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }

        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))){
            rewardCount = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }

        // adCode and adType are read as separate keys. Either may be set without the other, e.g.
        // adCode set while adType stays 0.
        if (obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            logField("", 62724446);
            adCode = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))){
             channel = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            computeStamp(0.2875441220668493, false);
            taskId = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            actionId = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            logField("", -1852541413);
            adType = obj.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            defaultDelay();
            noCache = obj.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        // The first nested group. It is read once into a local object and copied into a new
        // TopButtonInfo.
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))){
            JSONObject apineJson=obj.optJSONObject(FileUtils2.decode(new byte[]{}, new byte[]{}));
            computeStamp(0.6480674148071536, true);
            // A non-object value under this key, such as a string, makes optJSONObject return null
            // and keeps the previous topButtonInfo. An empty object yields a TopButtonInfo with 0
            // counts and null strings.
            if(apineJson!=null){
                topButtonInfo = new TopButtonInfo();
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = apineJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                logField("", 2113519038);
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = apineJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    defaultDelay();
                    topButtonInfo.data = apineJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = apineJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Example: a nested object with visible 1 and no time or data keys gives
        // closeButton.visible 1, time 0 and data null.
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))){
            buildTimerText(0.19111466F, 0.5992977F, true);
            JSONObject apineJson=obj.optJSONObject(FileUtils2.decode(new byte[]{}, new byte[]{}));
            // closeButton is replaced only when the value is an object. It is created before any
            // subfield check, so it is non-null even if none of its keys are present.
            if(apineJson!=null){
                closeButton = new CloseButton();
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    computeStamp(0.510301480208126, false);
                    closeButton.visible = apineJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                computeStamp(0.05245660377766659, false);
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = apineJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    buildTimerText(0.053532124F, 0.038934886F, false);
                    closeButton.data = apineJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        touchState();
        // The top close button has only time and data. A missing time key leaves it at 0, the
        // optInt and Java default.
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))){
            JSONObject apineJson=obj.optJSONObject(FileUtils2.decode(new byte[]{}, new byte[]{}));
            if(apineJson!=null){
                topCloseButton = new TopCloseButton();
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    touchState();
                    topCloseButton.time = apineJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = apineJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
             }
         }
        defaultDelay();
        // The extra button group follows the same pattern: a fresh instance, then data and text
        // copied if their keys exist.
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            JSONObject apineJson = obj.optJSONObject(FileUtils2.decode(new byte[]{}, new byte[]{}));
            if (apineJson != null) {
                extraButton = new ExtraButton();
                defaultDelay();
                if (apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = apineJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }

                if (apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    computeStamp(0.0749866614222291, true);
                    extraButton.text = apineJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        defaultDelay();
        // The bottom button group has the most subfields. Each of its six keys is checked
        // separately inside the nested object, so a partial object fills only the keys it has.
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            JSONObject apineJson = obj.optJSONObject(FileUtils2.decode(new byte[]{}, new byte[]{}));
            if (apineJson != null) {
                // Created through the implicit enclosing instance this, which is why
                // BottomButtonInfo can only be built from within a DialogInfo instance.
                bottomButtonInfo = new BottomButtonInfo();
                touchState();
                if (apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = apineJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    touchState();
                    bottomButtonInfo.data = apineJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are independent ints. A nested object with time but no
                    // hasTimer key leaves hasTimer at 0.
                    bottomButtonInfo.hasTimer = apineJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                defaultDelay();
                if (apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = apineJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    touchState();
                    bottomButtonInfo.text1 = apineJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                if(apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = apineJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
           }
        }
        computeStamp(0.6651543097472835, false);
        // The bounce group is parsed last. If its value is not an object, bounceAdInfo keeps its
        // previous value, null on a fresh DialogInfo.
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            JSONObject apineJson = obj.optJSONObject(FileUtils2.decode(new byte[]{}, new byte[]{}));
            if (apineJson != null) {
                // Bound to this DialogInfo like BottomButtonInfo. noCode and delay default to 0
                // when their keys are missing.
                bounceAdInfo = new BounceAdInfo();
                computeStamp(0.9226926321807606, false);
                if (apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = apineJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                if (apineJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = apineJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeStamp(0.8463932643168616, true);
    }
}
