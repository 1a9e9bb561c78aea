package scene;

/** What the app's own SMS page asks of the SMS node: a code sent, a code checked. */
public interface SmsCallback {
    void onRequestCode(String phoneNumber);

    void onSubmit(String phoneNumber, String code);
}
