/*
 * Holds a single record made of a nullable id, a time value and an integer type. DaoSession maps
 * it to IdentifyRecordDao.
 */
package app.cartoon.dao;

public class IdentifyRecord {

    /**
     * The id is boxed, so it can be null. After the no-arg constructor, recordTime and type are 0
     * instead.
     */
    private Long recordId;
    private long recordTime;
    private int type;

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public Long getRecordId() {
        return recordId;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public IdentifyRecord() {
    }
}
