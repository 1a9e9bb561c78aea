package app.callback;

/** The red packet check's answer: whether to show it, the result code and a message. */
public interface RedPacketCallback {
    void onResult(boolean success, int code, String message);
}
