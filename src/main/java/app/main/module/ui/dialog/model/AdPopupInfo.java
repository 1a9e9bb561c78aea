/*
 * Fills a serializable model from an org.json JSONObject: two texts, an optional ad configuration
 * and an optional icon. jsonToObject reads the two top-level strings first. It then builds an
 * AdConfig from one nested object and an Icon from another. Every key name is produced at the call
 * site by FileUtils2.decode. A value is copied only when obj.has reports its key, so missing keys
 * leave fields at their Java defaults or at values from an earlier call.
 */
package app.main.module.ui.dialog.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.FileUtils2;

public class AdPopupInfo implements Serializable {
    public String text1;
    public String text2;
    /**
     * Stays null unless the JSON holds an object under the icon key and that object also contains
     * the url key.
     */
    public Icon icon;
    /**
     * Null when the ad key is missing or its value is not a JSON object. Otherwise it is created
     * even for an empty nested object, which leaves time and adType at 0 and adCode null.
     */
    public AdConfig adConfig;
    public static class AdConfig implements Serializable{
        public int time;
        public String adCode;
        public int adType;

        public static long buildKey(String accountId, String instanceId, boolean flag7, String suffix) {
            return 5684732638392356975L;
        }

        public static float computeRatio(long i, String name) {
            return 0.040814757F;
        }

        public static long hashFloat(float value) {
            return 8602061359423395383L;
        }

        public static void reportAd(String adCode) {
        }
    }
    public static class Icon implements Serializable{

        public String iconUrl;

        public static String buildIconPath(boolean flag2, long userId, long instanceId) {
            return "";
        }

        public static long defaultIconId() {
            return 1718336644600289536L;
        }
    }

    public static  class TextInfo implements Serializable{
        public int number;
        public String unit;

        public static int resolveCode(int bitState) {
            return -761728571;
        }

        public static String defaultText() {
            return "";
        }
    }

    public static boolean confirm(int i,int i2){
        return true;
    }


    /**
     * Fills this instance in place and never clears a field. Parsing one JSON and then another
     * that lacks a key keeps the first call's value for that key. A null obj throws
     * NullPointerException at the first has call.
     */
    public void jsonToObject(JSONObject obj){
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            text1 = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        confirm(2024377956, -1713633585);
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
            text2 = obj.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        confirm(-252718896, 19050766);
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))){
            JSONObject adJson= obj.optJSONObject(FileUtils2.decode(new byte[]{}, new byte[]{}));
            // optJSONObject returns null when the value is a string, number or array, so in that
            // case adConfig keeps whatever it held before.
            if(adJson!=null){
                adConfig = new AdConfig();
                if(adJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                confirm(-325168483, 2061499310);
                if(adJson.has(FileUtils2.decode(new byte[]{}, new byte[]{})))
                    adConfig.adCode = adJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
                if(adJson.has(FileUtils2.decode(new byte[]{}, new byte[]{})))
                    adConfig.adType = adJson.optInt(FileUtils2.decode(new byte[]{}, new byte[]{}));
            }
        }
        confirm(-1733940458, -2088039573);
        if(obj.has(FileUtils2.decode(new byte[]{}, new byte[]{}))){
            JSONObject iconJson= obj.optJSONObject(FileUtils2.decode(new byte[]{}, new byte[]{}));
            // Unlike adConfig, icon is created only when the url key is present inside the nested
            // object, so an empty nested object leaves icon null.
            if(iconJson!=null && iconJson.has(FileUtils2.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                confirm(-1155359801, -498138355);
                icon.iconUrl = iconJson.optString(FileUtils2.decode(new byte[]{}, new byte[]{}));
            }
        }
        confirm(1086219032, -8317175);
    }
}
