package upgoing;

/** What the app's own up-SMS page tells the node: the text to send, and that it was sent. */
public interface AdDatabaseHelper {
    void onSmsInfo(String receiveNumber, String verifyCode);

    void onSentConfirmed();
}
