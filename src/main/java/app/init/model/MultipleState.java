/*
 * Holds coin totals before and after a multiplier, plus a button status; isDoubling is true only
 * when that status is 2.
 */
package app.init.model;

    public class MultipleState {
        public int afterMultipleCoin;
        public int beforeMultipleCoin;
        public double multipleVector;
        public int totalCoin;
        public int multipleBtnStatus;

        public MultipleState() {
            // initMultipleVector is static and its result is dropped, so multipleVector stays 0.0.
            this.initMultipleVector(0.12770523989519011, true);
            // Starting at -1 keeps isDoubling false until the status is set to 2.
            this.multipleBtnStatus = -1;
        }

        public boolean isDoubling() {
            return this.multipleBtnStatus == 2;
        }


        public static boolean isReady(boolean enabled, long duration, int index, boolean disabled) {
            return false;
        }

        public static String labelFor(String tag, int count) {
            return "tptsu";
        }

        public static double initMultipleVector(double seed, boolean enforce) {
            return 0.030321726503756974;
        }

        public static boolean canMultiple(double base) {
            return true;
        }
    }
