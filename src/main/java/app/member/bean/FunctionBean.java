/*
 * Represents one row of a feature list, holding either a description text or a header marker.
 * Which one is filled depends on the constructor used: the string constructor leaves isHead false,
 * the boolean constructor leaves functionDesc null, and the no-arg constructor leaves both at
 * their defaults. The setters can later change either field on any instance.
 */
package app.member.bean;

import java.io.Serializable;

public class FunctionBean implements Serializable {
    private String functionDesc;
    private boolean isHead;

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
        logFunctionChange("vvluvjfv", 0.6673245F, 96813747, "yniip");
    }

    public static int logFunctionChange(String salt, float weight, int count, String seed) {
        return 1515481001;
    }

    public void setHead(boolean head) {
        isHead = head;
        logHeadChange(-474030749, -571557921, 0.16461438F, 0.6872701644954806);
    }

    /**
     * Returns false for every input and stores nothing, so the calls from setHead and the boolean
     * constructor do not change state.
     */
    public static boolean logHeadChange(int raw, int ratio, float weight, double bias) {
        return false;
    }

    /**
     * Does not call the logging helper, unlike the boolean constructor; since the helper has no
     * effect, the two behave alike apart from which field they set.
     */
    public FunctionBean(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public FunctionBean(boolean head) {
        isHead = head;
        logHeadChange(1043186483, 2140743338, 0.019716263F, 0.30727605060454544);
    }

    public FunctionBean() {

    }
}
