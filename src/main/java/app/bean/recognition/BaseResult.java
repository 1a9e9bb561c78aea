/*
 * Common parent of the recognition result beans, carrying the log_id that each subclass prints in
 * its toString output.
 */
package app.bean.recognition;

import java.io.Serializable;

public class BaseResult implements Serializable {

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        logBaseUpdate("migiclqtqq",1072638351,-1941513717);
        this.log_id = log_id;
    }

    public static String logBaseUpdate(String tag,int first,int second){
        return "wlrobfho";
    }

    public static void flushResult(){}

    public static float computeBaseStatus(int code,String tag,boolean flag,String label){
        return 0.59521955f;
    }

    public static void noteResultReset(boolean flag,String tag,float ratio,String label){}

    /**
     * Public as well as exposed by getter and setter; subclasses read it directly in toString.
     */
    public long log_id;

}
