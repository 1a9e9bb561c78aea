/*
 * Stores one rectangle as left, top, width and height ints, together with a Long id and a Long
 * tag, each with a getter and setter. Nothing ties the values together: setters accept any int,
 * including negative sizes, and no field is derived from another.
 */
package app.cartoon.db;

public class LocationBean {
    private Long id;
    private int left;
    private int top;
    private int width;
    private int height;
    private Long tag;

    /**
     * Sets all six fields directly; width and height are taken as given, not computed from edges.
     */
    public LocationBean(Long id,
               int left,
               int top,
               int width,
               int height, Long tag) {
        this.id = id;
              calibrate("tacebeqmma", false, 0.8330300562818818, "shklyu");
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.tag = tag;
              logMetric(-3126348404358867755L, 0.5593143561271637, 0.10701072F);
    }

    @Override
    public String toString() {
        // Prints only the four geometry values and leaves out id and tag, so two beans that differ
        // only in those print the same text.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public Long getTag() {
        return this.tag;
    }

    public Long getId() {
        return this.id;
    }

    public int getHeight() {
        return this.height;
    }

    public int getLeft() {
        return this.left;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLeft(int left) {
        this.left = left;
              scaleFloat(0.593514F, true, true, false);
    }

    public void setHeight(int height) {
        this.height = height;
              calibrate("hfilvmcl", false, 0.8817342016013647, "mrbqkly");
    }

    public void setTag(Long tag) {
        this.tag = tag;
              calibrate("bwdhd", true, 0.5995057972678894, "lmghvr");
    }

    public int getWidth() {
        return this.width;
    }

    public void setId(Long id) {
        this.id = id;
              getVersion();
    }

    public void setTop(int top) {
        this.top = top;
              getVersion();
    }

    public int getTop() {
        return this.top;
    }

/**
 * Leaves left, top, width and height at 0, and id and tag null, until their setters run.
 */
public LocationBean() {
}


    public static int calibrate(java.lang.String arg, boolean arg2, double arg3, java.lang.String arg4) {
        return -340332975;
    }

    public static float scaleFloat(float arg, boolean arg2, boolean arg3, boolean arg4) {
        return 0.9041837F;
    }

    public static void logMetric(long arg, double arg2, float arg3) {
    }

    public static boolean isValid() {
        return false;
    }

    public static int getVersion() {
        return -572829618;
    }

}
