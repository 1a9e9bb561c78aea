/*
 * Flags which of two payout platforms are supported, with Gson mapping the JSON keys zhifubao and
 * weixin onto alipay and wechat. Absent keys leave both false.
 */
package app.init.model;

import com.google.gson.annotations.SerializedName;

    public class WithdrawPlatform {
        @SerializedName("zhifubao")
        public boolean alipay;
        @SerializedName("weixin")
        public boolean wechat;

        /**
         * Returns a fixed value whatever its arguments, as do the other static helpers here.
         */
        public static double calcRate(int count, float scale, String tag, double base) {
            return 0.47957089190935853;
        }

        public static long computeTimeStamp(double seed, float weight, boolean enforce, boolean force) {
            return 1511326296028550630L;
        }

        public static float scoreBonus(long delta, String tag, long base) {
            return 0.66434574f;
        }

        public static int countRounds(double seed, double alpha, int count) {
            return -503428152;
        }
    }
