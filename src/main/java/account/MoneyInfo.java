package account;

/**
 * The user's wallet and session as the server's "ext" block carries them: coins and their value in
 * yuan, plus the server time, timestamp, token, login type, user id, score and today's coins.
 */
public class MoneyInfo {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;

    public MoneyInfo() {
    }

    public MoneyInfo(String systime, String ts, String token, int ltype, String uid, String sc, int coin,
                     long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
