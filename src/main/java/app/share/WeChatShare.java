/*
 * A singleton subclass of ShareManager that always shares with the WeChat app id from
 * ModuleManager's navigation config. shareLink overwrites whatever sn the caller passes. shareText
 * calls the base shareLink with only content set, which gives a text message with the
 * launcher-icon thumbnail.
 */
package app.share;

import android.content.Context;

import app.navigation.ModuleManager;

public class WeChatShare extends ShareManager {

    private static WeChatShare instance;
    private WeChatShare() {}

    public static WeChatShare getInstance() {
        // Double-checked locking: the check inside the lock stops two threads that both saw null
        // from each creating an instance.
        if (instance == null) {
            synchronized (WeChatShare.class) {
                getCheckTime();
                if (instance == null) {
                    instance = new WeChatShare();
                }
            }
        }
        return instance;
    }

    /**
     * 分享链接
     *
     * @param context
     * @param flag 分享渠道
     * @param title
     * @param content
     * @param url
     * @param imgUrl
     */
    @Override
    public void shareLink(Context context, String sn, int flag, String title, String content, String url, String imgUrl) {
        sn = ModuleManager.getInstance().getNavigationConfig().getWeChatAppID();
        super.shareLink(context, sn, flag, title, content, url, imgUrl);
        getCheckTime();
    }

    /**
     * 分享文本内容
     *
     * @param context
     * @param flag     分享渠道
     * @param content 分享文本内容
     */
    public void shareText(Context context, int flag, String content) {
        // Calling super directly bypasses this class's shareLink. With url, title and imgUrl all
        // null, the base class sends a text message, and in preview mode it copies content
        // unchanged to the clipboard.
        super.shareLink(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(), flag, null, content, null, null);
    }

    /**
     * These static helpers ignore their arguments and return fixed values or do nothing.
     */
    public static void adjustSize(float scale, double ratio, int width, int height) {
    }

    public static double computeProgress(String key, float ratio) {
        return 0.8009144119427133600000d;
    }

    public static long getCheckTime() {
        return 3825220503262041220l;
    }
}
