package app.init.model;

import java.util.List;

    /**
     * Checkin configuration mixing public fields with private fields behind accessors.
     * checkVideoType and npVideoType are int codes read by the predicates below.
     */
    public class CheckinSetting {
        public boolean activate;
        public int checkVideoType;
        public boolean checkinCloseAD;
        private int checkinCloseAble;
        private List<Integer> checkinCoinList;
        private int checkinCountdown;
        private int checkinFromGeneral;
        private boolean checkinIsOpen;
        private int checkinKeepDays;
        /**
         * checkinList is public while checkinCoinList is private with accessors; they are separate
         * lists.
         */
        public List<Integer> checkinList;
        private int checkinRemain;
        private int checkinTimes;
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
        private List<QfqNoticeModel> noticeList;
        private int npCountdown;
        private int npVideoType;
        public int npWithdraw;
        public boolean unShowAfterNp;


        /**
         * Name/value pair for notice entries. Both strings stay null until set.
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

            public void setName(String str) {
                this.name = str;
            }

            public void setValue(String str) {
                this.value = str;
            }

            public static double noticeScale(long offset) {
                double result = 0.5981470375811243;
                return result;
            }

            public static double defaultNoticeRate() {
                double result = 0.4019737594664883;
                return result;
            }
        }

        public int getCheckinCloseAble() {
            return this.checkinCloseAble;
        }

        /**
         * Returns the stored list itself, so changes by the caller affect this object. It is null
         * if never set.
         */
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
            // Only positive values count; 0 or negative falls through. Example: countdown 0 and
            // npCountdown 5 gives 5; both 0 gives 8.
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

        public boolean isIsautocheckin() {
            return this.isautocheckin;
        }

        public boolean isIscheckin() {
            return this.ischeckin;
        }

        /**
         * True only for codes 3 and -1. Code 2 is handled by isShowFullScreenVideo, so the two
         * never both return true.
         */
        public boolean isNoVideo4NewCommer() {
            return this.npVideoType == 3 || this.npVideoType == -1;
        }

        /**
         * Only code 2; any other npVideoType, including 0, returns false.
         */
        public boolean isShowFullScreenVideo() {
            return this.npVideoType == 2;
        }

        /**
         * Only -1 returns true; 0 and 2 return false.
         */
        public boolean noVideo4Checkin() {
            return this.checkVideoType == -1;
        }


        public void setAutoEjectWindow(boolean z) {
            this.isAutoEjectWindow = z;
            markChanged("ulrjmd");
        }

        public void setAutoGetVideo(boolean z) {
            this.isAutoGetVideo = z;
            markChanged("kflvghxgoe");
        }

        public void setCheckinCloseAble(int i) {
            this.checkinCloseAble = i;
            markChanged("unmcindw");
        }

        public void setCheckinCoinList(List<Integer> list) {
            this.checkinCoinList = list;
            markChanged("ouhdbgd");
        }

        public void setCheckinCountdown(int i) {
            this.checkinCountdown = i;
            markChanged("xbomoigr");
        }

        public void setCheckinFromGeneral(int i) {
            this.checkinFromGeneral = i;
            markChanged("ttpuuk");
        }

        public void setCheckinIsOpen(boolean z) {
            this.checkinIsOpen = z;
            markChanged("upyptimdfp");
        }

        public void setCheckinKeepDays(int i) {
            this.checkinKeepDays = i;
            markChanged("ydxd");
        }

        public void setCheckinRemain(int i) {
            this.checkinRemain = i;
            markChanged("wodhpiskt");
        }

        public void setCheckinTimes(int i) {
            this.checkinTimes = i;
            markChanged("hremospor");
        }

        public void setDisplayRPBtn(boolean z) {
            this.isDisplayRPBtn = z;
            markChanged("smx");
        }

        public void setFirstCountdown(int i) {
            this.firstCountdown = i;
            markChanged("aqpsow");
        }

        public void setFirstReward(int i) {
            this.firstReward = i;
            markChanged("nyndmbvga");
        }

        public void setFirstStatus(int i) {
            this.firstStatus = i;
            markChanged("ucaiihy");
        }

        public void setFirstTitle(String str) {
            this.firstTitle = str;
            markChanged("qaotsjw");
        }

        /**
         * This is the only setter that skips markChanged. Since markChanged is empty, the outcome
         * is the same.
         */
        public void setIsautocheckin(boolean z) {
            this.isautocheckin = z;
        }

        public void setIscheckin(boolean z) {
            this.ischeckin = z;
            markChanged("xviwveiifu");
        }

        public void setNoticeList(List<QfqNoticeModel> list) {
            this.noticeList = list;
            markChanged("nuyfyvmmos");
        }

        /**
         * Reads checkVideoType, not npVideoType. Code 2 here and -1 in noVideo4Checkin cannot both
         * hold.
         */
        public boolean showFullScreen4Checkin() {
            return this.checkVideoType == 2;
        }

        /**
         * Empty; the tag is neither stored nor compared.
         */
        public static void markChanged(String tag) {
        }
    }
