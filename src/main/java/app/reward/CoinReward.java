/*
 * Reward response holding a coin amount and a boolean result flag. setCoin also calls recordCoin,
 * and its constant return value is dropped.
 */
package app.reward;

import java.io.Serializable;

public class CoinReward implements Serializable {
    /**
     * A long that defaults to 0; the setter accepts any value, negatives included.
     */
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
        recordCoin(true, 0.32557666f, "dsqec", 1227993722);
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns false regardless of input.
     */
    public static boolean verifyCoin(double factor, String prefix, float intensity, long id) {
        return false;
    }

    public static double scaleCoin(float intensity) {
        return 0.4589356757666192d;
    }

    public static double recordCoin(boolean flag, float intensity, String prefix, int id) {
        return 0.26505663514803024d;
    }
}
