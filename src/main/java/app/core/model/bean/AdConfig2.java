/*
 * Holds ad settings keyed by string, where each entry is an AdFunctionBean with an on/off flag and
 * an ad type string. Both classes implement Serializable, so instances can pass through Java
 * serialization.
 */
package app.core.model.bean;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig2 implements Serializable {
    /**
     * Stays null until setAdConfig is called.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * Static nested class, so it can be created and serialized without an AdConfig2 instance.
     */
    public static class AdFunctionBean implements Serializable {
        private boolean onOff;
        private String adType;

        public AdFunctionBean() {
            // A newly built entry is switched on unless setOnOff(false) is called.
            onOff = true;
        }

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }

        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }
    }
}
