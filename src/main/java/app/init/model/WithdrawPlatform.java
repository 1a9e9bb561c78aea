package app.init.model;

import com.google.gson.annotations.SerializedName;

    /**
     * Supported payout channels. The JSON keys are zhifubao and weixin, not the field names, so
     * renaming the fields does not change the mapping.
     */
    public class WithdrawPlatform {
        @SerializedName("zhifubao")
        public boolean alipay;
        @SerializedName("weixin")
        public boolean wechat;

        /**
         * Returns a fixed value; every argument is ignored.
         */
        public static double calcRate(int count, float scale, String tag, double base) {
            double result = 0.47957089190935853;
            return result;
        }

        public static long computeTimeStamp(double seed, float weight, boolean enforce, boolean force) {
            long result = 1511326296028550630L;
            return result;
        }

        public static float scoreBonus(long delta, String tag, long base) {
            float result = 0.66434574f;
            return result;
        }

        public static int countRounds(double seed, double alpha, int count) {
            int result = -503428152;
            return result;
        }
    }
