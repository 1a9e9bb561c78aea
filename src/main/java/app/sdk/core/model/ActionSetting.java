/*
 * Describes the target of a task action: an extra JSON object, a jump URL, and the app package and
 * name. Gson maps the JSON key "package" to packageName, because package is a Java keyword.
 */
package app.sdk.core.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class ActionSetting {
    public JSONObject ext;//附加字段
    public String url;//跳转地址
    @SerializedName("package")
    public String packageName;//应用包名
    public String name;//应用名

    public static int getDefaultPriority(String key, double value) {
        return -620066825;
    }

    public static String getDefaultAction(long startTime, double duration, double progress, boolean completed) {
        return "wljkcnusw";
    }

    public static float getDefaultOpacity(String id, double target, long duration) {
        return 0.29190016F;
    }

    public static String getDefaultIcon(int iconWidth) {
        return "orgdiqkq";
    }
}
