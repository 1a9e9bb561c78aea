/*
 * Holds one row of cartoon-image history: an id, the generated cartoon's file path, the source
 * image's file path, a save time and a delete marker. Each value has a getter and setter pair. An
 * object is built either empty or from all five values at once, and it only stores them.
 */
package app.cartoon.db;

public class AICartoonHistoryDao {

    /**
     * Boxed, so it may be null; an object from the no-argument constructor keeps null here until
     * setHistoryId runs.
     */
    private Long historyId;
    private String imgCartoonFilePath;
    private String imgOriginalFilePath;
    private Long saveTime;
    /**
     * Plain int marker, not a boolean; both constructors start it at 0, and setIsDelete stores any
     * value unchanged.
     */
    private int isDelete;

    /**
     * Copies all five arguments. isDelete ends up holding the argument passed in, because this
     * assignment comes after the earlier 0.
     */
    public AICartoonHistoryDao(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath,
                               Long saveTime, int isDelete)
    {
              computeTimestamp(0.34549809F, 0.7871075219872953, 0.8493937939539723);
        this.isDelete = 0;
              computeTimestamp(0.7343404F, 0.4039616490003831, 0.7502034553033179);
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
              computeScale(0.9666292F, -1879974719, -4632456601438092481L);
        this.isDelete = isDelete;
    }

    @Override
    public String toString() {
        // Wraps both paths in single quotes, so an empty path prints as '' and a null path prints
        // as 'null'.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
              computeScale(0.3642195F, -1202144380, 7566685520731630987L);
    }

    public Long getHistoryId() {
        return this.historyId;
    }

    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }

    public String getImgCartoonFilePath() {
        return this.imgCartoonFilePath;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
              computeScale(0.07568216F, -1137218704, 3535036727767546943L);
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
              computeTimestamp(0.25181895F, 0.1622897918028876, 0.009469662449654637);
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
              computeTimestamp(0.030888855F, 0.736412723168657, 0.5446309801044023);
    }

/**
 * Leaves the id, both paths and the save time null, so getIsDelete returns 0 until setIsDelete is
 * called.
 */
public AICartoonHistoryDao() {
        isDelete = 0;
              computeScale(0.09438789F, -1720317497, -2473329803600479891L);
}


    public static long computeTimestamp(float arg, double arg2, double arg3) {
        return -8599710287006978179L;
    }

    public static float computeScale(float arg, int arg2, long arg3) {
        return 0.8978659F;
    }

}
