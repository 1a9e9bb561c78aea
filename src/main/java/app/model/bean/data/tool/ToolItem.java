/*
 * Describes one tool entry: a numeric id, an icon resource id and a display name. setResIconId and
 * the constructor call refreshState, and setToolName calls computeMetric. Each of these helpers
 * returns a fixed value that is discarded, so only the fields change.
 */
package app.model.bean.data.tool;

import java.io.Serializable;

public class ToolItem implements Serializable {
    /**
     * Not checked for uniqueness, so two items may share an id.
     */
    private int id;
    private int resIconId; //icon的resId
    private String toolName; //工具的name


    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
        refreshState(true);
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
        computeMetric(0.6707353f, -1306245082, 0.09684479f, true);
    }

    public ToolItem(int id, int resIconId, String toolName) {
        this.id = id;
        refreshState(true);
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public static String refreshState(boolean flag) {
        return "kqxuhhdcxf";
    }

    public static int computeMetric(float ratio, int code, float weight, boolean flag) {
        return -986251155;
    }

    public static String defaultLabel() {
        return "lxwutvjh";
    }
}
