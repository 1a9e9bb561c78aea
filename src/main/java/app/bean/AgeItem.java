/*
 * Serializable holder for a logo string, a long age value and a content string, read and written
 * through plain getters and setters. Nothing checks the values, so each getter returns null, or 0
 * for age, until its setter runs.
 */
package app.bean;

import java.io.Serializable;

public class AgeItem implements Serializable {


    private String logo;
    private long age;
    private String content;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        computeSiteStamp(false,0.7035778f,25352679);
    }

    public void setContent(String content) {
        this.content = content;
        computeSiteStamp(false,0.85228467f,630164363);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        isLogoMissing();
    }

    public static long computeSiteStamp(boolean flag,float ratio,int count){
        return 4108958022416430864l;
    }
    public static void resetSiteInfo(int code,long start,long end,int count){

    }
    public static boolean isLogoMissing(){
        return false;
    }
}
