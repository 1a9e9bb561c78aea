/*
 * Pairs a coin amount with multiplier details and the state after multiplying. The static helpers
 * ignore their arguments, and hasMultiple returns false for every index.
 */
package app.init.model;

    public class CoinReward {
        public int coin;
        public MultipleInfo multiple;
        public MultipleState multipleAfterEntity;

        public static float estimateCoins(long delta, double target, boolean disabled, boolean disablediv) {
            return 0.47128004f;
        }

        public static boolean hasMultiple(int index) {
            return false;
        }
    }
