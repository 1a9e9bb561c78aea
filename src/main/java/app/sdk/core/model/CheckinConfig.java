/*
 * Configuration for daily check-in and the new-player countdown, kept mostly in private fields
 * behind plain getters and setters; some fields are public and have no accessors. The only derived
 * values are getCountdown, which picks the first positive of two countdowns and falls back to 8,
 * and four helpers that turn the checkVideoType and npVideoType codes into booleans. Setters only
 * assign, because the static track helpers they call return fixed values and change no state.
 */
package app.sdk.core.model;

import java.util.List;

//签到 倒计时配置项
public class CheckinConfig {
    public boolean activate;
    private boolean isautocheckin;
    private boolean ischeckin;
    private int countdown;//倒计时
    /**
     * Separate from countdown and npCountdown; getCountdown never reads it.
     */
    private int checkinCountdown;
    /**
     * Read only through its own getter; getCountdown does not use it.
     */
    private int firstCountdown;
    private int checkinRemain;
    private boolean isAutoEjectWindow;
    private int checkinFromGeneral;
    private boolean isAutoGetVideo;
    private boolean isDisplayRPBtn;
    public boolean isNpCloseBtn;
    private List<QfqNoticeModel> noticeList;//公告消息列表
    public List<Integer> checkinList;
    public int npWithdraw;
    private int checkinCloseAble;
    private int checkinTimes;//签到次数
    private int checkinKeepDays;//签到要求天数
    private List<Integer> checkinCoinList;//每日签到金币列表
    private int firstStatus;
    private String firstTitle;
    private int firstReward;
    public int checkVideoType;//签到观看视频类型   -1: 无视频  2.全屏
    public boolean checkinCloseAD;
    public int dwVideoType;
    public boolean isDoubleCheckin;
    /**
     * Fallback for getCountdown when countdown is not positive; it has no getter or setter of its
     * own.
     */
    private int npCountdown;
    private int npVideoType;//-1或3: 无视频  2: 全屏
    public boolean unShowAfterNp;



    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show in this
     * object; null until it is set.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    //依次取countdown、npCountdown中大于0的值，默认8
    public int getCountdown() {
        // For example, countdown 3 wins whatever npCountdown holds. Countdown 0 with npCountdown 5
        // gives 5, and both at 0 or negative gives 8. Neither value is capped above.
        if (countdown > 0) {
            return countdown;
        }else {
            trackCountdownCheck(0.28057787755937325);
        }
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    /**
     * Returns the stored reference, null if setNoticeList was never called.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * Backing field for isCheckinIsOpen and setCheckinIsOpen; it is declared after its getter,
     * which Java allows.
     */
    private boolean checkinIsOpen;

    /**
     * True only for -1. Unlike isNoVideo4NewCommer, a code of 3 returns false here.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * Both 3 and -1 mean no video in the new-player flow. With 2, isShowFullScreenVideo is true
     * instead, and any other value leaves both helpers false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * Only 2 counts. With -1, noVideo4Checkin is true and this is false, and any value other than
     * -1 and 2 makes both false.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        trackCheckinUpdate(-2060403608,1064202988);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        trackCheckinFlag(true);
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        trackCheckinFlag(true);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        trackCountdownCheck(0.8250842109823625);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        trackCheckinFlag(false);
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        trackCheckinUpdate(1896224285,-132089317);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        trackCheckinFlag(false);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        trackCheckinUpdate(-1224528035,1422629385);
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        trackCheckinUpdate(-1187975995,-1510294172);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        trackCheckinFlag(false);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    /**
     * Stores the given list without copying it, so later changes to that list show here.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * The static helpers from here on return fixed values or do nothing, and the setters that call
     * them ignore the results.
     */
    public static boolean trackCountdownCheck(double progress) {
        return false;
    }

    public static void trackCheckinUpdate(int id, int remain) {
    }

    public static float trackCheckinFlag(boolean showData) {
        return 0.5063781F;
    }

    /**
     * Name and value pair for one notice entry. Setters only assign, and the static helpers return
     * fixed values for any argument.
     */
    public static class QfqNoticeModel {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            trackNameChange(-3188124702186083423L);
        }

        public void setValue(String value) {
            this.value = value;
            trackValueChange(-1631798800);
        }

        public static int parseNoticeCode(String code) {
            return 1057199154;
        }

        public static void trackNameChange(long seed) {
        }

        public static double getDefaultNoticeRatio() {
            return 0.25129062226836274;
        }

        public static void trackValueChange(int code) {
        }

        public static boolean isNoticeVisible(long time, int index) {
            return true;
        }
    }

}
