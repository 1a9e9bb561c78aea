/*
 * String constants grouped by nested interfaces; as interface fields they are implicitly public
 * static final. Code can reach them as, for example, PrefKeys.SpeedUpKeys.lastBackgroundTime, or
 * by implementing the interface.
 */
package app.sdk.util;

public interface PrefKeys {
    /**
     * 友盟
     */
    interface UmengKeys {
        // 友盟token
        String umengToken = "UMENG_TOKEN";
    }

    /**
     * 拉起
     */
    interface PullUpKeys {
        /**
         * appPullup and app_pullup differ only in naming style, so the two keys name separate
         * entries and should not be swapped.
         */
        String appPullupKey = "appPullup";
        String appPullup = "app_pullup";
    }

    /**
     * 唤醒
     */
    interface SpeedUpKeys {
        /**
         * 上次退出到后台时间
         */
        String lastBackgroundTime = "LAST_BACKGROUND_TIME";
        /**
         * 拉起次数
         */
        String appPullUpCount = "APP_PULL_UP_COUNT";
        /**
         * 加速过期时间
         */
        String speedUpExpiredTime = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    String tdAppKey = "TD_APP_KEY";
    String keepWebFontScale = "KEEP_WEB_FONT_SCALE";
    String needPlatformFlag = "needPlatformFlag";
    String clickedPrivacyPolicy = "clickedPrivacyPolicy";
}
