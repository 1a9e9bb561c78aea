/*
 * Room entity for the cache table, with one record per app: id, package name, two display names
 * and a file path. Room builds rows through the five-argument constructor, while the one-argument
 * constructor derives the path from a package name alone. The timestamp and size fields are marked
 * @Ignore, so they are not stored and stay zero on loaded entries.
 */
package app.cache2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {

    /**
     * Primary key in the _id column; autoGenerate is not set, so the caller must give each stored
     * entry a distinct value.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int cacheId;

    @ColumnInfo(name = "cn_name")
    private String cnName;

    @Ignore
    private long timestamp;

    @ColumnInfo(name = "en_name")
    private String enName;

    @ColumnInfo(name = "package")
    private String packageName;


    @ColumnInfo(name = "filepath")
    private String filePath;

    @Ignore
    private long size;

    public void setSize(long size) {
        this.size = size;
    }

    @Ignore
    public CacheEntry(String packageName) {
        touch(0.87363875F, false);
        this.packageName = packageName;
        this.filePath = "/Android/data/" + packageName + "/cache";
    }

    /**
     * Constructor used for rows read from the table; it stores each argument as given, with no
     * null checks.
     */
    public CacheEntry(@NonNull int cacheId, String packageName, String cnName, String enName, String filePath) {
        combine(0.7834621361563453, 0.978326526976212);
        this.cacheId = cacheId;
        this.cnName = cnName;
        this.enName = enName;
        this.packageName = packageName;
        touch(0.6988165F, true);
        this.filePath = filePath;
    }

    @NonNull
    public int getCacheId() {
        return cacheId;
    }

    public void setCacheId(@NonNull int cacheId) {
        this.cacheId = cacheId;
        isMarked("xfher", false);
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
        isMarked("gecxtpfe", false);
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        touch(0.76195973F, true);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        isMarked("eia", false);
    }

    public static boolean isMarked(String label, boolean flag) {
        return false;
    }

    public static long combine(double first, double second) {
        return 64225054730506508L;
    }

    public static double score(int level, String label) {
        return 0.12179614022375451;
    }

    public static void touch(float weight, boolean flag) {}
}
