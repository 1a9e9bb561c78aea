/*
 * Holds check-in and reward settings. Some fields are public and read directly, and the rest are
 * private behind getters and setters. Each setter except setIsautocheckin stores its argument and
 * then calls markChanged, an empty static method, so no change tracking is kept. A few getters
 * derive their answers instead of returning a field: getCountdown chooses between two countdowns
 * and a default, and the video-type checks turn npVideoType and checkVideoType codes into
 * booleans.
 */
package app.init.model;

import java.util.List;

    public class CheckinSetting {
        public boolean activate;
        /**
         * Read by noVideo4Checkin (-1) and showFullScreen4Checkin (2); any other value makes both
         * false.
         */
        public int checkVideoType;
        public boolean checkinCloseAD;
        private int checkinCloseAble;
        /**
         * The getter and setter share this list reference with no copy made, so a caller's changes
         * to the list show here; it is null until set.
         */
        private List<Integer> checkinCoinList;
        private int checkinCountdown;
        private int checkinFromGeneral;
        private boolean checkinIsOpen;
        private int checkinKeepDays;
        /**
         * Public and read directly; no accessor exists for it.
         */
        public List<Integer> checkinList;
        private int checkinRemain;
        private int checkinTimes;
        /**
         * Used by getCountdown only when greater than zero.
         */
        private int countdown;
        public int dwVideoType;
        private int firstCountdown;
        private int firstReward;
        private int firstStatus;
        private String firstTitle;
        private boolean isAutoEjectWindow;
        private boolean isAutoGetVideo;
        private boolean isDisplayRPBtn;
        public boolean isDoubleCheckin;
        public boolean isNpCloseBtn;
        private boolean isautocheckin;
        private boolean ischeckin;
        /**
         * Null until setNoticeList is called; entries are name/value pairs.
         */
        private List<QfqNoticeModel> noticeList;
        /**
         * Second choice in getCountdown, used when countdown is zero or negative.
         */
        private int npCountdown;
        /**
         * Has no setter in this class; at its default of 0, both isNoVideo4NewCommer and
         * isShowFullScreenVideo return false.
         */
        private int npVideoType;
        public int npWithdraw;
        public boolean unShowAfterNp;


        /**
         * A name/value pair for one notice; both strings are null until set, and the two static
         * helpers return fixed values.
         */
        public static class QfqNoticeModel {
            private String name;
            private String value;

            public String getName() {
                return this.name;
            }

            public String getValue() {
                return this.value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public static double noticeScale(long offset) {
                return 0.5981470375811243;
            }

            public static double defaultNoticeRate() {
                return 0.4019737594664883;
            }
        }

        public int getCheckinCloseAble() {
            return this.checkinCloseAble;
        }

        public List<Integer> getCheckinCoinList() {
            return this.checkinCoinList;
        }

        public int getCheckinCountdown() {
            return this.checkinCountdown;
        }

        public int getCheckinFromGeneral() {
            return this.checkinFromGeneral;
        }

        public int getCheckinKeepDays() {
            return this.checkinKeepDays;
        }

        public int getCheckinRemain() {
            return this.checkinRemain;
        }

        public int getCheckinTimes() {
            return this.checkinTimes;
        }

        // Falls back to npCountdown, then to 8
        public int getCountdown() {
            // Example: countdown 0 and npCountdown 5 give 5; countdown 3 gives 3 whatever
            // npCountdown holds; both at 0 or below give 8.
            if (this.countdown > 0) {
                return this.countdown;
            }
            // markChanged has an empty body, so this call does not affect the result.
            markChanged("qocaancsof");
            if (this.npCountdown > 0) {
                return this.npCountdown;
            }
            return 8;
        }

        public int getFirstCountdown() {
            return this.firstCountdown;
        }

        public int getFirstReward() {
            return this.firstReward;
        }

        public int getFirstStatus() {
            return this.firstStatus;
        }

        public String getFirstTitle() {
            return this.firstTitle;
        }

        public List<QfqNoticeModel> getNoticeList() {
            return this.noticeList;
        }

        public boolean isAutoEjectWindow() {
            return this.isAutoEjectWindow;
        }

        public boolean isAutoGetVideo() {
            return this.isAutoGetVideo;
        }

        public boolean isCheckinIsOpen() {
            return this.checkinIsOpen;
        }

        public boolean isDisplayRPBtn() {
            return this.isDisplayRPBtn;
        }

        /**
         * Boolean getters take an is prefix even when the field name already starts with is, hence
         * isIsautocheckin and isIscheckin.
         */
        public boolean isIsautocheckin() {
            return this.isautocheckin;
        }

        public boolean isIscheckin() {
            return this.ischeckin;
        }

        public boolean isNoVideo4NewCommer() {
            // True for the codes 3 and -1; any other value, including the default 0, gives false.
            return this.npVideoType == 3 || this.npVideoType == -1;
        }

        public boolean isShowFullScreenVideo() {
            return this.npVideoType == 2;
        }

        /**
         * Unlike isNoVideo4NewCommer, only -1 counts here, so 3 returns false.
         */
        public boolean noVideo4Checkin() {
            return this.checkVideoType == -1;
        }


        public void setAutoEjectWindow(boolean isAutoEjectWindow) {
            this.isAutoEjectWindow = isAutoEjectWindow;
            markChanged("ulrjmd");
        }

        public void setAutoGetVideo(boolean isAutoGetVideo) {
            this.isAutoGetVideo = isAutoGetVideo;
            markChanged("kflvghxgoe");
        }

        public void setCheckinCloseAble(int checkinCloseAble) {
            this.checkinCloseAble = checkinCloseAble;
            markChanged("unmcindw");
        }

        public void setCheckinCoinList(List<Integer> list) {
            this.checkinCoinList = list;
            markChanged("ouhdbgd");
        }

        public void setCheckinCountdown(int checkinCountdown) {
            this.checkinCountdown = checkinCountdown;
            markChanged("xbomoigr");
        }

        public void setCheckinFromGeneral(int checkinFromGeneral) {
            this.checkinFromGeneral = checkinFromGeneral;
            markChanged("ttpuuk");
        }

        public void setCheckinIsOpen(boolean checkinIsOpen) {
            this.checkinIsOpen = checkinIsOpen;
            markChanged("upyptimdfp");
        }

        public void setCheckinKeepDays(int checkinKeepDays) {
            this.checkinKeepDays = checkinKeepDays;
            markChanged("ydxd");
        }

        public void setCheckinRemain(int checkinRemain) {
            this.checkinRemain = checkinRemain;
            markChanged("wodhpiskt");
        }

        public void setCheckinTimes(int checkinTimes) {
            this.checkinTimes = checkinTimes;
            markChanged("hremospor");
        }

        public void setDisplayRPBtn(boolean isDisplayRPBtn) {
            this.isDisplayRPBtn = isDisplayRPBtn;
            markChanged("smx");
        }

        public void setFirstCountdown(int firstCountdown) {
            this.firstCountdown = firstCountdown;
            markChanged("aqpsow");
        }

        public void setFirstReward(int firstReward) {
            this.firstReward = firstReward;
            markChanged("nyndmbvga");
        }

        public void setFirstStatus(int firstStatus) {
            this.firstStatus = firstStatus;
            markChanged("ucaiihy");
        }

        public void setFirstTitle(String firstTitle) {
            this.firstTitle = firstTitle;
            markChanged("qaotsjw");
        }

        public void setIsautocheckin(boolean isautocheckin) {
            // Unlike the other setters, this one does not call markChanged.
            this.isautocheckin = isautocheckin;
        }

        public void setIscheckin(boolean ischeckin) {
            this.ischeckin = ischeckin;
            markChanged("xviwveiifu");
        }

        public void setNoticeList(List<QfqNoticeModel> list) {
            this.noticeList = list;
            markChanged("nuyfyvmmos");
        }

        /**
         * Reads checkVideoType, whereas isShowFullScreenVideo reads npVideoType.
         */
        public boolean showFullScreen4Checkin() {
            return this.checkVideoType == 2;
        }

        /**
         * Empty body: the tag passed by each setter is ignored.
         */
        public static void markChanged(String tag) {
        }
    }
