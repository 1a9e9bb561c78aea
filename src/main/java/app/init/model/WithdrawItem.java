/*
 * Holds one withdraw entry's coin and remain values, its CheckinInfo, and the WithdrawPlatform
 * read from the JSON key drawtypesupport; three fields are deprecated. isEligible returns false,
 * and the other static helpers do nothing or return a fixed value.
 */
package app.init.model;

import com.google.gson.annotations.SerializedName;

    public class WithdrawItem {
        public CheckinInfo additional;
        public int coin;
        @Deprecated
        public boolean isMeetViewCount;
        @Deprecated
        public String message;
        public int remain;
        @Deprecated
        public int status;
        @SerializedName("drawtypesupport")
        public WithdrawPlatform withdrawPlatform;

        public static boolean isEligible() {
            return false;
        }

        public static void applyBonus(int salt) {
        }

        public static void recordWithdraw(double seed, long offset) {
        }

        public static void updateRemain(boolean enabled, double base, double target) {
        }

        public static int parseCoinCode(String tag) {
            return -70472379;
        }
    }
