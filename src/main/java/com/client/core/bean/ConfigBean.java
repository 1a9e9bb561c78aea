/*
 * Holds a flat set of on/off switches, counters and string codes, each a private field with a
 * public getter and setter and no logic in between. Values start from the field initializers, or
 * from Java's defaults of false, 0 or null where none is given. The setters overwrite them exactly
 * as passed. No method validates, parses or clamps a value, so any range rules belong to the
 * callers. Nothing is synchronized, so an instance changed on one thread and read on another needs
 * outside coordination.
 */
package com.client.core.bean;

/**
 * 配置
 */
public class ConfigBean {

        /**
         * The three flags start false, false (no initializer) and true. isRewardVideo is reached
         * through isRewardVideo() and setRewardVideo(), so its bean property name drops the "is"
         * prefix.
         */
        private boolean onSwitch = false;
        private boolean hasWalkNotice;
        private boolean isRewardVideo = true;

        /**
         * Plain ints with no unit or bound enforced here. Callers get 1800 and 10 until a setter
         * replaces them, and zero or negative values pass through unchanged.
         */
        private int pullUpInterval = 1800;
        private int pullUpNumber = 10;
        private boolean resNotice = false;
        /**
         * splash2Time defaults to 30, but openSplash2 has no initializer and starts false. The two
         * are separate, and setting the time doesn't turn the flag on.
         */
        private int splash2Time = 30;
        private boolean openSplash2;
        private boolean openModuleSplash = true;

        /**
         * Each is-prefixed field here pairs with an accessor that drops the prefix, for example
         * isGuide() with setGuide(boolean). The three signing flags are independent: two default
         * false and hideInteractionAfterSigningNew defaults true, and nothing in this class keeps
         * them consistent.
         */
        private boolean carouseEndsShowingAd = false;
        private boolean showInteractionAfterSplash = false;
        private boolean showFloatPacket = false;
        private boolean isGuide = false;
        private boolean isNativeWithdraw = true;
        private boolean hideInteractionAfterSigning = false;
        private boolean gdtHideInteractionAfterSigning = false;
        private boolean hideInteractionAfterSigningNew = true;
        private boolean isShowReceivePacketTips = true;
        private boolean isOpenCharacter = false;
        private boolean isDoubleNewcomerReward = true;
        /**
         * No initializer, so it reads 0 until setIntervalUploadBatteryStatus is called.
         */
        private int intervalUploadBatteryStatus;

        /**
         * The deeplink stays null until set, while supportWriteCalendar starts false. The two
         * aren't linked, so the flag can be true with a null link.
         */
        private String calendarDeeplink;
        private boolean supportWriteCalendar;

        /**
         * maxPacketTimes starts at 3. Both newcomer ad codes start null, and their getters return
         * null until the setters run.
         */
        private int maxPacketTimes = 3;
        private String newcomerAdCode;
        private String newcomerAllAdCode;

        /**
         * Defaults to 240 and is replaced as given by setSpeedUpInterval.
         */
        private int speedUpInterval = 240;

        /**
         * A long, so it holds values beyond the int range. It defaults to 0 when never set.
         */
        private long expiredAt;
        /**
         * floatEntrance starts null and tabClickInterval starts 0, while receivePacketTipsInterval
         * defaults to 120.
         */
        private String floatEntrance;
        private int tabClickInterval;
        private int receivePacketTipsInterval = 120;
        private boolean closeMissionCompleted = false;
        /**
         * The only field with no setter, so it stays null unless the field is assigned without
         * going through a method of this class.
         */
        private String userLabelAnchor;
        private boolean autoPlayVideoTheNextDay = false;
        /**
         * Unlike the other ad-code strings, this one starts non-null with "reward", though
         * setFragmentPackAdCode can still set it to null.
         */
        private String fragmentPackAdCode = "reward";
        private boolean isSupportAutoSign = true;
        /**
         * Held as one comma-separated string, "10,5" by default. Nothing here splits or checks it,
         * so callers must handle a malformed or null value.
         */
        private String occurrenceOfVideoInterval = "10,5";

        private boolean autoShowWithdrawDialog = true;
        /**
         * Defaults to 3 and is read through getRewardSplashDelayTime.
         */
        private int rewardSplashDelayTime = 3;

