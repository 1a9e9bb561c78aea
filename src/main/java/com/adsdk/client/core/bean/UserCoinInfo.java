/*
 * Keeps a user's id and coin balance as a serializable pair. The coin balance is an int with no
 * bounds check, so negative values are stored as given. Both static helpers have empty bodies.
 */
package com.adsdk.client.core.bean;

import java.io.Serializable;

/**
 * @Description 保存金币信息
 */
public class UserCoinInfo implements Serializable {
    /**
     * 用户id
     */
    private String id;

    /**
     * 金币
     */
    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        // notifyCoinChanged has an empty body and runs before the assignment, so nothing sees
        // either the old or the new balance.
        notifyCoinChanged(0.562723F, -768776257, 0.5938207F, "vfcajblher");
        this.coin = coin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Empty body; it is not called from within this class.
     */
    public static void logCoinEvent(boolean flagA, long timeA, boolean flagB, long timeB) {
    }

    public static void notifyCoinChanged(float ratio, int count, float rate, String tag) {
    }
}
