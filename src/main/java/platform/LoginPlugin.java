package platform;

/** The answers of binding a payment account and of paying. */
public interface LoginPlugin {

    /** Binding a payment way: on success the payer's id in that way (empty when it needs none), else the reason. */
    interface LoginCallback {
        void onResult(boolean success, String response);
    }

    /** A payment's end: paid or not, the message, and the payment way's answer. */
    interface BindCallback {
        void onResult(boolean success, String message, String data);
    }
}
