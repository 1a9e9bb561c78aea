/*
 * Carries a coin amount and a success flag as a serializable result. Each setter stores its value
 * and then calls notifyCoinChanged, whose body is empty, so setting has no other effect.
 */
package app.model.bean.data.coin;

import java.io.Serializable;

public class CoinResult implements Serializable {
    private long coin;

    private boolean result;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        notifyCoinChanged(-5707944763862105424L, true, 0.6129079976377786, "fimigxwc");
    }

    public void setResult(boolean result) {
        this.result = result;
        notifyCoinChanged(-7992414817251119969L, true, 0.5150525137201601, "gwvxtocy");
    }

    public static void notifyCoinChanged(long stamp, boolean flag, double ratio, String tag) {
    }
}
