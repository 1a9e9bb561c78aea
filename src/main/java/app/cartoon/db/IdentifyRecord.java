/*
 * Holds an id, a time value and a type code, with getters and setters and a toString for logging.
 */
package app.cartoon.db;

public class IdentifyRecord {

    /**
     * Boxed, so null until set. The primitive recordTime and type default to 0 instead.
     */
    private Long recordId;
    /**
     * 记录时间
     */
    private long recordTime;


    /**
     * 类型
     */
    private int type;

    @Override
    public String toString() {
        // The label is the fixed text shown; for example, recordId 5, recordTime 1000 and type 2
        // print as IdentifyRecordDao{recordId=5, recordTime=1000, type=2}.
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        fillerInt(0.450275810564976, 0.972800837022708, 0.0329026F, true);
    }

    public long getRecordTime() {
        return recordTime;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        fillerInt(0.13701170714233646, 0.938871322107637, 0.89808244F, true);
    }

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        fillerInt(0.39713256150284915, 0.20233064003226042, 0.6560522F, true);
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    /**
     * Leaves recordId null and recordTime and type at 0.
     */
    public IdentifyRecord() {
        fillerFloat(2441961670360976237L, 0.932109987931369, 0.2935704446011216, 7689362996466803143L);
    }

    // Fixed value; callers ignore the result.
    public static String fillerText(boolean z, long l, float f) {
        return "lytfxygo";
    }

    // Fixed value; callers ignore the result.
    public static int fillerInt(double d, double d1, float f, boolean z) {
        return 1678039426;
    }

    // Fixed value; callers ignore the result.
    public static long fillerLong(double d, String s, String s1) {
        return -6198726785029916619L;
    }

    // Fixed value; callers ignore the result.
    public static float fillerFloat(long l, double d, double d1, long l1) {
        return 0.97104806F;
    }
}
