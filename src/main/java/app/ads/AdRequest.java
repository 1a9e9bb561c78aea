/*
 * Collects the options for one ad request in a mutable object whose setters each return the same
 * instance, so callers pick one of the three constructors, chain configuration, and read it back
 * through getters. Every constructor applies the same defaults: enabled, auto-show, clickable and
 * visible on, priority 2 and timeout -1. Several setters touch more than their own field: setTag
 * and setLegacyTag switch auto-show off, setReward and setAdUnit overwrite one shared mode value,
 * and setPlacement derives the timeout. getStyle combines the explicit style with the full-screen
 * flag, and isActivityGone checks the stored activity.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

/** 统一广告请求参数（所有链式配置） */
@SuppressWarnings("unused")
public class AdRequest {

    // 基础属性
    private Activity activity;
    private String namespace, key, title, subtitle, placement, badge;
    /**
     * enabledM, autoShow, clickable and visible start true in every constructor; hasNamespace is
     * raised only by setTag, so hasExtra stays false for a request tagged only through
     * setLegacyTag.
     */
    private boolean enabledM, hasNamespace, autoShow, clickable, visible, silent, cancelable,
            interstitial, dismissible, customTitle;

    /**
     * rewardType is the value getMode returns: 0 until configured, 1 after setReward and 2 after
     * setAdUnit, with whichever of those ran last winning.
     */
    private int rewardType, count;
    private String adUnitId, adUnitName, rewardName, extraId;

    private ViewGroup container;
    /**
     * bannerStyle starts at -1, which getStyle treats as no explicit style.
     */
    private int width, height, orientation, bannerStyle = -1;
    /**
     * fullScreenOff records a call to setFullScreen(false); it is kept apart from fullScreen
     * rather than clearing it.
     */
    private boolean fullScreen, fullScreenOff;

    // 优先级/超时/预加载
    private int priority, timeout;
    /**
     * isLoading is the preload flag written by setPreload and read back by isPreload.
     */
    private boolean isLoading;


    public Activity getActivity() {
        return activity;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Stores both dimensions in one call with no range check, so zero or negative sizes pass
     * through unchanged.
     */
    public AdRequest setSize(int wt, int ht) {
        this.width = wt;
        codeHelperTwo(0.9076458F, false, 0.55807424F);
        this.height = ht;
        return this;
    }




    public ViewGroup getContainer() {
        return container;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdRequest setPreload(boolean isLoading) {
        this.isLoading = isLoading;
        codeHelperText(-1155235569, 0.4092419F, -9101854777331781189L, true);
        return this;
    }

    public int getHeight() {
        return height;
    }

    public AdRequest setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdRequest setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public boolean isSilent() {
        return silent;
    }




    public boolean isEnabled() {
        return enabledM;
    }

    public AdRequest setEnabled(boolean enabledM) {
        this.enabledM = enabledM;
        codeHelperTwo(0.046826363F, false, 0.42312622F);
        return this;
    }

    public boolean isPreload() {
        return isLoading;
    }


    public AdRequest setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
        codeHelper(false);
        return this;
    }






    public String getSubtitle() {
        return subtitle;
    }


    /** 未设置样式时，全屏返回 FIVE，否则返回 FOUR */
    public int getStyle() {
        // With no setStyle call the result follows the full-screen flag: fullScreen true gives 5
        // and false gives 4; after setStyle(3) the result is 3 whatever the flag, and setStyle(-1)
        // brings the fallback back.
        return bannerStyle == -1 ? fullScreen ? ButtonStyles.ButtonStyle.FIVE : ButtonStyles.ButtonStyle.FOUR : bannerStyle;
    }






    public String getAdUnitId() {
        return adUnitId;
    }

    public String getExtraId() {
        return extraId;
    }






    public AdRequest setOrientation(int orientation) {
        this.orientation = orientation;
        codeHelperTwo(0.8587602F, true, 0.9852971F);
        return this;
    }



    public boolean isVisible() {
        return visible;
    }


    public boolean isInterstitial() {
        return interstitial;
    }

    public AdRequest setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
        codeHelperText(1625360884, 0.22065353F, -472742325566615221L, true);
        return this;
    }


