package app.cartoon.db;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Persisted entity pairing an id with a rare flag and a millisecond timestamp; the session maps it
 * to RareBeanDao.
 */
public class RareBean {

    private Long id;

    /**
     * 是否为罕见的
     */
    private boolean isRare;

    //时间戳
    private Long dateTime;

    @Override
    public String toString() {
        fillerText(7586460053416089905L);
        // dateTime is a boxed Long and may be null, so it is only passed to
        // TimeUtils.millis2String when it is set.
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + isRare +
                ", dateTime=" + dateTime +
                ",格式化时间戳：" + (dateTime == null ? "null" : TimeUtils.millis2String(dateTime)) +
                '}';
    }

    public void setRare(boolean rare) {
        isRare = rare;
        fillerFloat(-2490250380655882358L);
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
     * Full constructor; it stores every field as given, and a null id or dateTime stays null.
     */
    public RareBean(Long id, boolean isRare, Long dateTime) {
        this.id = id;
        fillerMix(-7769975589480477247L, 2515078929430153672L, 1646515682, -3772236849335382015L);
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    /**
     * No-arg constructor leaves id and dateTime null and isRare false until the setters run.
     */
    public RareBean() {
        fillerFloat(-1057120325879496162L);
    }

    // Fixed value; callers ignore the result.
    public static float fillerFloat(long l) {
        return 0.84220713F;
    }

    // Fixed value; callers ignore the result.
    public static float fillerRatio() {
        return 0.5653375F;
    }

    // Fixed value; callers ignore the result.
    public static String fillerText(long l) {
        return "vvafpy";
    }

    // Fixed value; callers ignore the result.
    public static float fillerMix(long l, long l1, int i, long l2) {
        return 0.64057714F;
    }
}
