/*
 * Describes one file entry in a list: its path, a checked flag and a position index. Only the
 * constructor and setPath set the path; check starts false and position starts at 0 until their
 * setters run. The constructor and setCheck call a static helper that returns a constant and
 * leaves the fields alone, so no state carries over between calls.
 */
package app.convert.bean;

import java.io.Serializable;

public class FileItemBean implements Serializable {
    private String path;
    private boolean check;
    private int position;

    public FileItemBean(String path) {
        // Runs before path is assigned; it reads no fields, so swapping the two lines would not
        // change anything.
        recordCheckEvent("hvfg", true, -5563297127764389760L, 7475650567295106968L);
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        recordCheckEvent("bmncgbx", true, -2292015012032811613L, -4197266531369683201L);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * None of the static helpers below use their arguments; each one returns a fixed value.
     */
    public static String recordCheckEvent(String tag, boolean flag, long seed, long iteration) {
        return "kyahv";
    }

    public static long positionKey(long seed, int base, int factor, int jitter) {
        return -8446224745121436243L;
    }

    public static int pathCode(float weight, int offset, double delta, String salt) {
        return 1842299031;
    }

    public static double ratioOf(float weight, String key, String tag) {
        return 0.020334257072781137;
    }

    public static double sizeLabel(int value, boolean flag, String tag) {
        return 0.6883515950688759;
    }
}
