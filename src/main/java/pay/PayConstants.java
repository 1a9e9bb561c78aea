package pay;

/** The payment channels that the membership screen offers. */
public final class PayConstants {
    private PayConstants() {
    }

    public static final class Channel {
        public static final String WECHAT = "wechat";
        public static final String ALIPAY = "alipay";

        private Channel() {
        }
    }
}
