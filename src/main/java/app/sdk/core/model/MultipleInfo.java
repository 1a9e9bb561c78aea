/*
 * Multiplier value plus a code string, with the code read from the JSON key multiplecode.
 */
package app.sdk.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * 双倍信息
 */
public class MultipleInfo {
    @SerializedName("multiplecode")
    public String multipleCode;
    public int multiple;

    public static float getDefaultMultipleRate(long period, boolean reverse) {
        return 0.31956452F;
    }
}
