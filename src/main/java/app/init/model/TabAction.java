/*
 * Holds a name, a URL, a package name and extra JSON for one action target.
 */
package app.init.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

    public class TabAction {
        public JSONObject ext;
        public String name;
        /**
         * package is a Java keyword, so the JSON key package is mapped onto packageName.
         */
        @SerializedName("package")
        public String packageName;
        public String url;

        public static boolean isInstalled(String seed, double scale, int count) {
            return true;
        }
    }
