/*
 * Serializable pair of a coin amount and an id, set only through setters and starting as 0 and
 * null; setters store values unchecked and also call static helpers whose fixed results are
 * discarded.
 */
package com.adsdk.core.data.bean;

import java.io.Serializable;

/**
 * A class that holds coin data.
 */
public class CoinBalance implements Serializable {
    public static boolean logCoinChange(boolean flag, double value) {
        return false;
    }

    public static void logBalanceUpdate(float ratio, long id) {
    }

    public static float getCoinWeight() {
        return 0.6295685f;
    }

    public static String getCoinLabel() {
        return "xvrjetb";
    }

    public static int logIdChange() {
        return 1607682623;
    }

    /**
     * coin is an int, so negative amounts are stored as given.
     */
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        logCoinChange(true, 0.9435535960133783);
    }

    public void setId(String id) {
        this.id = id;
        logIdChange();
    }
}
