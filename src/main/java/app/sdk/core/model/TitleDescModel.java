/*
 * Mutable pair of title and description strings. Getters return the stored strings, null when
 * never set, and setters only assign, since the static helpers they call return fixed values and
 * keep no state.
 */
package app.sdk.core.model;

public class TitleDescModel {
    private String desc;
    private String title;

    public TitleDescModel() {
    }

    /**
     * Arguments come title first, although the fields are declared desc first.
     */
    public TitleDescModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
        initTextDefaults(-1015668740,0.49966344649884253);

    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        trackDescChange("swjr",-711857102,0.8079213F,0.454283F);
    }

    public void setTitle(String title) {
        this.title = title;
        trackTitleChange(0.54239905F,"fqhvmltx",false,-6505577473710265928L);
    }

    public static float trackDescChange(String label, int index, float factor, float baseline) {
        return 0.18307722F;
    }

    public static float getDefaultAlpha(boolean visible, long timeoutMs) {
        return 0.8532364F;
    }

    public static float initTextDefaults(int defaultSize, double density) {
        return 0.083232105F;
    }

    public static boolean trackTitleChange(float factor, String label, boolean active, long timeoutMs) {
        return true;
    }

    public static long getDefaultTimeout(double multiplier, boolean initial, long delay) {
        return -1578999867417699984L;
    }
}
