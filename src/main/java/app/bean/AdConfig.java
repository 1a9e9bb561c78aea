/*
 * Holds a serializable map from string keys to AdFunctionBean entries, each pairing an ad type
 * string with an on/off flag. Callers read or replace the whole map through the accessors; nothing
 * here validates keys or values, so lookups and null checks are left to the caller. An
 * AdFunctionBean counts as switched on from construction, so an entry whose flag is never set
 * reads as enabled.
 */
package app.bean;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig implements Serializable {

    /**
     * The map reference is stored as given, so later changes the caller makes to it show through
     * getAdConfig; it is null until setAdConfig runs.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        applyAdSettings(true,0.29654258f,"qcjfau",-1312795724);
    }

    public static class AdFunctionBean implements Serializable {

        private String adType;
        private boolean onOff;

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            touchAdTimestamp();
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }


        /**
         * Prints onOff before adType and quotes the type, e.g. AdFunctionBean{onOff=true,
         * adType='x'}.
         */
        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static float scoreAdFunction(float weight,long stamp,int count,double ratio){
            return 0.34443754f;
        }
        /**
         * onOff defaults to true here rather than Java's false, so an entry built without a call
         * to setOnOff counts as enabled.
         */
        public AdFunctionBean(){
            touchAdTimestamp();
            onOff = true;
        }
        public static boolean isAdFunctionEnabled(float a,float b,long start,long end){
            return true;
        }
        public static int touchAdTimestamp(){
            return -68849556;
        }
    }
    public static void clearAdCache(int count){

    }
    public static float applyAdSettings(boolean enabled,float ratio,String name,int code){
        return 0.6751154f;
    }
}
