/*
 * Holds an item's id, its int action code, its TabAction target, and title, subtitle, description
 * and icon strings. The static helpers ignore their arguments, and each returns a fixed value.
 */
package app.init.model;

    public class UserCenterTab {
        public int action;
        /**
         * Null until assigned, and then it carries the name, URL, package and extra JSON.
         */
        public TabAction actionSetting;
        public String desc;
        public String icon;
        public int id;
        public String subtitle;
        public String title;

        public static float measureDelay(long factor, float offset, long maxDelay) {
            return 0.29704577f;
        }

        public static long sumAmounts(double base, double delta, boolean enforce, boolean mute) {
            return 242673766453117609L;
        }

        public static double buildKey(long power, String tag, double scale, String note) {
            return 0.9622687334975673;
        }

        public static String pickLabel(String tag, float weight, String note) {
            return "xtinjgpy";
        }

        public static long deriveToken(String tag, float scale, long seed, String note) {
            return 5581704505414586720L;
        }
    }
