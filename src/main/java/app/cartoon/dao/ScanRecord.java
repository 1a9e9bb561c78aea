/*
 * Entity for one scan result, made of an id, title, timestamp, code, score and count. DaoSession
 * registers it with IdentifyAuditHistoryDao, returned by getRecordDao2.
 */
package app.cartoon.dao;

public class ScanRecord {

    private Long recordId;//扫描结果的唯一ID
    private String title;//标题
    private Long timeStamp;  //时间戳
    private String code;//  代码
    private Double score;   //  分值（计分）
    /**
     * The only primitive field, so it reads 0 after the no-arg constructor, while the other five
     * fields stay null.
     */
    private int count;

    /**
     * Takes the arguments in field order. title and code are both Strings, so passing them in
     * swapped order still compiles.
     */
    public ScanRecord(Long recordId, String title, Long timeStamp, String code, Double score,
            int count) {
        this.recordId = recordId;
        this.title = title;
        this.timeStamp = timeStamp;
        this.code = code;
        this.score = score;
        this.count = count;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Every boxed field stays null, so getScore and getTimeStamp can return null.
     */
    public ScanRecord() {
    }


}
