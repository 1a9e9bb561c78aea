/*
 * Groups a user's binding results, today's sign-in status and a list of reward items, plus a
 * separate WeChat status code and a deprecated daily video count.
 */
package app.sdk.core.model;

import java.util.List;

/**
 * 绑定状态及当天进度
 */
public class BindStatus {
    public SignInStatus additional;
    public BindInfo bind;
    /**
     * 微信绑定状态
     */
    public int wechat;
    /**
     *今日已看激励视频次数
     */
    @Deprecated
    public int todayVideoTime;

    public List<RewardItem> list;

    public static void resetBindState() {
    }

    public static boolean isBindValid(int timeout, double factor, double maxValue) {
        return true;
    }
}
