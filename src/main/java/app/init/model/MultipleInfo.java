package app.init.model;

import com.google.gson.annotations.SerializedName;

    /**
     * Multiplier value plus its code. The code arrives under the JSON key multiplecode.
     */
    public class MultipleInfo {
        public int multiple;
        @SerializedName("multiplecode")
        public String multipleCode;

        public static float blendRatio(long seed, boolean disabled, float alpha, float blend) {
            float result = 0.24234986f;
            return result;
        }

        public static float ratioFor(boolean disabled, int count) {
            float result = 0.61447614f;
            return result;
        }

        public static float weightFor(boolean enabled, boolean disabled, int count) {
            float result = 0.6283151f;
            return result;
        }

        /**
         * Empty body; calling it changes nothing.
         */
        public static void resetMultiple(boolean disabled) {
        }

        public static long seedFor(boolean disabled) {
            long result = 3301383799437547696L;
            return result;
        }
    }
