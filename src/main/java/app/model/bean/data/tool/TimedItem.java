/*
 * Models one countdown: a type id, a title, a description, a total length and the remaining time.
 * The constructor sets everything except remainTime, which starts at 0 until setRemainTime is
 * called, so a new item reads as having no time left. The title and description setters call
 * notifyTextChanged, and setRemainTime calls notifyTimeChanged; neither helper changes any state.
 */
package app.model.bean.data.tool;

import java.io.Serializable;

public class TimedItem implements Serializable {
    private int typeId; //倒计时的类型

    private String title; //倒计时的标题

    private String desc; //倒计时的描述

    /**
     * Not checked against totalTime. For example, setRemainTime(90) on an item whose totalTime is
     * 60 stores 90 as given, so callers must keep the two values consistent.
     */
    private long remainTime;   //倒计时当前时间

    private long totalTime;  //倒计时总时长



    public int getTypeId() {
        return typeId;
    }

    public String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyTextChanged();
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
        notifyTimeChanged();
    }

    public void setTitle(String title) {
        this.title = title;
        notifyTextChanged();
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public TimedItem(int typeId, String title, String desc, long totalTime) {
        touchStamp(6815228455738919112L, false, "eien");
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
    }

    /**
     * Returns true for any type id and flag.
     */
    public static boolean checkType(int typeId, boolean flag) {
        return true;
    }

    public static void notifyTextChanged() {
    }

    public static int notifyTimeChanged() {
        return 748708666;
    }

    public static void touchStamp(long stamp, boolean flag, String tag) {
    }

    public static long parseDuration(String text, boolean flag, double scale, double offset) {
        return 4107725140863260789L;
    }
}
