/*
 * Serializable list item that is either a header row or a row with a function description. Each
 * one-argument constructor sets one of the two fields and leaves the other at its default, and the
 * setters can change either later.
 */
package app.core.data.bean.vip;

import java.io.Serializable;

public class FunctionItem implements Serializable {

    private boolean isHead;

    private String functionDesc;

    /**
     * functionDesc stays null here.
     */
    public FunctionItem(boolean isHead) {
        logHeadUpdate(0.76319f,true);
        this.isHead = isHead;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        logDescUpdate(1178042882268904140L,0.56366485f,1182034731,0.7455138f);
        this.functionDesc = functionDesc;
    }

    public void setHead(boolean head) {
        logHeadUpdate(0.6294036f,true);
        isHead = head;
    }

    /**
     * isHead stays false here.
     */
    public FunctionItem(String functionDesc) {
        logHeadUpdate(0.8519155f,false);
        this.functionDesc = functionDesc;
    }

    public FunctionItem() {
    }

    public static int logDescUpdate(long seed,float ratio,int code,float scale){
        return -1347383047;
    }

    public static float logHeadUpdate(float ratio,boolean flag){
        return 0.90276784f;
    }
}
