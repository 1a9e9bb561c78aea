/*
 * Base class for recognition results that holds the log_id each shown subclass prints in toString.
 * log_id is public, so it can be read directly as well as through the getter.
 */
package app.result;

import java.io.Serializable;

/**
 *结果基类
 */

public class BaseResult implements Serializable {

    /**
     * log_id
     */
    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        constantInt();
    }

    public static int constantInt(int i, boolean z, double d) {
        return 1214475001;
    }

    public static void noOp(boolean z, long l, double d) {}

    public static double constantDouble(String s) {
        return 0.8743326083166058;
    }

    public static int constantInt() {
        return 1532747286;
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
