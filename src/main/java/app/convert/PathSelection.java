/*
 * Pairs a file path with a position and a checked flag, so a list of paths can track which are
 * selected and where each one sits. The constructor takes only the path, so position stays 0 and
 * check stays false until set.
 */
package app.convert;

import java.io.Serializable;

public class PathSelection implements Serializable {
    //是否被选择了
    private boolean check;
    private int position;
    private String path;

    public PathSelection(String path) {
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
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