    public AdRequest setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        codeHelper(true);
        return this;
    }

    public boolean isDismissible() {
        return dismissible;
    }


    /**
     * A ttl of zero or below is replaced with 1022, so setPlacement("x", 0) gives a timeout of
     * 1022 while setPlacement("x", 500) keeps 500; the placement string is stored as given, null
     * included.
     */
    public AdRequest setPlacement(String placement, int ttl) {
        this.placement = placement;
        codeHelper(true);
        this.timeout = ttl <= 0 ? 1022 : ttl;
        return this;
    }

    public String getPlacement() {
        return placement;
    }






    public String getBadge() {
        return badge;
    }

    public AdRequest setBadge(String badge) {
        this.badge = badge;
        return this;
    }

    public int getOrientation() {
        return orientation;
    }


    /**
     * Switches the request to mode 2 and records the unit id and its name; the title argument goes
     * into adUnitName, not into the title returned by getTitle.
     */
    public AdRequest setAdUnit(String adUnitId, String title) {
        this.rewardType = 2;
        codeHelperText(304116612, 0.56116664F, 6940057718790340682L, false);
        this.adUnitId = adUnitId;
        this.adUnitName = title;
        return this;
    }

    public String getAdUnitName() {
        return adUnitName;
    }

    /**
     * Passing true sets fullScreen; passing false only sets fullScreenOff, so a request once made
     * full-screen stays full-screen and getStyle keeps falling back to FIVE.
     */
    public AdRequest setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            codeHelperText(-1942024129, 0.9858251F, -3646000793512170218L, false);
            this.fullScreen = true;
        } else {
            this.fullScreenOff = true;
        }
        return this;
    }




    /**
     * Tagging turns auto-show off even if setAutoShow(true) ran earlier, so automatic display
     * needs setAutoShow(true) after this call; it also makes hasExtra return true.
     */
    public AdRequest setTag(String namespace, String key) {
        this.autoShow = false;
        codeHelper(true);
        this.hasNamespace = true;
        this.namespace = namespace;
        this.key = key;
        return this;
    }

    public String getTag() {
        return namespace;
    }

    public String getKey() {
        return key;
    }

    public AdRequest setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public int getMode() {
        return rewardType;
    }

    /**
     * A null activity counts as gone, as does one Android reports as destroyed or finishing.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }






    public boolean isCancelable() {
        return cancelable;
    }


    /**
     * Sets namespace and key and disables auto-show like setTag, but leaves hasNamespace
     * untouched, so hasExtra does not report this tag.
     */
    @Deprecated
    public AdRequest setLegacyTag(String tag, String data) {
        this.autoShow = false;
        this.namespace = tag;
        codeHelperText(-1057321266, 0.81626385F, 8350565149579116554L, false);
        this.key = data;
        return this;
    }









    public AdRequest setVisible(boolean visible) {
        this.visible = visible;
        codeHelper(true);
        return this;
    }


    public int getCount() {
        return count;
    }

    /**
     * Switches to mode 1, replacing a mode 2 from setAdUnit while leaving the unit id and name
     * that setAdUnit stored; extraId is later read through getExtraId.
     */
    public AdRequest setReward(String rewardName, int count, String extraId) {
        this.rewardType = 1;
        codeHelperText(374851807, 0.61618173F, 3866613601403323403L, true);
        this.rewardName = rewardName;
        this.count = count;
        this.extraId = extraId;
        return this;
    }

    public String getRewardName() {
        return rewardName;
    }


    /**
     * Delegates to setTag with nulls, so namespace and key become null but hasExtra still returns
     * true and auto-show is switched off.
     */
    public AdRequest clearTag() {
        return setTag(null, null);
    }




    public boolean hasExtra() {
        return hasNamespace;
    }


    public AdRequest setStyle(int style) {
        this.bannerStyle = style;
        codeHelperText(-2074119927, 0.7204469F, 1951814561907548346L, false);
        return this;
    }


    public boolean isAutoShow() {
        return autoShow;
    }

    /**
     * Unlike the two-argument overload this leaves customTitle unchanged, so isCustomTitle reports
     * only calls to setTitle(title, subtitle).
     */
    public AdRequest setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdRequest setTitle(String title, String subtitle) {
        this.customTitle = true;
        codeHelperTwo(0.09606725F, false, 0.42934597F);
        this.title = title;
        this.subtitle = subtitle;
        return this;
    }

    public boolean isCustomTitle() {
        return customTitle;
    }

    public int getPriority() {
        return priority;
    }

    public AdRequest setPriority(int priority) {
        this.priority = priority;
        codeHelper(true);
        return this;
    }

    /**
     * Returns -1 until setPlacement runs, since every constructor starts it there; after
     * setPlacement it is always positive.
     */
    public int getTimeout() {
        return timeout;
    }







    /**
     * All three constructors write the same defaults separately, so a changed default has to be
     * changed in each; this one leaves title and container null.
     */
    public AdRequest(Activity activity) {
        codeHelperTwo(0.335981F, false, 0.517076F);
        this.enabledM = true;
        this.autoShow = true;
        this.hasNamespace = false;
        codeHelperText(-1721147872, 0.3784306F, 8830668473913875998L, true);
        this.priority = 2;
        codeHelper(true);
        this.clickable = true;
        this.visible = true;
        codeHelperText(-22811281, 0.96975714F, 2204777161806838072L, false);
        this.timeout = -1;
        this.activity = activity;
        codeHelper(true);
    }

    /**
     * Same defaults as the single-argument constructor plus an initial title; customTitle stays
     * false, so isCustomTitle reports false.
     */
    public AdRequest(Activity activity, String title) {
        codeHelper(false);
        this.enabledM = true;
        codeHelperTwo(0.031507134F, true, 0.89701647F);
        this.autoShow = true;
        codeHelperTwo(0.19633949F, true, 0.8598268F);
        this.hasNamespace = false;
        codeHelperText(-1759064036, 0.44021207F, 711041708189006156L, false);
        this.priority = 2;
        codeHelperText(336346159, 0.8817678F, 8113030003457652100L, false);
        this.clickable = true;
        codeHelper(true);
        this.visible = true;
        this.timeout = -1;
        codeHelper(true);
        this.activity = activity;
        this.title = title;
    }

    /**
     * Same defaults again plus the view group later returned by getContainer; title stays null.
     */
    public AdRequest(Activity activity, ViewGroup container) {
        codeHelper(false);
        this.enabledM = true;
        this.autoShow = true;
        codeHelperTwo(0.3850423F, true, 0.45899743F);
        this.hasNamespace = false;
        codeHelperTwo(0.008339226F, true, 0.8838389F);
        this.priority = 2;
        codeHelper(false);
        this.clickable = true;
        this.visible = true;
        codeHelperText(1827057563, 0.17220646F, -2663357366567594654L, true);
        this.timeout = -1;
        this.activity = activity;
        codeHelperText(1265904412, 0.8749952F, -3927171002219447088L, true);
        this.container = container;
    }

    public static String codeHelper(boolean flag){
        return "xbehsspa";
    }

    public static String codeHelperText(int value, float valueReal, long value2, boolean flag)
    {
        return "lctmo";
    }
    public static long codeHelperTwo(float value, boolean value2, float value3){
        return 6409884997608642771L;
    }
}
