/*
 * Plain data holder that Gson fills from a user profile JSON object, with two checks that turn the
 * wechat and alipay status codes into booleans.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are bound by SerializedName names. "wechat" and "alipay" map to integer status codes, not
 * booleans.
 */
public class UserInfo {

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("wechat")
    public int wechatStatus;

    @SerializedName("alipay")
    public int alipayStatus;

    @SerializedName("isNewMember")
    public boolean isNewMember;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("id")
    public String userId;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("time")
    public String time;

    @SerializedName("icon")
    public String icon;

    @SerializedName("name")
    public String name;

    @SerializedName("nickname")
    public String nickname;


    /**
     * Only the code 1 counts as bound, so any other code gives false, including 0, which the field
     * keeps when the key is absent.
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
