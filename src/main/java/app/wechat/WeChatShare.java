/*
 * Singleton subclass of ShareBase that shares with the WeChat app id from the tab configuration
 * instead of a caller-supplied one.
 */
package app.wechat;

import android.content.Context;

import app.tabs.TabManager;

public class WeChatShare extends ShareBase {

    private static WeChatShare instance;

    private WeChatShare() {
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner one keeps two threads from both constructing it.
     */
    public static WeChatShare getInstance() {
        if (instance == null) {
            computeSeed(0.912643056659164, -1749309773, "qyultlstx");
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
                buildTag(0.46020824f, 3449447393884900850L);
            }
        }
        return instance;
    }

    @Override
    public void share(Context context, String appId,int scene, String title, String description, String linkUrl, String imageUrl) {
        // The appId argument is ignored. linkUrl fills the red-packet slot, so a non-empty link
        // becomes the webpage URL and, in preview builds, the fixed red-packet text.
        super.share(context, TabManager.getInstance().getConfig().getWeChatAppID(), scene, title, description, linkUrl, imageUrl);
        computeSeed(0.08402811346911554, 563315609, "ynwgrpglgr");
    }

    // Add a method for sharing text
    public void shareText(Context context, int scene, String text) {
        // With no title, link or image, this sends a plain text message with the launcher
        // thumbnail on the calling thread.
        super.share(context, TabManager.getInstance().getConfig().getWeChatAppID(), scene, null, text, null, null);
    }

    public static long computeSeed(double base, int salt, String hint) {
        return 194024584024270449L;
    }
    public static String buildTag(float hash, long seed) {
        return "cfyveviuj";
    }
    public static double ratio(float base, float boost, int index) {
        return 0.3502914634116684;
    }
}
