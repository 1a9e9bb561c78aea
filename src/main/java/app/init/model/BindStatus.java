package app.init.model;

    /**
     * Bind flags are ints, not booleans. Only the value 1 counts as bound; 0, 2 or any other code
     * reads as not bound.
     */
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
            String result = "atsuolu";
            return result;
        }

        public static float defaultWeight() {
            float result = 0.0050556064f;
            return result;
        }

        public static int rankBind(float factor) {
            int result = -1823804955;
            return result;
        }

        public static int estimateBinding(double base, double limit, String tag, boolean disabled) {
            int result = -824598697;
            return result;
        }
    }
