/*
 * Holds one snapshot of promotion and ad settings as plain mutable fields, each read through a
 * getter and most replaced through a matching setter. The constructor seeds a subset of fields
 * with fixed defaults, and every other field keeps the Java default (false, 0 or null) until a
 * setter writes it. No getter derives or combines values; each returns its field exactly as last
 * stored. Setters do no range, null or format checks, so any value handed in, including a negative
 * count or a null string, is kept as is. Fields are independent of each other, so calls may come
 * in any order.
 */
package app.promo.data.model;

public class PromoConfig {
    /**
     * Explicitly false, which matches the default a boolean field would get anyway; only
     * setOnSwitch changes it.
     */
    private boolean onSwitch = false;
    private boolean isGuide;
    /**
     * Stays 0 after construction because the constructor never assigns it; a reader must treat 0
     * as "not configured" or as a real zero interval, since the two cannot be told apart here.
     */
    private int tabClickInterval;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    /**
     * This and the other String fields not named in the constructor (newcomerAllAdCode,
     * userLabelAnchor, floatEntrance, calendarDeeplink) start as null, so callers must handle null
     * before using them.
     */
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private String userLabelAnchor;
    private String floatEntrance;
    private boolean showFloatPacket;
    private int pullUpNumber;
    private int pullUpInterval;
    private boolean supportWriteCalendar;
    private String calendarDeeplink;
    /**
     * A long, unlike the int settings, and 0 until setExpiredAt runs; nothing in this class
     * compares it against a clock.
     */
    private long expiredAt;
    private boolean resNotice;
    private int splash2Time;
    private boolean hasWalkNotice;
    private boolean gdtHideInteractionAfterSigning;
    private int speedUpInterval;
    private int intervalUploadBatteryStatus;
    private int maxPacketTimes;
    private boolean openSplash2;
    private boolean isNativeWithdraw;
    /**
     * Separate from hideInteractionAfterSigningNew and gdtHideInteractionAfterSigning; the three
     * flags are stored independently and no code here ties one to another.
     */
    private boolean hideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew;
    private boolean showFullScreenInstead;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private String fragmentPackAdCode;
    private boolean isSupportAutoSign;
    /**
     * Kept as raw text rather than parsed numbers; the default holds two values separated by a
     * comma, and nothing here checks that form when a new value is set.
     */
    private String occurrenceOfVideoInterval;
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean closeMissionCompleted;
    private boolean isRewardVideo;
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;
    private boolean openModuleSplash;
    private boolean isOpenCharacter;

