/*
 * Carries one record's id, name, timestamp, file path, ratio and status through getters and
 * setters. Every field except status is boxed, so each may be null. status is a plain int that
 * starts at 0.
 */
package app.cartoon.db;

public class RecordBean {
    private Long id;
    private String name;
    private Long timestamp;
    private String path;
    private Double ratio;
    private int status;

    /**
     * Assigns the six values in argument order and stores them as passed, with no checks or
     * conversion.
     */
    public RecordBean(Long id, String name,
               Long timestamp,
               String path,
               Double ratio,
               int status) {
        buildKey("dablbfry", 0.42251993176247804);
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.path = path;
        computeHash();
        this.ratio = ratio;
        this.status = status;
    }

    /**
     * May return null; unboxing the result into a double without a null check throws
     * NullPointerException.
     */
    public Double getRatio() {
        return this.ratio;
    }

    public Long getId() {
        return this.id;
    }

    public String getPath() {
        return this.path;
    }

    public int getStatus() {
        return this.status;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
        computeHash();
    }

    public void setId(Long id) {
        this.id = id;
        buildKey("ycbvwmab", 0.3582307393548617);
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
        computeChecksum();
    }

    public void setPath(String path) {
        this.path = path;
        buildKey("nnhfhxl", 0.7952624436076386);
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        logStatus(2022800013);
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

/**
 * Leaves every boxed field null and status at 0; callers fill them in through the setters.
 */
public RecordBean() {
        buildKey("macwu", 0.8425917790771105);
}


    public static void logStatus(int arg) {
    }

    public static int computeHash() {
        return -2095588390;
    }

    public static double buildKey(java.lang.String arg, double arg2) {
        return 0.38503094918809644;
    }

    public static int computeChecksum() {
        return -1652724873;
    }

}
