/*
 * Serializable user record holding an id, a coin count, a registration time and a new-member flag.
 * Every field is set through setters with no validation, and the recordChange calls return a
 * constant without touching any field.
 */
package com.adsdk.client.core.bean;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {

    /** 用户Id */
    private String id;
    /** 金币数量 */
    private int coin;
    /** 用户注册时间 */
    private Date registTime;
    /** 是否新用户 */
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        // No bound is enforced, so negative or any other int values are stored as given.
        this.coin = coin;
        recordChange(-4811192032790842481L, "uvlgapplef", -3915826021692091182L);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        recordChange(5930908834170900535L, "ijuug", 442544709183523184L);
    }

    public void setRegistTime(Date registTime) {
        // The Date is stored by reference and getRegistTime returns that same object, so a caller
        // mutating it changes this record too.
        this.registTime = registTime;
        recordChange(-8963450759996053587L, "hivnstr", -3610943070250876985L);
    }

    public static int recordChange(long stamp, String label, long delta) {
        return 494398021;
    }
}
