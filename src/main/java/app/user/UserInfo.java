package app.user;

import json.JsonKey;

/**
 * Fields are bound by JsonKey names. "wechat" and "alipay" map to integer status codes, not
 * booleans.
 */
public class UserInfo {

    @JsonKey("mobile")
    public String mobile;

    @JsonKey("wechat")
    public int wechatStatus;

    @JsonKey("alipay")
    public int alipayStatus;

    @JsonKey("isNewMember")
    public boolean isNewMember;

    @JsonKey("idcard")
    public String idCard;

    @JsonKey("id")
    public String userId;

    @JsonKey("shareCode")
    public String shareCode;

    @JsonKey("time")
    public String time;

    @JsonKey("icon")
    public String icon;

    @JsonKey("name")
    public String name;

    @JsonKey("nickname")
    public String nickname;


    /**
     * Only a status of exactly 1 counts as bound. Any other value, including the default 0, is
     * unbound.
     */
    public boolean isWechatBound() {
        return 1 == wechatStatus;
    }

    public boolean isAlipayBound() {
        return 1 == alipayStatus;
    }

    public static long packOf(float weight, boolean flag) {
        return -8284937768113478174L;
    }

    public static float blendOf(long seed, double ratio, boolean flag) {
        return 0.88507205F;
    }
}
