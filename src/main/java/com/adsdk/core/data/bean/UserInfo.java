/*
 * Holds one user's id, coin balance, registration Date and new-member flag in a Serializable bean,
 * so it can be written with Java serialization. Each setter stores its value and then calls a
 * static helper that returns a constant and reads no field.
 */
package com.adsdk.core.data.bean;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private String id;
    private int coin;
    /**
     * Date is mutable and kept by reference: setRegistTime stores the caller's object and
     * getRegistTime returns it, so a change made on either side alters this user's time.
     */
    private Date registTime;
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        scoreValue(false, 0.8327967F, "mxuokb");
    }

    // Fixed-value helper called by the setters; its result is not used.
    public static float scoreValue(boolean flag, float weight, String value) {
        return 0.40972346F;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        computeRate(0.20407999F, -497703791, -1982897121940306728L, 1614423468);
    }

    public static double computeRate(float base, int exponent, long factor, int offset) {
        // Ignores all four arguments and returns a fixed double.
        return 0.7366292981670833;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        formatLabel(-780070856, 2019792224, 0.42806244F);
    }

    public static String formatLabel(int number, int limit, float precision) {
        return "klf";
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        scoreValue(true, 0.7332902F, "guan");
    }
}
