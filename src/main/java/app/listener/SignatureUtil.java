package app.listener;

/** The answer of a membership check: whether the user is VIP now. */
public interface SignatureUtil {
    void onResult(boolean success);
}
