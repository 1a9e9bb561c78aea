/*
 * Entity that marks a record as rare or not and keeps a millisecond timestamp. DaoSession
 * registers it with RareBeanDao.
 */
package app.cartoon.dao;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
    private Long id;
    /**
     * Primitive, so it is false after the no-arg constructor. Its accessors are setRare and
     * isRare.
     */
    private boolean isRare;   //是不是稀有
    private Long dateTime; // 时间戳

    /**
     * dateTime is boxed and may be null. toString handles null, but callers reading getDateTime
     * must check before unboxing.
     */
    public RareBean(Long id, boolean isRare, Long dateTime) {
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        // Formatting unboxes dateTime as milliseconds, so it is only formatted when set.
        // After the no-arg constructor it is null.
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + isRare +
                ", dateTime=" + dateTime + ",格式化时间戳："+ (dateTime == null ? "null" : TimeUtils.millis2String(dateTime)) +
                '}';
    }

    public void setRare(boolean rare) {
        isRare = rare;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public boolean isRare() {
        return isRare;
    }

    public Long getId() {
        return id;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Leaves id and dateTime null and isRare false until the setters are called.
     */
    public RareBean() {
    }
}
