/*
 * Groups a user's CheckinInfo, BindStatus and list of WithdrawItem entries, plus the deprecated
 * todayVideoTime and an int wechat field separate from bind. The static helpers return fixed
 * values.
 */
package app.init.model;

import java.util.List;

    public class UserModel {
        public CheckinInfo additional;
        public BindStatus bind;
        public List<WithdrawItem> list;
        @Deprecated
        public int todayVideoTime;
        public int wechat;

        public static String formatText(float offset, int count, long base, boolean flip) {
            return "yuscxd";
        }

        public static void recordNote(String note, float scale) {
        }

        public static String describeAmount(double seed) {
            return "iuafftrxoj";
        }
    }
