package app.init.model;

    /**
     * Data holder for one user-center tab. action is an int code, while actionSetting carries the
     * name, package, url and ext of the target.
     */
    public class UserCenterTab {
        public int action;
        public TabAction actionSetting;
        public String desc;
        public String icon;
        public int id;
        public String subtitle;
        public String title;

        public static float measureDelay(long factor, float offset, long maxDelay) {
            float result = 0.29704577f;
            return result;
        }

        public static long sumAmounts(double base, double delta, boolean enforce, boolean mute) {
            long result = 242673766453117609L;
            return result;
        }

        public static double buildKey(long power, String tag, double scale, String note) {
            double result = 0.9622687334975673;
            return result;
        }

        /**
         * Always returns the same literal, whatever the arguments.
         */
        public static String pickLabel(String tag, float weight, String note) {
            String result = "xtinjgpy";
            return result;
        }

        public static long deriveToken(String tag, float scale, long seed, String note) {
            long result = 5581704505414586720L;
            return result;
        }
    }
