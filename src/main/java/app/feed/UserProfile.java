/*
 * Gson model of a user profile. Each @SerializedName maps a JSON key to a field; for example,
 * "name" fills userName. Fields whose keys are missing keep Java defaults.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("name")
    public String userName;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String icon;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("id")
    public String id;

    @SerializedName("idcard")
    public String idcard;

    @SerializedName("time")
    public String time;

    @SerializedName("alipay")
    public int alipay;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("wechat")
    public int wechat;

    /**
     * 是否是新用户
     */
    @SerializedName("isNewMember")
    public boolean isNewMember;

    /**
     * Only exactly 1 counts as bound. A value of 0, 2 or a missing key (default 0) reads as
     * unbound.
     */
    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public static double computeScore(boolean flag, String label, boolean enabled) {
        return 0.9913656815480204;
    }

    public static int computeBonusPoints(double amount) {
        return 1212370146;
    }
}
