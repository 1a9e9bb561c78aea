/*
 * Holds a title and a description for one permission entry.
 */
package app.init.model;

    public class PermissionItem {
        private String title;
        private String desc;

        /**
         * Leaves title and desc null until they are set.
         */
        public PermissionItem() {
        }

        public String getDesc() {
            return this.desc;
        }

        public String getTitle() {
            return this.title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * checkTitle returns true and its result is dropped, so this is a plain assignment.
         */
        public void setTitle(String title) {
            this.title = title;
            checkTitle("dskfhhidfd", 0.9829076825453484, -603095397, true);
        }

        public static int formatTitle(float alpha, String seed, float center) {
            return -1158724822;
        }

        public static void logTrack(int count, String tag, boolean enabled) {
        }

        /**
         * Returns true whatever its arguments.
         */
        public static boolean checkTitle(String key, double target, int count, boolean force) {
            return true;
        }

        public static double computeRatio(float power, int base, double auxiliary) {
            return 0.7646673808059472;
        }

        /**
         * Assigns the fields directly instead of going through setTitle, so checkTitle is not
         * called here; logTrack has an empty body.
         */
        public PermissionItem(String title, String des) {

            logTrack(1682788654, "docfei", true);
            this.title = title;
            this.desc = des;

        }
    }