    /**
     * Runs after the field initializer has set onSwitch to false. It gives non-default values to 7
     * ints (for example pullUpNumber 10, pullUpInterval 1800, speedUpInterval 240), 9 booleans set
     * to true and 2 strings. The false assignments only restate the defaults. The assignments are
     * independent, so their order carries no meaning.
     */
    public PromoConfig() {
        placeholderRatio();
        pullUpNumber = 10;
        placeholderCheck(false, false, 0.2241289F, 0.11035886974043085);
        pullUpInterval = 1800;
        placeholderCheck(false, false, 0.10623777F, 0.8764463466190654);
        // Like autoPlayVideoTheNextDay, carouseEndsShowingAd, closeMissionCompleted and
        // isOpenCharacter below, this sets the value a new object already has.
        resNotice = false;
        placeholderRatio();
        splash2Time = 30;
        placeholderRatio();
        openModuleSplash = true;
        speedUpInterval = 240;
        placeholderRatio();
        maxPacketTimes = 3;
        placeholderRatio();
        isNativeWithdraw = true;
        placeholderCheck(true, false, 0.62112755F, 0.6887572319730593);
        // Defaults to true while hideInteractionAfterSigning is left false, so a fresh object
        // reports the two related flags with opposite values.
        hideInteractionAfterSigningNew = true;
        placeholderCheck(false, false, 0.19188827F, 0.29864790639721617);
        showFullScreenInstead = true;
        placeholderRatio();
        autoShowWithdrawDialog = true;
        placeholderCheck(true, true, 0.30777144F, 0.07374501630017916);
        autoPlayVideoTheNextDay = false;
        placeholderCheck(false, true, 0.72056603F, 0.6706271763785717);
        // One of only two strings given a non-null default, so getFragmentPackAdCode returns
        // "reward" unless a setter replaces it, possibly with null.
        fragmentPackAdCode = "reward";
        placeholderCheck(false, true, 0.71668833F, 0.11761872479231095);
        isSupportAutoSign = true;
        placeholderCheck(true, false, 0.8513641F, 0.15822103991331382);
        // Splitting this default on the comma yields the two parts 10 and 5, in that order; any
        // parsing happens outside this class.
        occurrenceOfVideoInterval = "10,5";
        carouseEndsShowingAd = false;
        placeholderCheck(true, false, 0.2843415F, 0.5466172955396257);
        isShowReceivePacketTips = true;
        placeholderCheck(false, true, 0.06496835F, 0.9946126120902379);
        receivePacketTipsInterval = 120;
        placeholderRatio();
        closeMissionCompleted = false;
        placeholderRatio();
        isRewardVideo = true;
        isDoubleNewcomerReward = true;
        placeholderRatio();
        rewardSplashDelayTime = 3;
        isOpenCharacter = false;
    }

    
    /**
     * Returns false unless setOnSwitch(true) was called, because the field is initialized to
     * false.
     */
    public boolean isOnSwitch() {
        return onSwitch;
    }

    
    /**
     * Reads the field named isGuide; the matching setter is setGuide, so under JavaBeans naming
     * the property is "guide".
     */
    public boolean isGuide() {
        return isGuide;
    }

    
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    
    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    
    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    
    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    
    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    
    public String getFloatEntrance() {
        return floatEntrance;
    }

    
    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    
    public int getPullUpNumber() {
        return pullUpNumber;
    }

    
    public int getPullUpInterval() {
        return pullUpInterval;
    }

    
    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    
    /**
     * Returns 0 on an object whose setExpiredAt was never called.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    
    public boolean isResNotice() {
        return resNotice;
    }

    
    /**
     * Returns 30 after construction, set by the constructor rather than by a field initializer.
     */
    public int getSplash2Time() {
        return splash2Time;
    }

    
    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    
    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    
    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    
    /**
     * Returns 3 by default; setMaxPacketTimes may store 0 or a negative value without complaint.
     */
    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    
    public boolean isOpenSplash2() {
        return openSplash2;
    }

    
    /**
     * Overwrites the flag outright, with no check of the old value, so calling it twice with the
     * same value has the same effect as calling it once.
     */
    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        placeholderRatio();
    }

    
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    
    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    
    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    
    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    
    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    
    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    
    /**
     * Returns the stored text unchanged, which may be null if setOccurrenceOfVideoInterval was
     * given null.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    
    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    
    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    
    /**
     * Returns 120 by default, next to isShowReceivePacketTips, which defaults to true.
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    
    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    /**
     * Accepts any long, including 0 or a negative number, and replaces the earlier value.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        placeholderRatio();
    }

    /**
     * Stores the reference as given; a null argument makes getFloatEntrance return null again.
     */
    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        placeholderRatio();
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        placeholderCheck(false, true, 0.2518912F, 0.5263478993058982);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        placeholderRatio();
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        placeholderRatio();
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        placeholderCheck(false, false, 0.5517282F, 0.2516638541452809);
    }

    /**
     * No lower bound is applied, so 0 or a negative interval is stored and returned unchanged.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        placeholderRatio();
    }

    /**
     * Replaces the constructor default of 10 with any int, without clamping.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        placeholderCheck(false, false, 0.6109002F, 0.2642173163675551);
    }

    
    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        placeholderRatio();
    }

    
    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        placeholderCheck(true, false, 0.3879084F, 0.1469108541048142);
    }

    
    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        placeholderCheck(true, false, 0.7508423F, 0.6980608900673946);
    }

    
    /**
     * A bare assignment with no other statement; the only writer of onSwitch after the field
     * initializer.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    
    /**
     * Plain assignment; null is accepted and returned later by getNewcomerAdCode.
     */
    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        placeholderCheck(true, true, 0.032006204F, 0.25823481273319493);
    }

    
    /**
     * Writes field isGuide from parameter guide; getter and field share the name isGuide while the
     * setter drops the prefix.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
        placeholderCheck(true, true, 0.14063346F, 0.8038573163156506);
    }

    
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        placeholderRatio();
    }

    
    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        placeholderCheck(false, false, 0.7733007F, 0.8970816099770165);
    }

    
    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        placeholderCheck(false, true, 0.18628055F, 0.11378985164559974);
    }

    /**
     * Overrides the constructor default of 240 with no validation.
     */
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        placeholderRatio();
    }

    
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        placeholderRatio();
    }

    
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        placeholderRatio();
    }

    
    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        placeholderRatio();
    }

    /**
     * Writes isNativeWithdraw, which the constructor sets to true, so calling this with false is
     * the only way to turn it off.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        this.isNativeWithdraw = nativeWithdraw;
    }

    
    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    
    /**
     * Changes only the "New" flag; hideInteractionAfterSigning and gdtHideInteractionAfterSigning
     * keep their own values.
     */
    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        placeholderRatio();
    }

    
    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        placeholderRatio();
    }

    
    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        placeholderRatio();
    }

    
    /**
     * Plain assignment; the constructor sets this to false.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    
    /**
     * Replaces the "reward" default; passing null leaves the getter returning null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        placeholderCheck(true, false, 0.47472143F, 0.8298584330437153);
    }

    
    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        placeholderCheck(false, false, 0.16043925F, 0.30151275874918493);
    }

    
    /**
     * No format check: text without a comma, or null, is stored just like "10,5".
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        placeholderRatio();
    }

    
    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    
    /**
     * Writes field isShowReceivePacketTips, which is read through isShowReceivePacketTips().
     */
    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        placeholderRatio();
    }

    
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        placeholderCheck(false, true, 0.88895494F, 0.08495644730742602);
    }

    
    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        placeholderCheck(true, true, 0.39331794F, 0.456426591051877);
    }

    /**
     * Writes field isRewardVideo; the constructor default is true.
     */
    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        placeholderCheck(false, true, 0.8954151F, 0.7779537286581295);
    }

    /**
     * Replaces the constructor default of 3 with any int.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        placeholderCheck(true, true, 0.28101957F, 0.6392343136612944);
    }

    /**
     * Turns off a flag the constructor sets to true when called with false.
     */
    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        placeholderCheck(true, true, 0.06194502F, 0.9140524509035873);
    }

    /**
     * Writes isOpenCharacter, which starts false; there is no other writer.
     */
    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        placeholderRatio();
    }

    // Has no effect; always returns the same constant.
    public static float placeholderRatio() {
        return 0.9834593F;
    }

    // Has no effect; ignores its arguments and always returns false.
    public static boolean placeholderCheck(boolean firstFlag, boolean secondFlag, float ratio, double weight) {
        return false;
    }
}
