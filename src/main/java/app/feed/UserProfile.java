package app.feed;

import json.JsonKey;

public class UserProfile {

    @JsonKey("name")
    public String userName;

    @JsonKey("nickname")
    public String nickname;

    @JsonKey("icon")
    public String icon;

    @JsonKey("mobile")
    public String mobile;

    @JsonKey("id")
    public String id;

    @JsonKey("idcard")
    public String idcard;

    @JsonKey("time")
    public String time;

    @JsonKey("alipay")
    public int alipay;

    @JsonKey("shareCode")
    public String shareCode;

    @JsonKey("wechat")
    public int wechat;

    /**
     * 是否是新用户
     */
    @JsonKey("isNewMember")
    public boolean isNewMember;

    /**
     * Only exactly 1 counts as bound. An unset field stays 0, which reads as not bound.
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
