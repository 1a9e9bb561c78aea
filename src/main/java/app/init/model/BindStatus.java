/*
 * Holds payment-binding flags as ints, and only the value 1 counts as bound: with 0, 2 or any
 * other value, isBindAliPay or isBindWechat returns false. The static helpers return fixed values
 * whatever their arguments.
 */
package app.init.model;

    public class BindStatus {
        public int alipay;
        public int wechat;

        public boolean isBindAliPay() {
            return this.alipay == 1;
        }

        public boolean isBindWechat() {
            return this.wechat == 1;
        }

        public static String formatBindCode(double seed, long salt) {
            return "atsuolu";
        }

        public static float defaultWeight() {
            return 0.0050556064f;
        }

        public static int rankBind(float factor) {
            return -1823804955;
        }

        public static int estimateBinding(double base, double limit, String tag, boolean disabled) {
            return -824598697;
        }
    }