        public long getExpiredAt() {
                return expiredAt;
        }

        public boolean isOpenSplash2() {
                return openSplash2;
        }

        public void setOpenSplash2(boolean openSplash2) {
                this.openSplash2 = openSplash2;
        }

        public int getSplash2Time() {
                return splash2Time;
        }

        public void setSplash2Time(int splash2Time) {
                this.splash2Time = splash2Time;
        }

        public void setExpiredAt(long expiredAt) {
                this.expiredAt = expiredAt;
        }

        public String getFloatEntrance() {
                return floatEntrance;
        }

        public boolean isOnSwitch() {
                return onSwitch;
        }

        public int getPullUpNumber() {
                return pullUpNumber;
        }

        public void setFloatEntrance(String floatEntrance) {
                this.floatEntrance = floatEntrance;
        }

        public int getPullUpInterval() {
                return pullUpInterval;
        }

        public boolean isResNotice() {
                return resNotice;
        }

        public boolean isHasWalkNotice() {
                return hasWalkNotice;
        }

        public void setOnSwitch(boolean onSwitch) {
                this.onSwitch = onSwitch;
        }

        public void setPullUpNumber(int pullUpNumber) {
                this.pullUpNumber = pullUpNumber;
        }

        public void setPullUpInterval(int pullUpInterval) {
                this.pullUpInterval = pullUpInterval;
        }

        public void setResNotice(boolean resNotice) {
                this.resNotice = resNotice;
        }

        public void setHasWalkNotice(boolean hasWalkNotice) {
                this.hasWalkNotice = hasWalkNotice;
        }

        public boolean isOpenModuleSplash() {
                return openModuleSplash;
        }

        public void setOpenModuleSplash(boolean openModuleSplash) {
                this.openModuleSplash = openModuleSplash;
        }

        public boolean isCarouseEndsShowingAd() {
                return carouseEndsShowingAd;
        }

        public boolean isShowInteractionAfterSplash() {
                return showInteractionAfterSplash;
        }

        public boolean isShowFloatPacket() {
                return showFloatPacket;
        }

        /**
         * Returns the field isGuide. Bean tooling therefore sees a property named "guide", not
         * "isGuide".
         */
        public boolean isGuide() {
                return isGuide;
        }

