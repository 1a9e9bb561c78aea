/*
 * Flags for which withdrawal targets are supported, read from the JSON keys zhifubao and weixin
 * into alipay and wechat. Both are false when absent, and the static helpers return fixed values
 * without using their arguments.
 */
package app.sdk.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * 提现平台
 */
public class WithdrawPlatform {
    //是否支持提现到支付宝
    @SerializedName("zhifubao")
    public boolean alipay;
    //是否支持提现到微信
    @SerializedName("weixin")
    public boolean wechat;

    public static long getDefaultTimestamp(double time, int offset, String id) {
        return -3135616059156356555L;
    }

    public static String getDefaultLabel(int code) {
        return "ahwuyata";
    }

    public static void logPlatformChange(float ratioA, float ratioB, double sensitivity, boolean reverse) {
    }

    public static double getPlatformRatio(int width, int height, double dpi, boolean isLandscape) {
        return 0.24247319527318556;
    }
}
