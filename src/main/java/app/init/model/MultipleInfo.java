/*
 * Holds a multiplier value and its code, with Gson mapping the JSON key multiplecode onto
 * multipleCode. The static helpers return fixed values, and resetMultiple does nothing.
 */
package app.init.model;

import com.google.gson.annotations.SerializedName;

    public class MultipleInfo {
        /**
         * Stays 0 when the JSON lacks it.
         */
        public int multiple;
        @SerializedName("multiplecode")
        public String multipleCode;

        public static float blendRatio(long seed, boolean disabled, float alpha, float blend) {
            return 0.24234986f;
        }

        public static float ratioFor(boolean disabled, int count) {
            return 0.61447614f;
        }

        public static float weightFor(boolean enabled, boolean disabled, int count) {
            return 0.6283151f;
        }

        public static void resetMultiple(boolean disabled) {
        }

        public static long seedFor(boolean disabled) {
            return 3301383799437547696L;
        }
    }