        public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
                this.carouseEndsShowingAd = carouseEndsShowingAd;
        }

        public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
                this.showInteractionAfterSplash = showInteractionAfterSplash;
        }

        public void setShowFloatPacket(boolean showFloatPacket) {
                this.showFloatPacket = showFloatPacket;
        }

        /**
         * Assigns without "this." because the parameter name differs from the field name.
         */
        public void setGuide(boolean guide) {
                isGuide = guide;
        }

        public boolean isNativeWithdraw() {
                return isNativeWithdraw;
        }

        public boolean isHideInteractionAfterSigning() {
                return hideInteractionAfterSigning;
        }

        public boolean isGdtHideInteractionAfterSigning() {
                return gdtHideInteractionAfterSigning;
        }

        public void setNativeWithdraw(boolean nativeWithdraw) {
                isNativeWithdraw = nativeWithdraw;
        }

        public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
                this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        }

        public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
                this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        }

        public void setCalendarDeeplink(String calendarDeeplink) {
                this.calendarDeeplink = calendarDeeplink;
        }

        public boolean isSupportWriteCalendar() {
                return supportWriteCalendar;
        }

        public void setSupportWriteCalendar(boolean supportWriteCalendar) {
                this.supportWriteCalendar = supportWriteCalendar;
        }

        /**
         * Returns null if setCalendarDeeplink was never called.
         */
        public String getCalendarDeeplink() {

                return calendarDeeplink;
        }

        public int getMaxPacketTimes() {
                return maxPacketTimes;
        }

        public void setMaxPacketTimes(int maxPacketTimes) {
                this.maxPacketTimes = maxPacketTimes;
        }

        public boolean isShowReceivePacketTips() {
                return isShowReceivePacketTips;
        }

        public String getNewcomerAdCode() {
                return newcomerAdCode;
        }

        public void setNewcomerAdCode(String newcomerAdCode) {
                this.newcomerAdCode = newcomerAdCode;
        }

        public boolean isOpenCharacter() {
                return isOpenCharacter;
        }

        /**
         * Returns 240 unless setSpeedUpInterval stored another value.
         */
        public int getSpeedUpInterval() {

                return speedUpInterval;
        }

        public String getUserLabelAnchor() {
                return userLabelAnchor;
        }

        public int getTabClickInterval() {
                return tabClickInterval;
        }

        public int getReceivePacketTipsInterval() {
                return receivePacketTipsInterval;
        }

        public String getNewcomerAllAdCode() {
                return newcomerAllAdCode;
        }

        public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
                isDoubleNewcomerReward = doubleNewcomerReward;
        }

        public boolean isDoubleNewcomerReward() {
                return isDoubleNewcomerReward;
        }

        public boolean isAutoPlayVideoTheNextDay() {
                return autoPlayVideoTheNextDay;
        }

        public boolean isCloseMissionCompleted() {
                return closeMissionCompleted;
        }

        public String getFragmentPackAdCode() {
                return fragmentPackAdCode;
        }

        public boolean isSupportAutoSign() {
                return isSupportAutoSign;
        }

        public void setOpenCharacter(boolean openCharacter) {
                isOpenCharacter = openCharacter;
        }

        public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
                this.receivePacketTipsInterval = receivePacketTipsInterval;
        }

        public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
                this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        }

        public int getIntervalUploadBatteryStatus() {
                return intervalUploadBatteryStatus;
        }

        /**
         * Though declared below several methods, its initializer still runs before the constructor
         * body, as the ones at the top do, so the default is true.
         */
        private boolean showFullScreenInstead = true;

        /**
         * No initializer, so it starts false.
         */
        private boolean showInteractionAfterDialogClose;

        public boolean isShowInteractionAfterDialogClose() {
                return showInteractionAfterDialogClose;
        }

        public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
                this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        }

        /**
         * Stores the string as given. A value without a comma, or null, is accepted here.
         */
        public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
                this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        }

        public String getOccurrenceOfVideoInterval() {
                return occurrenceOfVideoInterval;
        }

        public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
                this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        }

        public boolean isAutoShowWithdrawDialog() {
                return autoShowWithdrawDialog;
        }

        public void setShowFullScreenInstead(boolean showFullScreenInstead) {
                this.showFullScreenInstead = showFullScreenInstead;
        }

        public boolean isShowFullScreenInstead() {
                return showFullScreenInstead;
        }


        /**
         * Any int is accepted, including 0 and negatives.
         */
        public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
                this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        }

        public int getRewardSplashDelayTime() {
                return rewardSplashDelayTime;
        }

        public void setNewcomerAllAdCode(String newcomerAllAdCode) {
                this.newcomerAllAdCode = newcomerAllAdCode;
        }

        /**
         * Returns true by default, from the initializer of isRewardVideo.
         */
        public boolean isRewardVideo() {
                return isRewardVideo;
        }

        public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
                this.rewardSplashDelayTime = rewardSplashDelayTime;
        }

        public void setRewardVideo(boolean rewardVideo) {
                isRewardVideo = rewardVideo;
        }

        public void setFragmentPackAdCode(String fragmentPackAdCode) {
                this.fragmentPackAdCode = fragmentPackAdCode;
        }

        public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
                this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        }

        public boolean isHideInteractionAfterSigningNew() {
                return hideInteractionAfterSigningNew;
        }

        /**
         * Replaces the default of 0.
         */
        public void setTabClickInterval(int tabClickInterval) {
                this.tabClickInterval = tabClickInterval;
        }

        public void setShowReceivePacketTips(boolean showReceivePacketTips) {
                isShowReceivePacketTips = showReceivePacketTips;
        }

        public void setCloseMissionCompleted(boolean closeMissionCompleted) {
                this.closeMissionCompleted = closeMissionCompleted;
        }

        public void setSpeedUpInterval(int speedUpInterval) {
                this.speedUpInterval = speedUpInterval;
        }

        /**
         * Overwrites the default of true. Calling it with false turns the flag off until it is set
         * again.
         */
        public void setSupportAutoSign(boolean supportAutoSign) {
                isSupportAutoSign = supportAutoSign;
        }
}
