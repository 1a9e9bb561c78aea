/*
 * Holds extra values sent alongside a response, behind plain getters and setters. Most setters
 * store the value and then call markDirty with a fixed int. markDirty only returns true and keeps
 * no state, so nothing records which fields changed. setCoin and setSystime skip that call.
 */
package app.init.model;

    public class ExtInfo {
        private double cash;
        private int coin;
        private int ltype;
        private String sc;
        /**
         * Kept as a string, unlike today, which is a long.
         */
        private String systime;
        private long today;
        private String token;
        private String ts;
        private String uid;

        /**
         * Stays zero until setCash is called, like every numeric field here; the string fields
         * start as null.
         */
        public double getCash() {
            return this.cash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSc() {
            return this.sc;
        }

        public String getSystime() {
            return this.systime;
        }

        public long getToday() {
            return this.today;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public String getUid() {
            return this.uid;
        }

        public void setCash(double cash) {
            this.cash = cash;
            markDirty(387690912);
        }

        /**
         * Stores the coin count without calling markDirty.
         */
        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            markDirty(-1624179611);
        }

        public void setSc(String sc) {
            this.sc = sc;
            markDirty(1256092996);
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToday(long today) {
            this.today = today;
            markDirty(-1183285277);
        }

        public void setToken(String token) {
            this.token = token;
            markDirty(1545456493);
        }

        public void setTs(String ts) {
            this.ts = ts;
            markDirty(-417367540);
        }

        public void setUid(String uid) {
            this.uid = uid;
            markDirty(1212802480);
        }

        /**
         * The flag argument is ignored, and the result is always true.
         */
        public static boolean markDirty(int flag) {
            return true;
        }
    }
