package data;

import android.text.TextUtils;

/**
 * The account service's copy of the signed-in user (app.api.UserInfoManager fills it from the
 * user view model's UserInfo).
 */
public class UserSnapshot {
    public String mobile;
    public int wechatStatus;
    public int alipayStatus;
    public boolean isNewMember;
    public String idCard;
    public String userId;
    public String shareCode;
    public String time;
    public String icon;
    public String name;
    public String nickname;

    /** A user the server has given an id to. */
    public boolean isMember() {
        return !TextUtils.isEmpty(userId);
    }
}
