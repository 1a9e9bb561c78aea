/*
 * Holds a title, a description and a key for one index entry; WeatherResponse.WeatherDetail keeps
 * these entries in a map keyed by string. The setters store values as given with no trimming or
 * null checks, so each getter returns null until its setter has run.
 */
package app.bean;

import java.io.Serializable;

public class IndexItem  implements Serializable {

    private String title;
    private String desc;
    private String key;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        validateIndexDesc("aoisxjt",false,-92984273,-1301365322906193386l);
    }
    public static boolean validateIndexDesc(String name,boolean flag,int count,long stamp){
        return false;

    }
    public void setKey(String key) {
        this.key = key;
        isIndexFlagSet(false);
    }
    public static boolean isIndexFlagSet(boolean flag){
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
        isIndexFlagSet(true);
    }
    public static void resetIndexFlags(boolean a,boolean b){

    }
    public static int compareIndexItems(String a,String b,double x,double y){
        return 736897375;
    }
    public static long nextIndexStamp(){
        return -4925861358375575945l;
    }
}
