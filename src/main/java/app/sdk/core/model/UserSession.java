/*
 * User account snapshot, carried for example in ApiResponse.ext: identifiers uid and token,
 * balances cash and coin, and the values sc, ts, ltype, systime and today, all behind plain
 * getters and setters. Every setter only assigns its field, and the static track helpers they call
 * change no state, so the order of setter calls does not matter. Fields start at Java defaults, so
 * unset strings read as null and unset numbers as 0.
 */
package app.sdk.core.model;

/**
 * 用户信息
 */
public class UserSession {
    private String sc;
    private String ts;
    private int ltype;
    private String systime;
    /**
     * Cash is a double, so sums of it can carry binary rounding; coin is a whole-number int.
     */
    private double cash;
    private int coin;
    //用户标识id
    private String uid;
    /**
     * today is a long while systime is a String; the class does no conversion between them.
     */
    private long today;
    //用户登录token信息
    private String token;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        trackNumericChange(-643744906,false,false,0.27022684F);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        trackCoinChange();
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        trackSysChange("eptfls",0.36617833F,0.5592603F);
    }

    public void setSc(String sc) {
        this.sc = sc;
        trackStringChange("poiva",false,-377381305223573280L);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        trackSysChange("blnafdr",0.9469495F,0.3477456F);
    }

    public void setToday(long today) {
        this.today = today;
        trackCoinChange();
    }

    public void setToken(String token) {
        this.token = token;
        trackNumericChange(-114455095,false,true,0.8547292F);
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
        trackStringChange("fjv",false,8195401362071411827L);
    }

    public static String trackStringChange(String stage, boolean success, long elapsedMs) {
        return "wbywvnkklo";
    }

    public static float trackNumericChange(int code, boolean success, boolean needRetry, float duration) {
        return 0.31597275F;
    }

    public static double trackCoinChange() {
        return 0.41715862035509654;
    }

    public static boolean trackSysChange(String message, float progress, float duration) {
        return false;
    }
}
